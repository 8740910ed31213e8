// Stand-in for the Health Connect client's time range filter between two instants (the local range is unused).
package w1;

import common.LocalTimeRange;

import java.time.Instant;

public final class TimeRangeFilter extends common.InstantTimeRange {
    public TimeRangeFilter(Instant start, Instant end, LocalTimeRange local) {
        super(start, end);
    }
}
