/*
 * Holds one instant-messaging handle read from a map and builds the insert of its im Data row.
 * Here the kind names the service, so the pair from SocialMediaTypes goes straight into data5 and
 * data6. The other rows instead pass it through putTypeAndLabel.
 */
package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;

import java.util.Map;

import kotlin.Pair;
import types.DataType;
import types.SocialMediaTypes;

/** An instant-messaging handle with its service (protocol). */
public final class SocialMediaData {
    public String handle;
    public DataType type;
    public DataReference metadata;

    public static SocialMediaData fromMap(Map m) {
        SocialMediaData r = new SocialMediaData();
        // A missing handle becomes "" through DataReference.text, so data1 is never null.
        r.handle = DataReference.text(m, "handle");
        r.type = DataType.fromMap(m);
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a im row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(SocialMediaData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        Pair tl = SocialMediaTypes.toColumns(r.type.value, r.type.label);
        cv.put("data1", r.handle);
        // This is a direct cast to Integer, where the other rows convert through Number.intValue.
        cv.put("data5", (Integer) tl.getFirst());
        cv.put("data6", (String) tl.getSecond());
        return BuilderValues.insert("vnd.android.cursor.item/im", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
