// Stand-in for the Play services Task: the result of a callable that runs later.
package tasks;

import java.util.concurrent.Callable;

public class AsyncResult {
    private boolean done;
    private Object result;
    private Exception error;

    public synchronized void run(Callable<?> callable) {
        try {
            result = callable.call();
        } catch (Exception e) {
            error = e;
        }
        done = true;
    }

    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    public synchronized Object getResult() {
        if (!isSuccessful())
            throw new IllegalStateException("No result: the task is pending or failed", error);
        return result;
    }
}
