/*
 * Builds e2_2 protobuf messages from session and batch requests. Both take their time range from
 * TimeRangeMapper, their origins from toProtoAppInfos, and one converted entry per metric from
 * MetricMapper. The session variant also writes its slice as milliseconds. Each field write calls
 * b() on the builder and then passes the builder's l to a static e2_2 setter, and a() produces the
 * finished message, so any new field should keep that order.
 */
package app.sync.registry;

import kotlin.collections.CollectionsKt;
import metrics.Metric;
import origins.AppInfo;
import requests.BatchRequest;
import requests.SessionRequest;

import java.util.ArrayList;
import java.util.Set;

public abstract class ProtoMapper {
    public static final androidx.health.platform.client.proto.e2_2 toProtoSession(SessionRequest session) {
        // getClass() throws NullPointerException for a null session before any builder is created.
        session.getClass();
        androidx.health.platform.client.proto.v0_2 newBuilder = androidx.health.platform.client.proto.e2_2.u();
        androidx.health.platform.client.proto.l3_2 timeRangeProto = TimeRangeMapper.toProto(session.timeRange);
        newBuilder.b();
        androidx.health.platform.client.proto.e2_2.q((androidx.health.platform.client.proto.e2_2) newBuilder.l, timeRangeProto);
        ArrayList appInfos = toProtoAppInfos(session.origins);
        newBuilder.b();
        androidx.health.platform.client.proto.e2_2.s((androidx.health.platform.client.proto.e2_2) newBuilder.l, appInfos);
        Iterable records = session.metrics;
        // collectionSizeOrDefault presizes the list to the metric count when records is a
        // Collection, and to 10 otherwise.
        ArrayList recordsProto = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (Metric metric : (Iterable<Metric>) records) {
            recordsProto.add(MetricMapper.toProto(metric));
        }
        newBuilder.b();
        androidx.health.platform.client.proto.e2_2.r((androidx.health.platform.client.proto.e2_2) newBuilder.l, recordsProto);
        long sliceMillis = session.slice.toMillis();
        newBuilder.b();
        androidx.health.platform.client.proto.e2_2.t((androidx.health.platform.client.proto.e2_2) newBuilder.l, sliceMillis);
        return (androidx.health.platform.client.proto.e2_2) newBuilder.a();
    }

    public static final androidx.health.platform.client.proto.e2_2 toProtoRecordBatch(BatchRequest batch) {
        // Same steps as toProtoSession except the slice, which this message leaves unset.
        batch.getClass();
        androidx.health.platform.client.proto.v0_2 newBuilder = androidx.health.platform.client.proto.e2_2.u();
        androidx.health.platform.client.proto.l3_2 timeRangeProto = TimeRangeMapper.toProto(batch.timeRange);
        newBuilder.b();
        androidx.health.platform.client.proto.e2_2.q((androidx.health.platform.client.proto.e2_2) newBuilder.l, timeRangeProto);
        ArrayList appInfos = toProtoAppInfos(batch.origins);
        newBuilder.b();
        androidx.health.platform.client.proto.e2_2.s((androidx.health.platform.client.proto.e2_2) newBuilder.l, appInfos);
        Iterable records = batch.metrics;
        ArrayList recordsProto = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (Metric metric : (Iterable<Metric>) records) {
            recordsProto.add(MetricMapper.toProto(metric));
        }
        newBuilder.b();
        androidx.health.platform.client.proto.e2_2.r((androidx.health.platform.client.proto.e2_2) newBuilder.l, recordsProto);
        return (androidx.health.platform.client.proto.e2_2) newBuilder.a();
    }

    public static final ArrayList toProtoAppInfos(Set appInfos) {
        // Produces one r_2 message per AppInfo, carrying only its name, in the set's iteration
        // order; an empty set yields an empty list.
        ArrayList protoInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appInfos, 10));
        for (AppInfo appInfo : (Set<AppInfo>) appInfos) {
            androidx.health.platform.client.proto.v0_2 builder = androidx.health.platform.client.proto.r_2.t();
            String name = appInfo.name;
            builder.b();
            androidx.health.platform.client.proto.r_2.q((androidx.health.platform.client.proto.r_2) builder.l, name);
            protoInfos.add((androidx.health.platform.client.proto.r_2) builder.a());
        }
        return protoInfos;
    }
}
