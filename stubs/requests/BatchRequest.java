// Stand-in for the Health Connect client's aggregate request over the whole range (no buckets).
package requests;

import common.InstantTimeRange;

import java.util.Set;

public final class BatchRequest {
    public Iterable metrics;
    public InstantTimeRange timeRange;
    public Set origins;
}
