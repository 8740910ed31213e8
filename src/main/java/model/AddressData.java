/*
 * Holds one postal address read from a map and builds the ContentProviderOperation that inserts it
 * as a postal-address_v2 Data row. fromMap copies each string part by key, reads the kind from the
 * same map through DataType.fromMap, and reads the storage reference from the nested "metadata"
 * map. buildInsert writes the parts to columns data1 and data4 to data10, then writes the kind as
 * the type and label pair that AddressTypes gives.
 */
package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;

import java.util.Map;

import kotlin.Pair;
import types.AddressTypes;
import types.DataType;

/** A postal address with its kind. */
public final class AddressData {
    public String formattedAddress;
    public String street;
    public String poBox;
    public String neighborhood;
    public String city;
    public String region;
    public String postcode;
    public String country;
    public DataType type;
    public DataReference metadata;

    public static AddressData fromMap(Map m) {
        AddressData r = new AddressData();
        r.formattedAddress = (String) m.get("formattedAddress");
        r.street = (String) m.get("street");
        r.poBox = (String) m.get("poBox");
        r.neighborhood = (String) m.get("neighborhood");
        r.city = (String) m.get("city");
        r.region = (String) m.get("region");
        r.postcode = (String) m.get("postcode");
        r.country = (String) m.get("country");
        // The kind's keys are read from the address map itself, beside the address parts.
        r.type = DataType.fromMap(m);
        // Null when there is no "metadata" entry, because DataReference.fromMap returns null for a
        // null map.
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a postal-address_v2 row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(AddressData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        ContactOperations.putTrimmedString(cv, "data1", r.formattedAddress);
        ContactOperations.putTrimmedString(cv, "data4", r.street);
        ContactOperations.putTrimmedString(cv, "data5", r.poBox);
        ContactOperations.putTrimmedString(cv, "data6", r.neighborhood);
        ContactOperations.putTrimmedString(cv, "data7", r.city);
        ContactOperations.putTrimmedString(cv, "data8", r.region);
        ContactOperations.putTrimmedString(cv, "data9", r.postcode);
        ContactOperations.putTrimmedString(cv, "data10", r.country);
        Pair tl = AddressTypes.toColumns(r.type.value, r.type.label);
        // Here the last argument is null, as in WebsiteData, where phone, email and relation pass
        // 0.
        ContactOperations.putTypeAndLabel(cv, ((Number) tl.getFirst()).intValue(), (String) tl.getSecond(), null);
        return BuilderValues.insert("vnd.android.cursor.item/postal-address_v2", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
