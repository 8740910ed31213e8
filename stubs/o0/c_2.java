// Stand-in for DataStore's internal "data read" state (as opposed to not yet read, failed or final).
package o0;

public final class c_2 extends q0_2 {
    public c_2(int version) {
        super(version);
    }
}
