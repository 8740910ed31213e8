/*
 * Holds a structured name and a nickname read from one map. From them it builds two separate
 * inserts: the name row and the nickname row. fromMap reads every part by key. nonEmpty gives
 * callers a way to treat a blank part as absent.
 */
package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import app.contacts2.BuilderValues;
import app.contacts2.ContactOperations;
import app.contacts2.ValueChecks;

import java.util.Map;

/** The structured name and the nickname, stored as two Data rows. */
public final class NameData {
    public final String prefix;
    public final String given;
    public final String middle;
    public final String family;
    public final String suffix;
    public final String phoneticGiven;
    public final String phoneticMiddle;
    public final String phoneticFamily;
    public final String nickname;

    /**
     * Stores all nine parts as given. The fields are final, so a changed name needs a new
     * instance.
     */
    public NameData(String prefix, String given, String middle, String family, String suffix, String phoneticGiven,
            String phoneticMiddle, String phoneticFamily, String nickname) {
        this.prefix = prefix;
        this.given = given;
        this.middle = middle;
        this.family = family;
        this.suffix = suffix;
        this.phoneticGiven = phoneticGiven;
        this.phoneticMiddle = phoneticMiddle;
        this.phoneticFamily = phoneticFamily;
        this.nickname = nickname;
    }

    /**
     * Each part is cast as it stands, so a missing key gives null. The nickname is read from the
     * same map as the name parts.
     */
    public static NameData fromMap(Map m) {
        return new NameData((String) m.get("prefix"), (String) m.get("given"), (String) m.get("middle"), (String) m.get("family"),
                (String) m.get("suffix"), (String) m.get("phoneticGiven"), (String) m.get("phoneticMiddle"),
                (String) m.get("phoneticFamily"), (String) m.get("nickname"));
    }

    /** The value, or null when it is null or blank. */
    public static String nonEmpty(String value) {
        return ValueChecks.hasValue(value) ? value : null;
    }

    /** Inserts the structured-name row of the raw contact rawContactId, or of the batch's insert at rawContactIndex. */
    public ContentProviderOperation buildInsert(Long rawContactId, int rawContactIndex, boolean yieldAllowed) {
        // The column order differs from the field order. Given goes to data2, family to data3,
        // prefix to data4, middle to data5 and suffix to data6. The phonetic parts go to data7 to
        // data9.
        ContentValues cv = new ContentValues();
        ContactOperations.putTrimmedString(cv, "data4", prefix);
        ContactOperations.putTrimmedString(cv, "data2", given);
        ContactOperations.putTrimmedString(cv, "data5", middle);
        ContactOperations.putTrimmedString(cv, "data3", family);
        ContactOperations.putTrimmedString(cv, "data6", suffix);
        ContactOperations.putTrimmedString(cv, "data7", phoneticGiven);
        ContactOperations.putTrimmedString(cv, "data8", phoneticMiddle);
        ContactOperations.putTrimmedString(cv, "data9", phoneticFamily);
        return BuilderValues.insert("vnd.android.cursor.item/name", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }

    /**
     * Writes only the nickname, as data1 of its own nickname row, so the name row and the nickname
     * row are always separate operations.
     */
    public ContentProviderOperation buildNicknameInsert(Long rawContactId, int rawContactIndex, boolean yieldAllowed) {
        ContentValues cv = new ContentValues();
        ContactOperations.putTrimmedString(cv, "data1", nickname);
        return BuilderValues.insert("vnd.android.cursor.item/nickname", rawContactId, rawContactIndex, yieldAllowed).withValues(cv).build();
    }
}
