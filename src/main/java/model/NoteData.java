package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;

import java.util.Map;


/** A free-text note. */
public final class NoteData {
    public String note;
    public DataReference metadata;

    public static NoteData fromMap(Map m) {
        NoteData r = new NoteData();
        r.note = DataReference.text(m, "note");
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a note row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(NoteData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        cv.put("data1", r.note);
        return BuilderValues.insert("vnd.android.cursor.item/note", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
