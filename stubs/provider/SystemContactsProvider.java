// Stand-in for the system contacts provider (authority com.android.contacts): raw contacts, their data rows and
// one contact per raw contact in an in-memory SQLite database; applies batches in a transaction, answers queries
// on contacts, raw_contacts and data (with contact_id), and takes the display photo written to raw_contacts/<id>/display_photo,
// keeping a thumbnail of it (a JPEG at most 96 px on its longer side) in the photo row.
package provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class SystemContactsProvider extends ContentProvider {
    private static final int THUMBNAIL_SIZE = 96;
    private SQLiteDatabase db;
    private final List<Long> photoWrites = new ArrayList<>();

    @Override
    public boolean onCreate() {
        // Unlike the device's contacts provider, everything lives in an in-memory database, so all
        // contacts vanish when the process ends.
        db = SQLiteDatabase.create(null);
        StringBuilder columns = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            columns.append(", data").append(i);
        }
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, photo_id INTEGER)");
        // Contact ids differ from raw-contact ids, as they do on a device.
        db.execSQL("INSERT INTO sqlite_sequence (name, seq) VALUES ('contacts', 100)");
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT,"
                + " account_name TEXT, starred INTEGER DEFAULT 0, custom_ringtone TEXT, send_to_voicemail INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
                + " mimetype TEXT NOT NULL, is_primary INTEGER DEFAULT 0" + columns + ")");
        db.execSQL("CREATE VIEW data_v AS SELECT data.*, contact_id FROM data JOIN raw_contacts r ON r._id = raw_contact_id");
        // display_name comes only from the structured name row and is null without one, whereas
        // the device's provider falls back to nickname, organization, phone or email.
        db.execSQL("CREATE VIEW contacts_v AS SELECT c._id AS _id, photo_id, starred, custom_ringtone, send_to_voicemail,"
                + " (SELECT trim(coalesce(data4 || ' ', '') || coalesce(data2 || ' ', '') || coalesce(data5 || ' ', '')"
                + " || coalesce(data3 || ' ', '') || coalesce(data6, '')) FROM data WHERE raw_contact_id = r._id"
                + " AND mimetype = 'vnd.android.cursor.item/name') AS display_name"
                + " FROM contacts c JOIN raw_contacts r ON r.contact_id = c._id");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        storePhotos();
        String table = table(uri);
        return db.query(table.equals("raw_contacts") ? table : table + "_v", projection, where(uri, selection),
                args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        storePhotos();
        ContentValues row = new ContentValues(values);
        if (table(uri).equals("raw_contacts")) {
            // Each raw contact gets its own new contact, with none of the device provider's
            // aggregation of raw contacts into one contact.
            row.put("contact_id", db.insertOrThrow("contacts", "photo_id", null));
        }
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        storePhotos();
        if (table(uri).equals("contacts")) {
            return db.update("raw_contacts", values, "contact_id IN (SELECT _id FROM contacts_v WHERE " + where(uri, selection) + ")",
                    args(uri, selectionArgs));
        }
        return db.update(table(uri), values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        storePhotos();
        // Deleting a contact removes only its contacts row, and deleting a raw contact keeps its
        // data rows; the device's provider removes a contact's raw contacts and their data.
        return db.delete(table(uri), where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /** raw_contacts/<id>/display_photo: a file whose bytes become the contact's photo once written. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 3 || !segments.get(0).equals("raw_contacts") || !segments.get(2).equals("display_photo")) {
            throw new FileNotFoundException(uri.toString());
        }
        long rawContactId = Long.parseLong(segments.get(1));
        synchronized (photoWrites) {
            photoWrites.add(rawContactId);
        }
        return ParcelFileDescriptor.open(photoFile(rawContactId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported, unlike the device's provider.
        return null;
    }

    /** Stores a thumbnail of each written display photo as the raw contact's photo row and the contact's photo_id; a file that is no image is dropped. */
    private void storePhotos() {
        synchronized (photoWrites) {
            for (long rawContactId : photoWrites) {
                File file = photoFile(rawContactId);
                byte[] photo;
                try {
                    photo = Files.readAllBytes(file.toPath());
                } catch (IOException e) {
                    continue;
                }
                // The full-size photo is discarded once its thumbnail is stored, and a written
                // photo takes effect only at the next query, insert, update or delete, not when
                // the file is closed.
                file.delete();
                Bitmap image = BitmapFactory.decodeByteArray(photo, 0, photo.length);
                if (image == null) {
                    continue;
                }
                float scale = Math.min(1f, THUMBNAIL_SIZE / (float) Math.max(image.getWidth(), image.getHeight()));
                ByteArrayOutputStream thumbnail = new ByteArrayOutputStream();
                Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                        Math.max(1, Math.round(image.getHeight() * scale)), true).compress(Bitmap.CompressFormat.JPEG, 90, thumbnail);
                String[] raw = {String.valueOf(rawContactId)};
                db.delete("data", "raw_contact_id = ? AND mimetype = 'vnd.android.cursor.item/photo'", raw);
                ContentValues row = new ContentValues();
                row.put("raw_contact_id", rawContactId);
                row.put("mimetype", "vnd.android.cursor.item/photo");
                row.put("data15", thumbnail.toByteArray());
                ContentValues contact = new ContentValues();
                contact.put("photo_id", db.insert("data", null, row));
                db.update("contacts", contact, "_id = (SELECT contact_id FROM raw_contacts WHERE _id = ?)", raw);
            }
            photoWrites.clear();
        }
    }

    private File photoFile(long rawContactId) {
        return new File(getContext().getCacheDir(), "display_photo_" + rawContactId);
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    private static String where(Uri uri, String selection) {
        String byId = uri.getPathSegments().size() > 1 ? "_id = ?" : null;
        if (byId == null || selection == null) {
            return byId != null ? byId : selection;
        }
        return byId + " AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) {
            return selectionArgs;
        }
        List<String> args = new ArrayList<>();
        args.add(uri.getPathSegments().get(1));
        if (selectionArgs != null) {
            args.addAll(java.util.Arrays.asList(selectionArgs));
        }
        return args.toArray(new String[0]);
    }
}
