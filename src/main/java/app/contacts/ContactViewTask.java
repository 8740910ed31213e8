/*
 * Opens the system view for one contact. The "contactId" argument must parse as a long, and it is
 * turned into a Contacts content URI; a missing or non-numeric id fails with "Invalid contactId".
 * Without a bound activity the call fails with "No activity available". Otherwise an
 * ActivityLauncher is posted to the handler.
 */
package app.contacts;

import app.sync.registry.EngineActivityBinding;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import base.BaseTask;

import kotlin.text.StringsKt;

import java.util.concurrent.ExecutorService;

import ua.IncomingCallResult;

import va.MethodCall;

import y0.x;

public final class ContactViewTask extends BaseTask {
  public sa.ActivityPluginBinding activityRef;
  public IncomingCallResult responder;
  public int requestMode;

  public ContactViewTask(Context context, ExecutorService e) {
    super(context, e);
  }

  @Override
  public final void handleRequest(MethodCall c, IncomingCallResult r) {
    String idStr = (String) c.argument("contactId");
    Number n = idStr != null ? StringsKt.toLongOrNull(idStr) : null;
    Uri uri = n != null ? ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, n.longValue()) : null;
    if (uri == null) {
      fail(r, "Invalid contactId");
      return;
    }
    sa.ActivityPluginBinding binding = activityRef;
    x host = binding != null ? (x) ((EngineActivityBinding) binding).activity : null;
    if (host == null) {
      fail(r, "No activity available");
      return;
    }
    // The result is stored before the launch is posted, so the call can be answered after the
    // activity returns.
    responder = r;
    handler.post(new ActivityLauncher(host, uri, this, 1));
  }
}
