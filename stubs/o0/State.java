// Stand-in for DataStore's internal store state: each state carries the data version it was read at.
package o0;

public class State {
    public final int version;

    public State(int version) {
        this.version = version;
    }
}
