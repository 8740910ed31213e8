/*
 * Holds one phone number read from a map and builds the insert of its phone_v2 Data row. fromMap
 * reads the number, the kind through DataType.fromMap, the primary flag and the nested reference.
 * buildInsert writes the number to data1 and the kind through PhoneTypes and putTypeAndLabel, then
 * hands the primary flag to BuilderValues.withPrimary before building.
 */
package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;

import java.util.Map;

import kotlin.Pair;
import types.DataType;
import types.PhoneTypes;

/** A phone number with its kind. */
public final class PhoneData {
    public String number;
    public DataType type;
    public Boolean primary;
    public DataReference metadata;

    public static PhoneData fromMap(Map m) {
        PhoneData r = new PhoneData();
        r.number = (String) m.get("number");
        r.type = DataType.fromMap(m);
        // Null when the map has no "primary" entry, and passed on to withPrimary as it is.
        r.primary = (Boolean) m.get("primary");
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a phone_v2 row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(PhoneData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        cv.put("data1", r.number);
        Pair tl = PhoneTypes.toColumns(r.type.value, r.type.label);
        ContactOperations.putTypeAndLabel(cv, ((Number) tl.getFirst()).intValue(), (String) tl.getSecond(), 0);
        ContentProviderOperation.Builder builder = BuilderValues.insert("vnd.android.cursor.item/phone_v2", rawContactId, rawContactIndex, yieldAllowed).withValues(cv);
        BuilderValues.withPrimary(builder, r.primary);
        return builder.build();
    }
}
