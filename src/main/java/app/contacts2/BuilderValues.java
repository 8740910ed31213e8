package app.contacts2;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import kotlin.Pair;

/** Column values shared by the Data row builders. */
public final class BuilderValues {
    private BuilderValues() {
    }

    /** Type code in data2, custom label in data3 (null when empty). */
    public static void withType(ContentProviderOperation.Builder builder, Pair typeColumns) {
        String label = (String) typeColumns.getSecond();
        builder.withValue("data2", typeColumns.getFirst());
        builder.withValue("data3", label.length() > 0 ? label : null);
    }

    /** is_primary as 1 or 0, only when set. */
    public static void withPrimary(ContentProviderOperation.Builder builder, Boolean primary) {
        if (primary != null) {
            builder.withValue("is_primary", primary ? 1 : 0);
        }
    }

    /**
     * The insert of a Data row of a mimetype into the raw contact rawContactId, or, when that is null,
     * into the raw contact inserted by the same batch's operation at rawContactIndex.
     */
    public static ContentProviderOperation.Builder insert(String mimetype, Long rawContactId, int rawContactIndex, boolean yieldAllowed) {
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withYieldAllowed(yieldAllowed).withValue("mimetype", mimetype);
        return rawContactId != null ? builder.withValue("raw_contact_id", rawContactId)
                : builder.withValueBackReference("raw_contact_id", rawContactIndex);
    }
}
