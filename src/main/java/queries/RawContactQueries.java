package queries;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** Raw-contact lookups. */
public final class RawContactQueries {
    private RawContactQueries() {
    }

    /** The ids of the raw contacts of a contact, limited to an account type when one is given. */
    public static List<Long> rawContactIds(ContentResolver resolver, String accountType, String contactId) {
        String selection = "contact_id = ?" + (accountType != null ? " AND account_type = ?" : "");
        String[] args = accountType != null ? new String[]{contactId, accountType} : new String[]{contactId};
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"}, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }
}
