// Stand-in for ML Kit's task executor: runs callables on the background executor and hands back their results.
package common;

import java.util.concurrent.Callable;
import tasks.AsyncResult;

public final class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    public static AsyncResult submit(Callable<?> callable) {
        AsyncResult result = new AsyncResult();
        BackgroundExecutor.INSTANCE.execute(() -> result.run(callable));
        return result;
    }
}
