// Stand-in for ML Kit's background executor under its second name.
package common;

import java.util.concurrent.Executor;

public enum WorkerExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        BackgroundExecutor.INSTANCE.execute(task);
    }
}
