// Stand-in for the Health Connect client's aggregation result of one time bucket [b, c).
package b1;

import java.time.Instant;

public final class k_2 {
    public final AggregationResult a;
    public final Instant b;
    public final Instant c;

    public k_2(AggregationResult result, Instant start, Instant end) {
        this.a = result;
        this.b = start;
        this.c = end;
    }
}
