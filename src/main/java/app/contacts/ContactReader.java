/*
 * Rebuilds one stored contact as a nested map of strings, numbers, booleans, byte arrays and lists
 * read from the Contacts provider. read first loads the contact's own row for the top-level fields
 * and seeds an empty list for each list key. It then walks the contact's data rows in _id order,
 * and addRow routes each one by its mimetype suffix into the shared name map, the photo entry or
 * one of the lists. The helpers columns, type, text and map build each entry with its keys in
 * insertion order.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import types.AddressTypes;
import types.DataType;
import types.EmailTypes;
import types.EventTypes;
import types.PhoneTypes;
import types.RelationTypes;
import types.SocialMediaTypes;
import types.WebsiteTypes;

/**
 * Reads a stored contact back into the map form that ContactMapper.fromMap reads, each row with its
 * metadata.dataId, so that it can be edited and sent back for an update.
 */
public final class ContactReader {
    /**
     * Every key here gets an empty list before any row is read, so each list kind appears even
     * with no rows, and addRow's final lookup never finds a missing list.
     */
    private static final List<String> LISTS = Arrays.asList("phones", "emails", "addresses", "organizations", "websites",
            "socialMedias", "events", "relations", "notes");

    private ContactReader() {
    }

    /** The contact's id, displayName and the requested properties (every one when properties is null); null when no such contact. */
    public static Map read(ContentResolver resolver, String contactId, Set properties) {
        // LinkedHashMap keeps put order: id, displayName, android, the list keys, then name or
        // photo as their rows appear.
        Map<String, Object> contact = new LinkedHashMap<>();
        // Long.parseLong throws NumberFormatException for a non-numeric contactId;
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor c = resolver.query(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)),
                new String[]{"display_name", "starred", "custom_ringtone", "send_to_voicemail"}, null, null, null)) {
            // When no row exists for the id, null is returned before any data rows are queried.
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            contact.put("id", contactId);
            contact.put("displayName", c.getString(0));
            // starred and send_to_voicemail are integer columns; any nonzero value becomes true.
            contact.put("android", map("favorite", c.getInt(1) != 0, "ringtone", c.getString(2), "sendToVoicemail", c.getInt(3) != 0));
        }
        for (String key : LISTS) {
            contact.put(key, new ArrayList<>());
        }
        // Ordering by _id fixes the order rows are appended to each list, and decides which photo
        // row is kept when there are several.
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, "_id")) {
            while (c.moveToNext()) {
                addRow(contact, c);
            }
        }
        // A null properties keeps every key. Otherwise id and displayName are always kept; for
        // example {"phones"} leaves id, displayName and phones, and drops android, name, photo and
        // the other lists.
        if (properties != null) {
            Set<String> kept = new HashSet<>(properties);
            kept.add("id");
            kept.add("displayName");
            contact.keySet().retainAll(kept);
        }
        return contact;
    }

    private static void addRow(Map<String, Object> contact, Cursor c) {
        // Each list row starts with metadata.dataId, the data row's _id; rows routed to name,
        // nickname or photo drop this map.
        Map<String, Object> row = map("metadata", map("dataId", text(c, "_id")));
        String mimetype = text(c, "mimetype");
        String list;
        // Only the text after the first '/' is matched, so "vnd.android.cursor.item/phone_v2"
        // gives "phone_v2"; with no '/', indexOf is -1 and the whole string is used. Cases that
        // break are appended to the list named in list; cases that return, and unknown kinds, add
        // nothing to a list.
        switch (mimetype.substring(mimetype.indexOf('/') + 1)) {
            case "name":
                // Name columns fill the single shared name map rather than a list, so a later name
                // row overwrites the same keys.
                Map<String, Object> name = name(contact);
                columns(name, c, "prefix", "data4", "given", "data2", "middle", "data5", "family", "data3", "suffix", "data6",
                        "phoneticGiven", "data7", "phoneticMiddle", "data8", "phoneticFamily", "data9");
                return;
            case "nickname":
                name(contact).put("nickname", text(c, "data1"));
                return;
            case "photo":
                // A later photo row replaces an earlier one, because each photo row overwrites the
                // photo key.
                contact.put("photo", map("thumbnail", c.getBlob(c.getColumnIndexOrThrow("data15"))));
                return;
            case "phone_v2":
                list = "phones";
                columns(row, c, "number", "data1");
                type(row, c, PhoneTypes.NAMES, 1, "data2", "data3");
                row.put("primary", c.getInt(c.getColumnIndexOrThrow("is_primary")) != 0);
                break;
            case "email_v2":
                list = "emails";
                columns(row, c, "address", "data1");
                type(row, c, EmailTypes.NAMES, 1, "data2", "data3");
                row.put("primary", c.getInt(c.getColumnIndexOrThrow("is_primary")) != 0);
                break;
            case "postal-address_v2":
                list = "addresses";
                columns(row, c, "formattedAddress", "data1", "street", "data4", "poBox", "data5", "neighborhood", "data6",
                        "city", "data7", "region", "data8", "postcode", "data9", "country", "data10");
                type(row, c, AddressTypes.NAMES, 1, "data2", "data3");
                break;
            case "organization":
                list = "organizations";
                columns(row, c, "company", "data1", "title", "data4", "department", "data5", "jobDescription", "data6",
                        "symbol", "data7", "phoneticName", "data8", "officeLocation", "data9");
                break;
            case "website":
                list = "websites";
                columns(row, c, "url", "data1");
                type(row, c, WebsiteTypes.NAMES, 1, "data2", "data3");
                break;
            case "im":
                list = "socialMedias";
                columns(row, c, "handle", "data1");
                // im rows read their type and label from data5 and data6 and pass 0 as first,
                // where the other typed kinds use data2, data3 and 1.
                type(row, c, SocialMediaTypes.NAMES, 0, "data5", "data6");
                break;
            case "contact_event":
                list = "events";
                // "1990-05-17" splits to [1990, 05, 17] and gives year 1990, month 5, day 17.
                // "--05-17" splits to ["", "", 05, 17], so year is null and month and day come
                // from the last two parts.
                String[] date = text(c, "data1").split("-");
                row.put("year", date[0].isEmpty() ? null : Integer.valueOf(date[0]));
                row.put("month", Integer.valueOf(date[date.length - 2]));
                row.put("day", Integer.valueOf(date[date.length - 1]));
                type(row, c, EventTypes.NAMES, 1, "data2", "data3");
                break;
            case "relation":
                list = "relations";
                columns(row, c, "name", "data1");
                type(row, c, RelationTypes.NAMES, 1, "data2", "data3");
                break;
            case "note":
                list = "notes";
                columns(row, c, "note", "data1");
                break;
            default:
                return;
        }
        ((List<Object>) contact.get(list)).add(row);
    }

    /**
     * The name map is created on first use, so name and nickname rows merge into one entry.
     */
    private static Map<String, Object> name(Map<String, Object> contact) {
        return (Map<String, Object>) contact.computeIfAbsent("name", k -> new LinkedHashMap<String, Object>());
    }

    /**
     * Arguments alternate key, column, so their count must be even: {"number", "data1"} puts
     * data1's text under number.
     */
    private static void columns(Map<String, Object> row, Cursor c, String... keysAndColumns) {
        for (int i = 0; i < keysAndColumns.length; i += 2) {
            row.put(keysAndColumns[i], text(c, keysAndColumns[i + 1]));
        }
    }

    /**
     * A null type code gives a null type; otherwise the code is parsed as an int and passed with
     * names and first to DataType.nameOf. The label is copied unchanged.
     */
    private static void type(Map<String, Object> row, Cursor c, String[] names, int first, String typeColumn, String labelColumn) {
        String code = text(c, typeColumn);
        row.put("type", code == null ? null : DataType.nameOf(names, first, Integer.parseInt(code)));
        row.put("label", text(c, labelColumn));
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent; getString
     * returns null for a NULL value.
     */
    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    /**
     * Arguments alternate key, value; each key is cast to String, and insertion order is kept.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
