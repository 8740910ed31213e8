// Stand-in for the Health Connect client's aggregation result of one time bucket [startTime, endTime).
package b1;

import java.time.Instant;

public final class AggregationResultGroupedByDuration {
    public final AggregationResult result;
    public final Instant startTime;
    public final Instant endTime;

    public AggregationResultGroupedByDuration(AggregationResult result, Instant start, Instant end) {
        this.result = result;
        this.startTime = start;
        this.endTime = end;
    }
}
