// Stand-in for ML Kit's background executor: runs tasks in order on the main looper.
package common;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum BackgroundExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
