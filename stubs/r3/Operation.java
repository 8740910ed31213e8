// Stand-in for WorkManager's Operation: the pending outcome of an enqueue or cancel request.
package r3;

import s3.WorkManager;

public final class Operation {
    public static final String SUCCESS = "SUCCESS";
    public final WorkManager.Pending result;

    public Operation(WorkManager.Pending result) {
        this.result = result;
    }
}
