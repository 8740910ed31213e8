/*
 * Holds one related person read from a map and builds the insert of its relation Data row. The
 * name goes to data1. RelationTypes maps the kind to a type and label pair, which goes through
 * putTypeAndLabel with 0 as the last argument.
 */
package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;

import java.util.Map;

import kotlin.Pair;
import types.DataType;
import types.RelationTypes;

/** A related person with the relation kind. */
public final class RelationData {
    public String name;
    public DataType type;
    /**
     * ContactFunctions kind 29 reads this to key a relation by its Data row id. It is null when
     * the map had no "metadata" entry.
     */
    public DataReference metadata;

    public static RelationData fromMap(Map m) {
        RelationData r = new RelationData();
        r.name = (String) m.get("name");
        r.type = DataType.fromMap(m);
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a relation row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(RelationData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        cv.put("data1", r.name);
        Pair tl = RelationTypes.toColumns(r.type.value, r.type.label);
        ContactOperations.putTypeAndLabel(cv, ((Number) tl.getFirst()).intValue(), (String) tl.getSecond(), 0);
        return BuilderValues.insert("vnd.android.cursor.item/relation", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
