/*
 * Maps a contact data row to its key by reading the row's metadata reference, picking the row type
 * from the kind given at construction, then passing that reference to DataReference.idOf.
 */
package contact.operations;

import kotlin.jvm.functions.Function1;

import model.AddressData;
import model.DataReference;
import model.EmailData;
import model.EventData;
import model.NoteData;
import model.OrganizationData;
import model.PhoneData;
import model.SocialMediaData;
import model.WebsiteData;

/** The key of a row for FieldListDiff, by kind: its stored Data row id (metadata.dataId), null for a new row. */
public final class OperationFunctions implements Function1 {
    private final int kind;

    public OperationFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        DataReference reference;
        // Kinds 0 to 6 are address, organization, email, social media, event, note and website;
        // any other kind, such as 7, treats the row as a phone.
        switch (kind) {
            case 0:
                // A row whose type does not match the kind fails here with ClassCastException.
                reference = ((AddressData) o).metadata;
                break;
            case 1:
                reference = ((OrganizationData) o).metadata;
                break;
            case 2:
                reference = ((EmailData) o).metadata;
                break;
            case 3:
                reference = ((SocialMediaData) o).metadata;
                break;
            case 4:
                reference = ((EventData) o).metadata;
                break;
            case 5:
                reference = ((NoteData) o).metadata;
                break;
            case 6:
                reference = ((WebsiteData) o).metadata;
                break;
            default:
                reference = ((PhoneData) o).metadata;
        }
        return DataReference.idOf(reference);
    }
}
