// Stand-in for WorkManager's Operation: the pending outcome (a) of an enqueue or cancel request.
package r3;

import s3.s_2;

public final class e0_2 {
    public static final String SUCCESS = "SUCCESS";
    public final s_2.Pending a;

    public e0_2(s_2.Pending result) {
        this.a = result;
    }
}
