package app.sync.registry;

import metrics.Metric;

public abstract class MetricMapper {
    /** A metric travels in requests as its name. */
    public static Object toProto(Metric metric) {
        return metric.name;
    }
}
