// Stand-in for the Health Connect client's instant-based time range.
package common;

import java.time.Instant;

public class InstantTimeRange extends TimeRange {
    public final Instant start;
    public final Instant end;

    public InstantTimeRange(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }
}
