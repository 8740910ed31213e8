/*
 * Turns an InstantTimeRange into the proto range by passing its start and end as epoch
 * milliseconds.
 */
package app.sync.registry;

import common.InstantTimeRange;

public abstract class TimeRangeMapper {
    public static androidx.health.platform.client.proto.l3_2 toProto(InstantTimeRange timeRange) {
        return androidx.health.platform.client.proto.l3_2.of(timeRange.start.toEpochMilli(), timeRange.end.toEpochMilli());
    }
}
