/*
 * Builds the insert operation for a new row in an existing raw contact, choosing the row type and
 * its buildInsert by the kind given at construction.
 */
package functions;

import kotlin.jvm.functions.Function2;

import model.AddressData;
import model.EmailData;
import model.EventData;
import model.NoteData;
import model.OrganizationData;
import model.PhoneData;
import model.RelationData;
import model.SocialMediaData;
import model.WebsiteData;

/** The insert of a new row into an existing raw contact, by kind: (row, Long rawContactId) to its operation. */
public final class FieldFunctions implements Function2 {
    private final int kind;

    public FieldFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o, Object rawContactId) {
        // The second argument must be a Long; any other type fails this cast.
        Long id = (Long) rawContactId;
        // Kinds 9 to 16 are address, organization, email, social media, relation, event, note and
        // website; every other kind, e.g. 8 or 17, builds a phone insert.
        switch (kind) {
            case 9:
                // Each branch passes the same trailing 0, false, 0, so the kinds differ only in
                // row type.
                return AddressData.buildInsert((AddressData) o, id, 0, false, 0);
            case 10:
                return OrganizationData.buildInsert((OrganizationData) o, id, 0, false, 0);
            case 11:
                return EmailData.buildInsert((EmailData) o, id, 0, false, 0);
            case 12:
                return SocialMediaData.buildInsert((SocialMediaData) o, id, 0, false, 0);
            case 13:
                return RelationData.buildInsert((RelationData) o, id, 0, false, 0);
            case 14:
                return EventData.buildInsert((EventData) o, id, 0, false, 0);
            case 15:
                return NoteData.buildInsert((NoteData) o, id, 0, false, 0);
            case 16:
                return WebsiteData.buildInsert((WebsiteData) o, id, 0, false, 0);
            default:
                return PhoneData.buildInsert((PhoneData) o, id, 0, false, 0);
        }
    }
}
