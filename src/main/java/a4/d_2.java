package a4;

import android.content.Intent;
import android.provider.ContactsContract;

import app.contacts.ContactInsertTask;
import app.contacts.c_2;

/** Launches the system contact picker for a result (kind 2); request code c_2.REQUEST + kind. */
public final class d_2 implements Runnable {
    private final int kind;
    private final y0.x host;
    private final ContactInsertTask task;

    public d_2(int kind, y0.x host, ContactInsertTask task) {
        this.kind = kind;
        this.host = host;
        this.task = task;
    }

    @Override
    public void run() {
        c_2.start(host, new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), c_2.REQUEST + kind, task, task.responder);
    }
}
