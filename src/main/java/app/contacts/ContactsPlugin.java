/*
 * Bridges the "contacts" method channel to the Android contacts provider and the system contact
 * screens. onMethodCall either launches a screen through a task that it stores in pending under a
 * request code, or runs a provider read or write as a background job. onActivityResult later
 * removes that task by its request code and finishes the answer. Provider jobs and activity
 * results are both answered through background, which runs the work on one thread and posts the
 * outcome to the main thread.
 */
package app.contacts;

import android.app.Activity;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import app.contacts2.ContactMapper;
import app.contacts2.ContactOperations;

import base.BaseTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.Contact;

import queries.RawContactQueries;

import sa.ActivityAware;
import sa.ActivityPluginBinding;

import ua.IncomingCallResult;

import va.MethodCall;
import va.MethodCallHandler;
import va.MethodChannel;
import va.MethodResult;

/**
 * The contacts plug-in (channel "contacts"): opens the system editor, picker and viewer for a result,
 * and inserts, updates and reads contacts through the contacts provider.
 */
public final class ContactsPlugin implements ra.FlutterPlugin, ActivityAware, MethodCallHandler, ActivityPluginBinding.ActivityResultListener {
    /**
     * One thread, so provider jobs and activity-result jobs run one at a time, in the order they
     * were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper; background posts every success or error through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tasks waiting for a screen's result, keyed by request code: REQUEST for the editor, REQUEST
     * + 1 for the viewer and REQUEST + 2 for the picker. A second launch of the same kind replaces
     * the entry still waiting.
     */
    private final Map<Integer, BaseTask> pending = new HashMap<>();
    /**
     * Application context from the engine binding, used only for its content resolver.
     */
    private Context context;
    private MethodChannel channel;
    /**
     * Null while no activity is attached; each launched task gets a copy of it.
     */
    private ActivityPluginBinding activity;

    @Override
    public void onAttachedToEngine(ra.FlutterPluginBinding binding) {
        context = binding.applicationContext;
        channel = new MethodChannel(binding.binaryMessenger, "contacts");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(ra.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding;
        // Registering here lets onActivityResult receive the results of the screens this plug-in
        // starts.
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivity() {
        // Runs before activity is cleared, because the listener is removed through that same
        // binding.
        activity.removeActivityResultListener(this);
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // Cast because the tasks and background answer through IncomingCallResult.
        IncomingCallResult r = (IncomingCallResult) result;
        // Taken once here and captured by the background lambdas below.
        ContentResolver resolver = context.getContentResolver();
        switch (call.method) {
            case "openInsert":
            case "pickContact":
                // Kind 0 is the editor (openInsert) and kind 1 is the picker (pickContact).
                ContactInsertTask insert = new ContactInsertTask(context, executor, call.method.equals("openInsert") ? 0 : 1);
                insert.activityRef = activity;
                // Registered before run, so a result that arrives later finds the task; the picker
                // goes under REQUEST + 2.
                pending.put(ActivityLauncher.REQUEST + (insert.kind == 0 ? 0 : 2), insert);
                insert.run(call, r);
                break;
            case "openContact":
                ContactViewTask view = new ContactViewTask(context, executor);
                view.activityRef = activity;
                pending.put(ActivityLauncher.REQUEST + 1, view);
                view.run(call, r);
                break;
            case "getContact":
                // Passes null as the properties; the picker passes its requested set instead.
                background(r, () -> ContactReader.read(resolver, (String) call.argument("contactId"), null));
                break;
            case "insertContact":
                background(r, () -> insert(resolver, ContactMapper.fromMap((Map) call.argument("contact"))));
                break;
            case "updateContact":
                // changedFields arrives as a list and is copied into a set for lookup.
                background(r, () -> update(resolver, ContactMapper.fromMap((Map) call.argument("oldContact")),
                        ContactMapper.fromMap((Map) call.argument("newContact")), new HashSet((List) call.argument("changedFields"))));
                break;
            default:
                r.notImplemented();
        }
    }

    /** Inserts the contact as a new local raw contact, then its settings; answers the stored contact. */
    private static Map insert(ContentResolver resolver, Contact contact) throws Exception {
        // The first operation's result is taken as the new raw contact, so a URI ending in /42
        // gives rawContactId 42.
        ContentProviderResult[] results = resolver.applyBatch(ContactsContract.AUTHORITY,
                ContactOperations.buildInsertOperations(contact, null, 0, 0, null));
        long rawContactId = ContentUris.parseId(results[0].uri);
        // Settings go in a second batch because building them needs the raw contact id that only
        // the first batch yields.
        android.content.ContentProviderOperation settings = ContactOperations.buildSettingsUpdate(rawContactId, contact);
        if (settings != null) {
            // applyBatch takes an ArrayList, so the singleton list is copied into one.
            resolver.applyBatch(ContactsContract.AUTHORITY, new ArrayList<>(Collections.singletonList(settings)));
        }
        // The raw contact's contact_id is the aggregate id that ContactReader reads by.
        try (Cursor c = resolver.query(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId),
                new String[]{"contact_id"}, null, null, null)) {
            c.moveToFirst();
            return ContactReader.read(resolver, c.getString(0), null);
        }
    }

    /** Applies the changes of the listed fields from the old to the new contact; answers the stored contact. */
    private static Map update(ContentResolver resolver, Contact oldContact, Contact newContact, Set changedFields) throws Exception {
        // Finds the raw contacts of the old contact's id; the changes are applied only to the
        // first of them.
        List<Long> rawContactIds = RawContactQueries.rawContactIds(resolver, null, oldContact.id);
        if (rawContactIds.isEmpty()) {
            // This is raised inside background, which answers it as an "ERROR" result.
            throw new IllegalArgumentException("No contact " + oldContact.id);
        }
        ArrayList operations = ContactOperations.buildUpdateOperations(resolver, oldContact, newContact, changedFields, rawContactIds.get(0));
        // An empty operation list skips the write, but the stored contact is still read back and
        // answered.
        if (!operations.isEmpty()) {
            resolver.applyBatch(ContactsContract.AUTHORITY, operations);
        }
        return ContactReader.read(resolver, oldContact.id, null);
    }

    /**
     * The editor's, viewer's or picker's result: the editor's answers the new contact's id after writing the
     * full-size photo, the picker's the picked contact with the requested properties, the viewer's null.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Removing the entry means each registered task is answered once. An unknown code returns
        // false so that other listeners can handle it.
        BaseTask task = pending.remove(requestCode);
        if (task == null) {
            return false;
        }
        // The id is the last segment of the returned URI, so …/contacts/17 gives "17". It is null
        // on a cancel or when no URI comes back.
        String id = resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? data.getData().getLastPathSegment() : null;
        if (task instanceof ContactViewTask) {
            // The viewer always answers null, but the answer still goes through the executor,
            // after any earlier jobs.
            background(((ContactViewTask) task).responder, () -> null);
            return true;
        }
        ContactInsertTask insert = (ContactInsertTask) task;
        background(insert.responder, () -> {
            // A cancelled editor or picker answers null.
            if (id == null) {
                return null;
            }
            if (insert.kind != 0) {
                // Picker: insert.result holds the set of requested properties.
                return ContactReader.read(context.getContentResolver(), id, (Set) insert.result);
            }
            // Editor: insert.result holds the full-size photo bytes, which are written to the new
            // contact before its id is answered.
            insert.writeContactPhoto(id, (byte[]) insert.result);
            return id;
        });
        return true;
    }

    /**
     * Runs job on the executor and posts its value to the main thread. Any Exception is posted
     * instead as code "ERROR", with the exception's text as the message.
     */
    private void background(IncomingCallResult result, Callable<Object> job) {
        executor.execute(() -> {
            try {
                Object value = job.call();
                handler.post(() -> result.success(value));
            } catch (Exception e) {
                handler.post(() -> result.error("ERROR", String.valueOf(e), null));
            }
        });
    }
}
