// Stand-in for the Health Connect client: hands aggregate requests to the Health Connect service stand-in.
package a1;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import healthservice.HealthDataService;
import metrics.Metric;
import origins.AppInfo;
import requests.SessionRequest;

public final class c_2 {
    /** Aggregates the request's metrics per bucket of its slice length over its time range. */
    public List<b1.k_2> l(SessionRequest request) {
        Set<String> metrics = new HashSet<>();
        for (Object metric : request.metrics) {
            metrics.add(((Metric) metric).name);
        }
        Set<String> origins = new HashSet<>();
        for (Object origin : request.origins) {
            origins.add(((AppInfo) origin).name);
        }
        return HealthDataService.aggregate(metrics, origins, request.timeRange.start, request.timeRange.end, request.slice);
    }
}
