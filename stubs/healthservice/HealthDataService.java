// Stand-in for the Health Connect service: keeps records in memory and answers aggregate requests per time bucket.
package healthservice;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.health.platform.client.proto.c1_2;
import androidx.health.platform.client.proto.e2_2;
import androidx.health.platform.client.proto.r_2;

import b1.AggregationResult;
import b1.AggregationResultGroupedByDuration;
import origins.AppInfo;

public final class HealthDataService {
    private static final List<Object[]> records = new ArrayList<>();

    private HealthDataService() {
    }

    /** Stores one value of a metric, written by the app with package name origin at time. */
    public static synchronized void insert(String metric, Instant time, double value, String origin) {
        records.add(new Object[] {metric, time, value, origin});
    }

    /** Answers an aggregate request (e2_2 bytes) per bucket of its slice length over its time span. */
    public static List<AggregationResultGroupedByDuration> aggregate(byte[] request) throws c1_2 {
        e2_2 query = e2_2.parse(request);
        Set<String> origins = new HashSet<>();
        for (r_2 origin : query.origins()) {
            origins.add(origin.packageName());
        }
        return aggregate(new HashSet<>(query.metrics()), origins, Instant.ofEpochMilli(query.span().startMillis()),
                Instant.ofEpochMilli(query.span().endMillis()), Duration.ofMillis(query.sliceMillis()));
    }

    /** Sums the metrics' values per bucket of length slice over [start, end); a bucket without data has no value. */
    private static synchronized List<AggregationResultGroupedByDuration> aggregate(Set<String> metrics, Set<String> origins, Instant start, Instant end,
            Duration slice) {
        if (slice.isZero() || slice.isNegative()) {
            throw new IllegalArgumentException("The bucket length must be positive");
        }
        List<AggregationResultGroupedByDuration> buckets = new ArrayList<>();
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
            buckets.add(new AggregationResultGroupedByDuration(new AggregationResult(sums, writers), from, to));
        }
        return buckets;
    }
}
