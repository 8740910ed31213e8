package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import types.DataType;
import types.EventTypes;

/** A date (year optional) with its kind. */
public final class EventData {
    public Integer year;
    public Integer month;
    public Integer day;
    public DataType type;
    public DataReference metadata;

    /** The date as stored: "yyyy-MM-dd", or "--MM-dd" without a year. */
    public String getValue() {
        return year != null ? String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day) : String.format(Locale.ROOT, "--%02d-%02d", month, day);
    }

    public static EventData fromMap(Map m) {
        EventData r = new EventData();
        r.year = (Integer) m.get("year");
        r.month = (Integer) m.get("month");
        r.day = (Integer) m.get("day");
        r.type = DataType.fromMap(m);
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a contact_event row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(EventData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        cv.put("data1", r.getValue());
        Pair tl = EventTypes.toColumns(r.type.value, r.type.label);
        ContactOperations.putTypeAndLabel(cv, ((Number) tl.getFirst()).intValue(), (String) tl.getSecond(), 0);
        return BuilderValues.insert("vnd.android.cursor.item/contact_event", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
