/*
 * Handles two kinds of request, chosen by `kind`. Kind 0 turns a contact map into an
 * insert-contact intent, with one ContentValues row per contact field, keyed by the Contacts data
 * mimetypes, and launches it on the host activity. Any other kind collects the requested property
 * names and posts a contact picker launch. Both paths store the call's `IncomingCallResult` in
 * `responder` and put a value in `result` before posting to the handler, so code that runs after
 * the launch can read both fields. `writeContactPhoto` writes photo bytes into the first raw
 * contact's display photo, but only when the contact has no photo yet.
 */
package app.contacts;

import app.sync.registry.EngineActivityBinding;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

import kotlin.io.CloseableKt;

import base.BaseTask;

import kotlin.text.StringsKt;

import model.AddressData;
import model.EmailData;
import model.EventData;
import model.NameData;
import model.NoteData;
import model.OrganizationData;
import model.PhoneData;
import model.PhotoData;
import model.RelationData;
import model.SocialMediaData;
import model.WebsiteData;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import types.AddressTypes;
import types.EmailTypes;
import types.EventTypes;
import types.PhoneTypes;
import types.RelationTypes;
import types.SocialMediaTypes;
import types.WebsiteTypes;

import model.Contact;

import queries.RawContactQueries;

import ua.IncomingCallResult;

import app.contacts2.ContactMapper;
import app.contacts2.ContactOperations;

public final class ContactInsertTask extends BaseTask {
  /**
   * Fixed at construction: 0 selects the insert-intent path, and every other value selects the
   * picker path.
   */
  public final int kind;
  /**
   * Must hold an EngineActivityBinding whose activity is non-null when `handleRequest` runs;
   * otherwise the call fails with "No activity available".
   */
  public sa.ActivityPluginBinding activityRef;
  public IncomingCallResult responder;
  public int requestMode;
  /**
   * Holds the contact's photo bytes (or null) on the insert path, and a Set of property-name
   * strings on the picker path.
   */
  public Object result;

  public ContactInsertTask(Context context, ExecutorService e, int kind) {
    super(context, e);
    this.kind = kind;
  }

  /**
   * Null parts count as empty and the rest are trimmed; empty results are dropped and the
   * survivors are joined with single spaces, so (" Dr ", null, "Ann", "  ") gives "Dr Ann". A
   * limit of -1 means the "..." truncation never applies.
   */
  public static final String joinNonEmpty(String... parts) {
    List a = ArraysKt.asList(parts);
    ArrayList stripped = new ArrayList(CollectionsKt.collectionSizeOrDefault(a, 10));
    for (Object o : a) {
      stripped.add(o != null ? StringsKt.trim((String) o).toString() : "");
    }
    ArrayList r = new ArrayList();
    for (Object o : stripped) {
      String value = (String) o;
      if (value.length() > 0) {
        r.add(o);
      }
    }
    return CollectionsKt.joinToString(r, " ", "", "", -1, "...", null);
  }

  @Override
  public final void handleRequest(final va.MethodCall c, final IncomingCallResult r) throws IOException {
    Handler h = handler;
    switch (kind) {
      case 0:
        // A missing or null "contact" map leaves `contact` null, and the insert intent is still
        // launched, just without extras.
        Object o = c.argument("contact");
        Map map = (Map) o;
        final Contact contact;
        if (map != null) {
          Iterable entries = map.entrySet();
          ArrayList pairs = new ArrayList();
          for (Object entry : entries) {
            Map.Entry e = (Map.Entry) entry;
            Object rawKey = e.getKey();
            Object v = e.getValue();
            // Entries whose key is not a String are dropped before the map reaches ContactMapper.
            String k = (String) (rawKey instanceof String ? rawKey : null);
            Pair p = k != null ? new Pair(k, v) : null;
            if (p != null) pairs.add(p);
          }
          contact = ContactMapper.fromMap(MapsKt.toMap(pairs));
        } else {
          contact = null;
        }
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/contact");
        if (contact != null) {
          NameData n = contact.name;
          ArrayList data = new ArrayList();
          if (n != null) {
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/name");
            ContactOperations.putTrimmedString(cv, "data4", n.prefix);
            ContactOperations.putTrimmedString(cv, "data2", n.given);
            ContactOperations.putTrimmedString(cv, "data5", n.middle);
            ContactOperations.putTrimmedString(cv, "data3", n.family);
            ContactOperations.putTrimmedString(cv, "data6", n.suffix);
            ContactOperations.putTrimmedString(cv, "data7", n.phoneticGiven);
            ContactOperations.putTrimmedString(cv, "data8", n.phoneticMiddle);
            ContactOperations.putTrimmedString(cv, "data9", n.phoneticFamily);
            // The mimetype column is always present, so a size above 1 means putTrimmedString
            // stored at least one name column; otherwise no name row is added.
            if (cv.size() > 1) data.add(cv);
          }
          PhotoData pd = contact.photo;
          byte[] record = null;
          if (pd != null) {
            // The full-size photo is preferred and the thumbnail is the fallback.
            byte[] photo = pd.fullSize;
            if (photo == null) photo = pd.thumbnail;
            record = photo;
          }
          if (record != null) {
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/photo");
            // Large photos are scaled down and re-encoded as JPEG until they fit
            if (record.length > 400000) {
              Bitmap src = BitmapFactory.decodeByteArray(record, 0, record.length);
              // If the bytes can't be decoded, the original oversized bytes are stored unchanged.
              if (src != null) {
                int maxDim = 1080;
                int w = src.getWidth(), hh = src.getHeight();
                // The longer side is scaled to 1080 pixels; a 4000x3000 image gets scale 0.27 and
                // becomes 1080x810, while anything with both sides at or below 1080 gives scale >=
                // 1 and keeps its size.
                float scale = (float) maxDim / (float) Math.max(w, hh);
                if (scale < 1f) {
                  // Clamping to 1 keeps a very thin image from getting a zero width or height
                  // after scaling.
                  int nw = (int) (w * scale); if (nw < 1) nw = 1;
                  int nh = (int) (hh * scale); if (nh < 1) nh = 1;
                  src = Bitmap.createScaledBitmap(src, nw, nh, true);
                }
                Bitmap bitmap = src;
                // Quality goes 90, 70, 50, 30, 10, and the loop stops once the JPEG is at most
                // 400000 bytes or quality drops to zero or below. That means at most five passes,
                // and the last output is kept even if it is still too large.
                int quality = 90;
                do {
                  ByteArrayOutputStream out = new ByteArrayOutputStream();
                  try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    record = out.toByteArray();
                  } catch (Throwable t) {
                    // closeFinally closes the stream without hiding the exception that is being
                    // rethrown.
                    CloseableKt.closeFinally(out, t);
                    throw t;
                  }
                  out.close();
                  quality -= 20;
                } while (record.length > 400000 && quality > 0);
              }
            }
            // data15 is the photo blob column of the photo row.
            cv.put("data15", record);
            data.add(cv);
          }
          for (PhoneData p : contact.phones) {
            // toColumns maps the model's type value and label to the integer type column and a
            // custom label string.
            Pair tl = PhoneTypes.toColumns(p.type.value, p.type.label);
            int type = ((Number) tl.getFirst()).intValue();
            String label = (String) tl.getSecond();
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/phone_v2");
            cv.put("data1", p.number);
            ContactOperations.putTypeAndLabel(cv, type, label, 0);
            data.add(cv);
          }
          for (EmailData em : contact.emails) {
            Pair tl = EmailTypes.toColumns(em.type.value, em.type.label);
            int type = ((Number) tl.getFirst()).intValue();
            String label = (String) tl.getSecond();
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/email_v2");
            cv.put("data1", em.address);
            ContactOperations.putTypeAndLabel(cv, type, label, 0);
            data.add(cv);
          }
          for (AddressData a : contact.addresses) {
            // The formatted address counts too, so a row with only that part set is still added.
            String[] parts = new String[]{a.formattedAddress, a.street, a.poBox, a.neighborhood, a.city, a.region, a.postcode, a.country};
            // Only addresses with at least one non-blank part are added
            boolean any = false;
            for (String q : parts) {
              if (q != null && !StringsKt.isBlank(q)) { any = true; break; }
            }
            if (any) {
              Pair tl = AddressTypes.toColumns(a.type.value, a.type.label);
              int type = ((Number) tl.getFirst()).intValue();
              String label = (String) tl.getSecond();
              ContentValues cv = new ContentValues();
              cv.put("mimetype", "vnd.android.cursor.item/postal-address_v2");
              ContactOperations.putTrimmedString(cv, "data1", a.formattedAddress);
              ContactOperations.putTrimmedString(cv, "data4", a.street);
              ContactOperations.putTrimmedString(cv, "data5", a.poBox);
              ContactOperations.putTrimmedString(cv, "data6", a.neighborhood);
              ContactOperations.putTrimmedString(cv, "data7", a.city);
              ContactOperations.putTrimmedString(cv, "data8", a.region);
              ContactOperations.putTrimmedString(cv, "data9", a.postcode);
              ContactOperations.putTrimmedString(cv, "data10", a.country);
              ContactOperations.putTypeAndLabel(cv, type, label, null);
              data.add(cv);
            }
          }
          for (OrganizationData o2 : contact.organizations) {
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/organization");
            ContactOperations.putTrimmedString(cv, "data1", o2.company);
            ContactOperations.putTrimmedString(cv, "data4", o2.title);
            ContactOperations.putTrimmedString(cv, "data5", o2.department);
            ContactOperations.putTrimmedString(cv, "data8", o2.phoneticName);
            ContactOperations.putTrimmedString(cv, "data6", o2.jobDescription);
            ContactOperations.putTrimmedString(cv, "data7", o2.symbol);
            ContactOperations.putTrimmedString(cv, "data9", o2.officeLocation);
            if (cv.size() > 1) data.add(cv);
          }
          for (WebsiteData w : contact.websites) {
            // Websites with an empty URL are skipped; social media handles below follow the same
            // rule.
            if (w.url.length() > 0) {
              Pair tl = WebsiteTypes.toColumns(w.type.value, w.type.label);
              int type = ((Number) tl.getFirst()).intValue();
              String label = (String) tl.getSecond();
              ContentValues cv = new ContentValues();
              cv.put("mimetype", "vnd.android.cursor.item/website");
              cv.put("data1", w.url);
              ContactOperations.putTypeAndLabel(cv, type, label, null);
              data.add(cv);
            }
          }
          for (SocialMediaData s : contact.socialMedias) {
            if (s.handle.length() > 0) {
              Pair tl = SocialMediaTypes.toColumns(s.type.value, s.type.label);
              int type = ((Number) tl.getFirst()).intValue();
              String label = (String) tl.getSecond();
              ContentValues cv = new ContentValues();
              cv.put("mimetype", "vnd.android.cursor.item/im");
              cv.put("data1", s.handle);
              // In the Im data kind, data5 is the protocol and data6 the custom protocol, so this
              // row uses those columns directly instead of putTypeAndLabel.
              cv.put("data5", type);
              cv.put("data6", label);
              data.add(cv);
            }
          }
          for (EventData ev : contact.events) {
            String dateStr;
            if (ev.year != null) {
              // With a year the date is written as four-digit year, month and day separated by
              // hyphens; without one it starts with "--" followed by month and day.
              dateStr = String.format(Locale.ROOT, "%04d-%02d-%02d", new Object[]{ev.year, ev.month, ev.day});
            } else {
              dateStr = String.format(Locale.ROOT, "--%02d-%02d", new Object[]{ev.month, ev.day});
            }
            Pair tl = EventTypes.toColumns(ev.type.value, ev.type.label);
            int type = ((Number) tl.getFirst()).intValue();
            String label = (String) tl.getSecond();
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/contact_event");
            cv.put("data1", dateStr);
            cv.put("data2", type);
            // Type 0 is the custom type in ContactsContract, so a label is stored only for custom
            // events, and only when it is non-empty.
            if (type == 0 && label.length() > 0) cv.put("data3", label);
            data.add(cv);
          }
          for (RelationData re : contact.relations) {
            Pair tl = RelationTypes.toColumns(re.type.value, re.type.label);
            int type = ((Number) tl.getFirst()).intValue();
            String label = (String) tl.getSecond();
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/relation");
            cv.put("data1", re.name);
            ContactOperations.putTypeAndLabel(cv, type, label, 0);
            data.add(cv);
          }
          List notes = contact.notes;
          // Notes with empty text are left out before any rows are built.
          ArrayList filtered = new ArrayList();
          for (Object item : notes) {
            NoteData n1 = (NoteData) item;
            if (n1.note.length() > 0) filtered.add(item);
          }
          for (Object item : filtered) {
            NoteData n1 = (NoteData) item;
            ContentValues cv = new ContentValues();
            cv.put("mimetype", "vnd.android.cursor.item/note");
            cv.put("data1", n1.note);
            data.add(cv);
          }
          if (n != null) {
            String full = joinNonEmpty(n.prefix, n.given, n.middle, n.family, n.suffix);
            // The name extra and the compaction below apply only when the joined name is
            // non-empty; otherwise the name row stays in the data list.
            if (full.length() > 0) {
              intent.putExtra("name", full);
              String phon = joinNonEmpty(n.phoneticGiven, n.phoneticMiddle, n.phoneticFamily);
              if (phon.length() <= 0) phon = null;
              if (phon != null) {
                intent.putExtra("phonetic_name", phon);
              }
              // The name goes in the extras, so name rows are dropped from the data list
              int write = 0;
              int lastIdx = data.size() - 1;
              if (lastIdx >= 0) {
                for (int i = 0; ; i++) {
                  Object e = data.get(i);
                  ContentValues cv = (ContentValues) e;
                  if (!kotlin.jvm.internal.Intrinsics.areEqual(cv.getAsString("mimetype"), "vnd.android.cursor.item/name")) {
                    if (write != i) data.set(write, e);
                    write++;
                  }
                  if (i == lastIdx) break;
                }
              }
              // The stale tail left behind by the shift is removed.
              if (write < data.size()) data.subList(write, data.size()).clear();
            }
          }
          // The data extra is added only when at least one row remains.
          if (!data.isEmpty()) {
            intent.putParcelableArrayListExtra("data", data);
          }
        }
        sa.ActivityPluginBinding act = activityRef;
        if (act != null) {
          y0.x host = (y0.x) ((EngineActivityBinding) act).activity;
          if (host != null) {
            responder = r;
            byte[] tmp = null;
            if (contact != null) {
              PhotoData pdd = contact.photo;
              if (pdd != null) {
                byte[] p = pdd.fullSize;
                if (p == null) p = pdd.thumbnail;
                tmp = p;
              }
            }
            // `result` gets the original photo bytes, not the recompressed copy built for the
            // intent.
            result = tmp;
            // The launch is posted to the handler, and `handleRequest` returns without answering
            // `r`; the answer goes through `responder` later.
            h.post(new ActivityLauncher(host, intent, this, 0));
            return;
          }
        }
        // Reached when `activityRef` is null or its activity is null.
        fail(r, "No activity available");
        return;
      default:
        sa.ActivityPluginBinding act2 = activityRef;
        if (act2 != null) {
          y0.x host2 = (y0.x) ((EngineActivityBinding) act2).activity;
          if (host2 != null) {
            responder = r;
            // Non-String entries are dropped, a missing list gives an empty set, and toSet
            // collapses duplicate names.
            Object arg = c.argument("properties");
            List lst = (List) arg;
            List props = null;
            if (lst != null) {
              ArrayList strings = new ArrayList();
              for (Object o2 : lst) {
                String s = (String) (o2 instanceof String ? o2 : null);
                if (s != null) strings.add(s);
              }
              props = strings;
            }
            result = props != null ? CollectionsKt.toSet(props) : SetsKt.emptySet();
            h.post(new a4.ContactPickerLauncher(2, host2, this));
            return;
          }
        }
        fail(r, "No activity available");
        return;
    }
  }

  /**
   * Returns silently when the photo is null, WRITE_CONTACTS is not granted, the contact already
   * has a photo, or it has no raw contact. `contactId` must parse as a long, or Long.parseLong
   * throws.
   */
  public void writeContactPhoto(String contactId, byte[] photo) throws IOException {
    if (photo == null) return;
    Context context = this.context;
    if (context.checkSelfPermission("android.permission.WRITE_CONTACTS") != 0) return;
    ContentResolver resolver = context.getContentResolver();

    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
    boolean hasPhoto = false;
    // A non-null photo_id on the aggregate contact means a photo already exists.
    Cursor cursor = resolver.query(contactUri, new String[]{"photo_id"}, null, null, null);
    if (cursor != null) {
      try {
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
          hasPhoto = true;
        }
      } catch (Throwable t) {
        CloseableKt.closeFinally(cursor, t);
        throw t;
      }
      cursor.close();
    }
    // An existing photo is never overwritten
    if (hasPhoto) return;

    // Only the first raw contact id returned is used.
    List rawIds = RawContactQueries.rawContactIds(resolver, null, contactId);
    Long rawId = (Long) CollectionsKt.firstOrNull(rawIds);
    if (rawId == null) return;

    Uri displayPhotoUri = Uri.withAppendedPath(
      ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawId),
      "display_photo");
    // The bytes are written as given to the raw contact's display_photo file, with no scaling. A
    // null descriptor writes nothing.
    AssetFileDescriptor afd = resolver.openAssetFileDescriptor(displayPhotoUri, "rw");
    if (afd != null) {
      try {
        FileOutputStream os = afd.createOutputStream();
        try {
          os.write(photo);
        } catch (Throwable t) {
          CloseableKt.closeFinally(os, t);
          throw t;
        }
        os.close();
      } catch (Throwable t) {
        CloseableKt.closeFinally(afd, t);
        throw t;
      }
      afd.close();
    }
  }
}
