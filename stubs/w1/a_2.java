// Stand-in for the Health Connect client's time range filter between two instants (the local range is unused).
package w1;

import common.LocalTimeRange;

import java.time.Instant;

public final class a_2 extends common.InstantTimeRange {
    public a_2(Instant start, Instant end, LocalTimeRange local) {
        super(start, end);
    }
}
