/*
 * Tests whether an instant falls in a half-open time range, with the start included and the end
 * excluded. Instant ranges are compared directly, while local date-time bounds are first turned
 * into instants through toInstant.
 */
package app.sync.registry;

import common.InstantTimeRange;
import common.LocalTimeRange;
import common.TimeRange;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

public abstract class InstantRangeUtil {
    public static final boolean isInstantInRange(Instant instant, TimeRange timeRange, ZoneOffset zoneOffset) {
        // getClass() on each argument throws NullPointerException for a null instant or range
        // before any branch runs.
        instant.getClass();
        timeRange.getClass();
        if (timeRange instanceof InstantTimeRange) {
            InstantTimeRange range = (InstantTimeRange) timeRange;
            return !instant.isBefore(range.start) && instant.isBefore(range.end);
        }
        if (timeRange instanceof LocalTimeRange) {
            LocalTimeRange local = (LocalTimeRange) timeRange;

            // Convert the local bounds to instants before comparing
            Instant startInstant = toInstant(local.start, zoneOffset);
            Instant endInstant = toInstant(local.end, zoneOffset);

            // e.g. bounds of 09:00 and 10:00 accept an instant at 09:00 but reject one at exactly
            // 10:00.
            return !instant.isBefore(startInstant) && instant.isBefore(endInstant);
        }

        // Unsupported kind of time range
        com.google.protobuf.a_2.throwNoWhenBranchMatched();
        return false;
    }

    /**
     * With a fixed offset the conversion is exact; with the system zone, ZonedDateTime resolves
     * gap and overlap times by its own rules.
     */
    public static final Instant toInstant(LocalDateTime time, ZoneOffset zoneOffset) {
        // Without an offset the system default zone is used
        return time.atZone(zoneOffset == null ? ZoneId.systemDefault() : zoneOffset).toInstant();
    }
}
