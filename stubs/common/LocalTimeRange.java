// Stand-in for the Health Connect client's local-time-based time range.
package common;

import java.time.LocalDateTime;

public final class LocalTimeRange extends TimeRange {
    public final LocalDateTime start;
    public final LocalDateTime end;

    public LocalTimeRange(LocalDateTime start, LocalDateTime end) {
        this.start = start;
        this.end = end;
    }
}
