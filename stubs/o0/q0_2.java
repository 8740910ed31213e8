// Stand-in for DataStore's internal store state: each state carries the data version (a) it was read at.
package o0;

public class q0_2 {
    public final int a;

    public q0_2(int version) {
        this.a = version;
    }
}
