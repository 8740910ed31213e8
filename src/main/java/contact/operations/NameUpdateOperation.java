package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.Contact;
import model.NameData;

/**
 * Replaces the raw contact's structured-name and nickname rows with the new contact's: both old rows
 * are deleted, then the new name (and the nickname, when it has one) inserted.
 */
public final class NameUpdateOperation implements Function0 {
    private final Contact newContact;
    private final long rawContactId;
    private final ArrayList operations;

    public NameUpdateOperation(Contact newContact, Contact oldContact, long rawContactId, ArrayList operations) {
        this.newContact = newContact;
        this.rawContactId = rawContactId;
        this.operations = operations;
    }

    @Override
    public Object invoke() {
        operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection("raw_contact_id = ? AND mimetype IN (?, ?)", new String[]{String.valueOf(rawContactId),
                        "vnd.android.cursor.item/name", "vnd.android.cursor.item/nickname"}).build());
        NameData name = newContact.name;
        if (name != null) {
            operations.add(name.buildInsert(rawContactId, 0, false));
            if (NameData.nonEmpty(name.nickname) != null) {
                operations.add(name.buildNicknameInsert(rawContactId, 0, false));
            }
        }
        return Unit.INSTANCE;
    }
}
