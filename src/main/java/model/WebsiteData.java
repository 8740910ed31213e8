/*
 * Holds one website address read from a map and builds the insert of its website Data row. The url
 * goes to data1. WebsiteTypes maps the kind to a type and label pair, which goes through
 * putTypeAndLabel with null as the last argument, as in AddressData.
 */
package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;

import java.util.Map;

import kotlin.Pair;
import types.DataType;
import types.WebsiteTypes;

/** A website address with its kind. */
public final class WebsiteData {
    public String url;
    public DataType type;
    public DataReference metadata;

    public static WebsiteData fromMap(Map m) {
        WebsiteData r = new WebsiteData();
        // A missing url becomes "" through DataReference.text, so data1 is never null.
        r.url = DataReference.text(m, "url");
        r.type = DataType.fromMap(m);
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a website row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(WebsiteData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        cv.put("data1", r.url);
        Pair tl = WebsiteTypes.toColumns(r.type.value, r.type.label);
        ContactOperations.putTypeAndLabel(cv, ((Number) tl.getFirst()).intValue(), (String) tl.getSecond(), null);
        return BuilderValues.insert("vnd.android.cursor.item/website", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
