// Stand-in for DataStore's internal "data read" state (as opposed to not yet read, failed or final).
package o0;

public final class Data extends State {
    public Data(int version) {
        super(version);
    }
}
