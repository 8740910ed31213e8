/*
 * Holds one organization entry read from a map and builds the insert of its organization Data row.
 * fromMap copies the seven text fields and the nested storage reference. buildInsert passes each
 * field through ContactOperations.putTrimmedString into data1 or data4 to data9. This row has no
 * kind, so unlike phones or addresses no type and label are written.
 */
package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;
import app.contacts2.ValueChecks;

import java.util.Map;


/** An organization (company, title, department ...). */
public final class OrganizationData {
    public String company;
    public String title;
    public String department;
    public String jobDescription;
    public String symbol;
    public String phoneticName;
    public String officeLocation;
    public DataReference metadata;

    /**
     * Delegates to ValueChecks.hasValue, the same check NameData.nonEmpty uses.
     */
    public static boolean hasValue(String value) {
        return ValueChecks.hasValue(value);
    }

    public static OrganizationData fromMap(Map m) {
        OrganizationData r = new OrganizationData();
        r.company = (String) m.get("company");
        r.title = (String) m.get("title");
        r.department = (String) m.get("department");
        r.jobDescription = (String) m.get("jobDescription");
        r.symbol = (String) m.get("symbol");
        r.phoneticName = (String) m.get("phoneticName");
        r.officeLocation = (String) m.get("officeLocation");
        r.metadata = DataReference.fromMap((Map) m.get("metadata"));
        return r;
    }

    /** The insert of a organization row; defaults is the callers' default-argument mask (rawContactId null: see BuilderValues.insert). */
    public static ContentProviderOperation buildInsert(OrganizationData r, Long rawContactId, int rawContactIndex, boolean yieldAllowed, int defaults) {
        ContentValues cv = new ContentValues();
        // data2 and data3 are not written: company is data1 and title starts at data4.
        ContactOperations.putTrimmedString(cv, "data1", r.company);
        ContactOperations.putTrimmedString(cv, "data4", r.title);
        ContactOperations.putTrimmedString(cv, "data5", r.department);
        ContactOperations.putTrimmedString(cv, "data6", r.jobDescription);
        ContactOperations.putTrimmedString(cv, "data7", r.symbol);
        ContactOperations.putTrimmedString(cv, "data8", r.phoneticName);
        ContactOperations.putTrimmedString(cv, "data9", r.officeLocation);
        return BuilderValues.insert("vnd.android.cursor.item/organization", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
