// Stand-in for the Health Connect client: sends aggregate requests, as protos, to the Health Connect service stand-in.
package a1;

import androidx.health.platform.client.proto.c1_2;

import app.sync.registry.ProtoMapper;

import healthservice.HealthDataService;

import java.util.List;

import requests.SessionRequest;

public final class HealthConnectClient {
    /** Aggregates the request's metrics per bucket of its slice length over its time range. */
    public List<b1.AggregationResultGroupedByDuration> aggregateGroupByDuration(SessionRequest request) throws c1_2 {
        return HealthDataService.aggregate(ProtoMapper.toProtoSession(request).toByteArray());
    }
}
