// Stand-in for the datatransport work initializer: the event store and the upload scheduler.
package b4;

public final class WorkInitializer {
    public final Object store;
    public final Object scheduler;

    public WorkInitializer(d6.EventStore store, a7.i_2 scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
