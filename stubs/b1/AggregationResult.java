// Stand-in for the Health Connect client's aggregation result: each metric's value and the apps that wrote the data.
package b1;

import java.util.Map;
import java.util.Set;

import metrics.Metric;
import origins.AppInfo;

public final class AggregationResult {
    private final Map<String, Double> values;
    public final Set<AppInfo> dataOrigins;

    public AggregationResult(Map<String, Double> values, Set<AppInfo> origins) {
        this.values = values;
        this.dataOrigins = origins;
    }

    /** The metric's value in its unit, or null when the bucket holds no data for it. */
    public Object get(Metric metric) {
        Double value = values.get(metric.name);
        if (value == null || metric.unit == null) {
            return value;
        }
        switch (metric.unit) {
            case "count":
                return Math.round(value);
            case "kcal":
                return new x1.Energy(value);
            case "m":
                return new x1.Length(value);
            case "%":
                return new x1.Percentage(value);
            default:
                throw new IllegalArgumentException("Unknown unit " + metric.unit);
        }
    }
}
