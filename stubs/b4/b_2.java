// Stand-in for the datatransport work initializer: the event store and the upload scheduler.
package b4;

public final class b_2 {
    public final Object m;
    public final Object n;

    public b_2(d6.f_2 store, a7.i_2 scheduler) {
        this.m = store;
        this.n = scheduler;
    }
}
