// Stand-in for the Play services Task under its second name.
package tasks;

public final class PendingResult extends AsyncResult {
    public boolean succeeded() {
        return isSuccessful();
    }

    public Object result() {
        return getResult();
    }
}
