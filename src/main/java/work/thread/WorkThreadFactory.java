/*
 * Creates threads with a chosen daemon flag, naming them either with one fixed name or with a
 * numbered prefix. The name field holds a String or an AtomicInteger depending on which
 * constructor ran, and newThread casts it according to kind.
 */
package work.thread;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    // 0: fixed thread name, otherwise numbered work threads
    public final int kind;
    public final boolean isDaemon;
    // thread name for kind 0, counter otherwise
    public final Serializable name;

    public WorkThreadFactory(String name, boolean isDaemon) {
        this.kind = 0;
        this.name = name;
        this.isDaemon = isDaemon;
    }

    public WorkThreadFactory(boolean isDaemon) {
        this.kind = 1;
        this.isDaemon = isDaemon;
        this.name = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Every thread from this kind gets the same name.
                Thread thread = new Thread(runnable, (String) this.name);
                thread.setDaemon(this.isDaemon);
                return thread;
            default:
                // Throws NullPointerException early when the runnable is null.
                runnable.getClass();
                // The counter starts at 0 and increments before use, so the first daemon thread is
                // WM.task-1.
                Thread worker = new Thread(runnable, (this.isDaemon ? "WM.task-" : "androidx.work-") + ((AtomicInteger) this.name).incrementAndGet());
                worker.setDaemon(this.isDaemon);
                return worker;
        }
    }
}
