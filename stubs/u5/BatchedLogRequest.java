// Stand-in for the datatransport CCT backend's batched log request: the events of one upload.
package u5;

import java.util.List;

public final class BatchedLogRequest {
    public final List<Object> logRequests;

    public BatchedLogRequest(List<Object> events) {
        this.logRequests = events;
    }
}
