// Stand-in for the Health Connect client's aggregate-by-duration request: metrics, range, bucket length, origins.
package requests;

import common.InstantTimeRange;

import java.time.Duration;
import java.util.Set;

public class SessionRequest {
    public final Iterable metrics;
    public final InstantTimeRange timeRange;
    public final Duration slice;
    public final Set origins;

    public SessionRequest(Set metrics, InstantTimeRange timeRange, Duration slice, Set origins) {
        this.metrics = metrics;
        this.timeRange = timeRange;
        this.slice = slice;
        this.origins = origins;
    }
}
