// Stand-in for the Health Connect service: keeps records in memory and answers aggregate requests per time bucket.
package healthservice;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import b1.AggregationResult;
import b1.k_2;
import origins.AppInfo;

public final class HealthDataService {
    private static final List<Object[]> records = new ArrayList<>();

    private HealthDataService() {
    }

    /** Stores one value of a metric, written by the app with package name origin at time. */
    public static synchronized void insert(String metric, Instant time, double value, String origin) {
        records.add(new Object[] {metric, time, value, origin});
    }

    /** Sums the metrics' values per bucket of length slice over [start, end); buckets without data are left out. */
    public static synchronized List<k_2> aggregate(Set<String> metrics, Set<String> origins, Instant start, Instant end,
            Duration slice) {
        if (slice.isZero() || slice.isNegative()) {
            throw new IllegalArgumentException("The bucket length must be positive");
        }
        List<k_2> buckets = new ArrayList<>();
        for (Instant from = start; from.isBefore(end); from = from.plus(slice)) {
            Instant to = from.plus(slice).isBefore(end) ? from.plus(slice) : end;
            Map<String, Double> sums = new HashMap<>();
            Set<AppInfo> writers = new LinkedHashSet<>();
            for (Object[] record : records) {
                Instant time = (Instant) record[1];
                if (metrics.contains(record[0]) && (origins.isEmpty() || origins.contains(record[3]))
                        && !time.isBefore(from) && time.isBefore(to)) {
                    sums.merge((String) record[0], (Double) record[2], Double::sum);
                    writers.add(new AppInfo((String) record[3]));
                }
            }
            if (!sums.isEmpty()) {
                buckets.add(new k_2(new AggregationResult(sums, writers), from, to));
            }
        }
        return buckets;
    }
}
