/*
 * Captures a kind, a host and a ContactInsertTask when built; nothing starts until run(), and each
 * run() builds a fresh pick intent.
 */
package a4;

import android.content.Intent;
import android.provider.ContactsContract;

import app.contacts.ContactInsertTask;
import app.contacts.ActivityLauncher;

/** Launches the system contact picker for a result (kind 2); request code ActivityLauncher.REQUEST + kind. */
public final class ContactPickerLauncher implements Runnable {
    private final int kind;
    private final y0.x host;
    private final ContactInsertTask task;

    public ContactPickerLauncher(int kind, y0.x host, ContactInsertTask task) {
        this.kind = kind;
        this.host = host;
        this.task = task;
    }

    @Override
    public void run() {
        // Passes the task and its responder field side by side to ActivityLauncher.start, with the
        // request code offset by kind.
        ActivityLauncher.start(host, new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), ActivityLauncher.REQUEST + kind, task, task.responder);
    }
}
