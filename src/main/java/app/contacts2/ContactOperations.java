/*
 * Turns Contact objects into ContentProviderOperation batches for the Android contacts provider
 * and fills ContentValues for data rows. buildInsertOperations emits a raw-contact insert followed
 * by data-row inserts in a fixed order. It tracks each operation's position in the batch so an
 * optional filter can set a per-row flag. buildUpdateOperations appends name and per-list diffs
 * for each key named in changedFields, then at most one contact-level update for favorite,
 * ringtone and voicemail. buildSettingsUpdate writes those same settings onto the raw contact
 * whenever they are non-null. The two put helpers are shared ContentValues writers.
 */
package app.contacts2;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import android.accounts.Account;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import contact.operations.AddressDeleteOperation;
import contact.operations.AddressUpdateOperation;
import contact.operations.EmailDeleteOperation;
import contact.operations.EmailUpdateOperation;
import contact.operations.EventDeleteOperation;
import contact.operations.EventUpdateOperation;
import contact.operations.NameUpdateOperation;
import contact.operations.NoteDeleteOperation;
import contact.operations.NoteUpdateOperation;
import contact.operations.OperationFunctions;
import contact.operations.OrganizationDeleteOperation;
import contact.operations.OrganizationUpdateOperation;
import contact.operations.PhoneDeleteOperation;
import contact.operations.PhoneUpdateOperation;
import contact.operations.RelationDeleteOperation;
import contact.operations.RelationUpdateOperation;
import contact.operations.SocialMediaDeleteOperation;
import contact.operations.SocialMediaUpdateOperation;
import contact.operations.WebsiteDeleteOperation;
import contact.operations.WebsiteUpdateOperation;
import model.AddressData;
import model.EmailData;
import model.EventData;
import model.NameData;
import model.NoteData;
import model.OrganizationData;
import model.PhoneData;
import model.RelationData;
import model.SocialMediaData;
import model.WebsiteData;
import functions.FieldFunctions;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import model.AndroidData;
import model.Contact;
import model.ContactFunctions;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class ContactOperations {
    /**
     * index is where this contact's first operation sits in the caller's batch; operationIndex
     * starts there and advances once per appended operation, so the filter sees absolute
     * positions. Example: index 5 puts the raw-contact insert at 5 and a name with nickname at 6
     * and 7, and the first phone is checked at 8. A null account writes null account_type and
     * account_name.
     */
    public static ArrayList buildInsertOperations(Contact contact, Account accountCredentials, int rawContactId, int index, androidx.room.r0_2 fieldFilter) {
        // A null contact throws NullPointerException here.
        contact.getClass();

        ArrayList operations = new ArrayList();

        Ref.IntRef operationIndex = new Ref.IntRef();
        operationIndex.element = index;

        // Built first so it occupies the starting index before any data row.
        ContentProviderOperation rawContactInsert = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue("account_type", accountCredentials != null ? accountCredentials.type : null)
                .withValue("account_name", accountCredentials != null ? accountCredentials.name : null)
                .build();

        rawContactInsert.getClass();

        operations.add(rawContactInsert);

        // Counts the raw-contact insert so the first data row is asked about the next position.
        operationIndex.element++;

        NameData nameData = contact.name;

        if (nameData != null) {
            // One flag, taken at the name row's position, is shared by the name row and the
            // nickname row.
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            ArrayList nameOperations = new ArrayList();
            nameOperations.add(nameData.buildInsert(null, rawContactId, yieldAllowed));
            // The nickname row is added only when nonEmpty returns non-null for the nickname.
            if (NameData.nonEmpty(nameData.nickname) != null) {
                nameOperations.add(nameData.buildNicknameInsert(null, rawContactId, yieldAllowed));
            }
            operations.addAll(nameOperations);
            // Advances by one or two, matching the rows just added.
            operationIndex.element += nameOperations.size();
        }

        // The trailing 1 marks the leading null argument as a default value.
        for (Object item : contact.phones) {
            // The flag is computed before addOperation advances the index, so it refers to this
            // row's own position.
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            PhoneData phone = (PhoneData) item;
            // The cast and getClass make a non-PhoneData or null element fail before any row is
            // built.
            phone.getClass();
            addOperation(operations, operationIndex, PhoneData.buildInsert(phone, null, rawContactId, yieldAllowed, 1));
        }

        // Emails, addresses, organizations, websites, social medias, events and relations follow
        // the same per-item pattern, in this order.
        for (Object item : contact.emails) {
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            EmailData email = (EmailData) item;
            email.getClass();
            addOperation(operations, operationIndex, EmailData.buildInsert(email, null, rawContactId, yieldAllowed, 1));
        }

        for (Object item : contact.addresses) {
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            AddressData address = (AddressData) item;
            address.getClass();
            addOperation(operations, operationIndex, AddressData.buildInsert(address, null, rawContactId, yieldAllowed, 1));
        }

        for (Object item : contact.organizations) {
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            OrganizationData org = (OrganizationData) item;
            org.getClass();
            addOperation(operations, operationIndex, OrganizationData.buildInsert(org, null, rawContactId, yieldAllowed, 1));
        }

        for (Object item : contact.websites) {
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            WebsiteData website = (WebsiteData) item;
            website.getClass();
            addOperation(operations, operationIndex, WebsiteData.buildInsert(website, null, rawContactId, yieldAllowed, 1));
        }

        for (Object item : contact.socialMedias) {
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            SocialMediaData socialMedia = (SocialMediaData) item;
            socialMedia.getClass();
            addOperation(operations, operationIndex, SocialMediaData.buildInsert(socialMedia, null, rawContactId, yieldAllowed, 1));
        }

        for (Object item : contact.events) {
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            EventData event = (EventData) item;
            event.getClass();
            addOperation(operations, operationIndex, EventData.buildInsert(event, null, rawContactId, yieldAllowed, 1));
        }

        for (Object item : contact.relations) {
            boolean yieldAllowed = matchesIndex(fieldFilter, operationIndex);
            RelationData relation = (RelationData) item;
            relation.getClass();
            addOperation(operations, operationIndex, RelationData.buildInsert(relation, null, rawContactId, yieldAllowed, 1));
        }

        List notes = contact.notes;
        notes.getClass();
        // Only notes accepted by the ContactFunctions(23) predicate get a row; rejected notes take
        // no position.
        Iterator noteIterator = SequencesKt.filter(CollectionsKt.asSequence(notes), new ContactFunctions(23)).iterator();

        while (noteIterator.hasNext()) {
            // The flag argument is evaluated before addOperation runs, so it uses this note's
            // position.
            addOperation(operations, operationIndex, NoteData.buildInsert((NoteData) noteIterator.next(), null, rawContactId, matchesIndex(fieldFilter, operationIndex), 1));
        }

        return operations;
    }

    // Appends the operation and advances the running operation index.
    public static final void addOperation(ArrayList operations, Ref.IntRef operationIndex, ContentProviderOperation operation) {
        operations.add(operation);
        operationIndex.element++;
    }

    // Asks the optional filter about the current operation index.
    public static final boolean matchesIndex(Function1 fieldFilter, Ref.IntRef operationIndex) {
        // A null filter gives false for every position; otherwise the index is boxed and the
        // result unboxed, so a filter returning null throws NullPointerException.
        return fieldFilter != null && (Boolean) fieldFilter.invoke(operationIndex.element);
    }

    /**
     * Appends operations only for keys present in changedFields, which uses singular keys such as
     * phone and email. Appended order is name, phone, email, address, organization, website,
     * socialMedia, event, relation, note, then at most one contact-level update. An empty set
     * still parses oldContact.id and returns an empty list.
     */
    public static ArrayList buildUpdateOperations(ContentResolver resolver, Contact oldContact, Contact newContact, Set changedFields, long rawContactId) {
        AndroidData oldAccountData = oldContact.android;

        changedFields.getClass();

        ArrayList operations = new ArrayList();

        // Built up front but run only for the name key; it appends its operations straight into
        // operations.
        Function0 deltaProcessor = new NameUpdateOperation(newContact, oldContact, rawContactId, operations);

        if (changedFields.contains("name")) {
            deltaProcessor.invoke();
        }

        if (changedFields.contains("phone")) {
            List oldPhones = oldContact.phones;
            List newPhones = newContact.phones;

            oldPhones.getClass();

            newPhones.getClass();

            // Each diff gets the old and new list, the raw contact id, two per-type functions and
            // the type's shared update and delete operations, and appends into operations.
            FieldListDiff.appendOperations(operations, oldPhones, newPhones, rawContactId, new OperationFunctions(7), new FieldFunctions(17), PhoneUpdateOperation.UPDATE_INSTANCE, PhoneDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("email")) {
            List oldEmails = oldContact.emails;
            List newEmails = newContact.emails;

            oldEmails.getClass();

            newEmails.getClass();

            FieldListDiff.appendOperations(operations, oldEmails, newEmails, rawContactId, new OperationFunctions(2), new FieldFunctions(11), EmailUpdateOperation.UPDATE_INSTANCE, EmailDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("address")) {
            List oldAddresses = oldContact.addresses;
            List newAddresses = newContact.addresses;

            oldAddresses.getClass();

            newAddresses.getClass();

            FieldListDiff.appendOperations(operations, oldAddresses, newAddresses, rawContactId, new OperationFunctions(0), new FieldFunctions(9), AddressUpdateOperation.UPDATE_INSTANCE, AddressDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("organization")) {
            List oldOrganizations = oldContact.organizations;
            List newOrganizations = newContact.organizations;

            oldOrganizations.getClass();

            newOrganizations.getClass();

            FieldListDiff.appendOperations(operations, oldOrganizations, newOrganizations, rawContactId, new OperationFunctions(1), new FieldFunctions(10), OrganizationUpdateOperation.UPDATE_INSTANCE, OrganizationDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("website")) {
            List oldWebsites = oldContact.websites;
            List newWebsites = newContact.websites;

            oldWebsites.getClass();

            newWebsites.getClass();

            FieldListDiff.appendOperations(operations, oldWebsites, newWebsites, rawContactId, new OperationFunctions(6), new FieldFunctions(16), WebsiteUpdateOperation.UPDATE_INSTANCE, WebsiteDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("socialMedia")) {
            List oldSocialMedias = oldContact.socialMedias;
            List newSocialMedias = newContact.socialMedias;

            oldSocialMedias.getClass();

            newSocialMedias.getClass();

            FieldListDiff.appendOperations(operations, oldSocialMedias, newSocialMedias, rawContactId, new OperationFunctions(3), new FieldFunctions(12), SocialMediaUpdateOperation.UPDATE_INSTANCE, SocialMediaDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("event")) {
            List oldEvents = oldContact.events;
            List newEvents = newContact.events;

            oldEvents.getClass();

            newEvents.getClass();

            FieldListDiff.appendOperations(operations, oldEvents, newEvents, rawContactId, new OperationFunctions(4), new FieldFunctions(14), EventUpdateOperation.UPDATE_INSTANCE, EventDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("relation")) {
            List oldRelations = oldContact.relations;
            List newRelations = newContact.relations;

            oldRelations.getClass();

            newRelations.getClass();

            // Relations pass a ContactFunctions instance where the other types pass
            // OperationFunctions.
            FieldListDiff.appendOperations(operations, oldRelations, newRelations, rawContactId, new ContactFunctions(29), new FieldFunctions(13), RelationUpdateOperation.UPDATE_INSTANCE, RelationDeleteOperation.DELETE_INSTANCE);
        }

        if (changedFields.contains("note")) {
            List oldNotes = oldContact.notes;
            List newNotes = newContact.notes;

            oldNotes.getClass();

            newNotes.getClass();

            FieldListDiff.appendOperations(operations, oldNotes, newNotes, rawContactId, new OperationFunctions(5), new FieldFunctions(15), NoteUpdateOperation.UPDATE_INSTANCE, NoteDeleteOperation.DELETE_INSTANCE);
        }

        String oldContactId = oldContact.id;

        oldContactId.getClass();

        // The contact-level update targets Contacts by oldContact.id; a null id throws
        // NullPointerException and a non-numeric one NumberFormatException.
        long contactId = Long.parseLong(oldContactId);

        ContentProviderOperation.Builder accountBuilder = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));

        accountBuilder.getClass();

        AndroidData accountData = newContact.android;

        // A missing android section on either side counts as null for each setting.
        Boolean newFavorite = accountData != null ? accountData.favorite : null;

        Boolean oldFavorite = oldAccountData != null ? oldAccountData.favorite : null;

        boolean accountChanged = false;

        // Written only when the key is present, the value changed and the new value is non-null,
        // so a setting changed to null is left as it was. Booleans are stored as 1 or 0: old false
        // and new true gives starred 1.
        if (changedFields.contains("favorite") && !Intrinsics.areEqual(newFavorite, oldFavorite) && newFavorite != null) {
            accountBuilder.withValue("starred", newFavorite.booleanValue() ? 1 : 0);

            accountChanged = true;
        }

        String newRingtone = accountData != null ? accountData.ringtone : null;

        String oldRingtone = oldAccountData != null ? oldAccountData.ringtone : null;

        // The same three conditions apply; the ringtone string is stored as given.
        if (changedFields.contains("ringtone") && !Intrinsics.areEqual(newRingtone, oldRingtone) && newRingtone != null) {
            accountBuilder.withValue("custom_ringtone", newRingtone);

            accountChanged = true;
        }

        Boolean newSendToVoicemail = accountData != null ? accountData.sendToVoicemail : null;

        Boolean oldSendToVoicemail = oldAccountData != null ? oldAccountData.sendToVoicemail : null;

        if (changedFields.contains("sendToVoicemail") && !Intrinsics.areEqual(newSendToVoicemail, oldSendToVoicemail) && newSendToVoicemail != null) {
            accountBuilder.withValue("send_to_voicemail", newSendToVoicemail.booleanValue() ? 1 : 0);

            accountChanged = true;
        }

        // The update is built and added only when at least one column was set, so no empty update
        // reaches the batch.
        if (accountChanged) {
            ContentProviderOperation accountUpdate = accountBuilder.build();
            accountUpdate.getClass();

            operations.add(accountUpdate);
        }

        return operations;
    }

    /**
     * Unlike the update path, every non-null setting is written whether or not it changed, and the
     * target row is the raw contact rather than the aggregate contact. Returns null when all three
     * settings are null, so callers must check.
     */
    public static ContentProviderOperation buildSettingsUpdate(long rawContactId, Contact contact) {
        contact.getClass();

        ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId));

        builder.getClass();

        AndroidData accountData = contact.android;

        Boolean newFavorite = accountData != null ? accountData.favorite : null;

        boolean settingsChanged = false;

        if (newFavorite != null) {
            builder.withValue("starred", newFavorite.booleanValue() ? 1 : 0);

            settingsChanged = true;
        }

        String newRingtone = accountData != null ? accountData.ringtone : null;

        if (newRingtone != null) {
            builder.withValue("custom_ringtone", newRingtone);

            settingsChanged = true;
        }

        Boolean newSendToVoicemail = accountData != null ? accountData.sendToVoicemail : null;

        if (newSendToVoicemail != null) {
            builder.withValue("send_to_voicemail", newSendToVoicemail.booleanValue() ? 1 : 0);

            settingsChanged = true;
        }

        if (settingsChanged) {
            return builder.build();
        }

        return null;
    }

    /**
     * Example: "  Bob " stores "Bob"; null, empty or all-whitespace values leave the key unset
     * rather than storing an empty string.
     */
    public static void putTrimmedString(ContentValues contentValues, String key, String value) {
        if (value != null) {
            String trimmed = StringsKt.trim(value).toString();

            if (trimmed != null) {
                String cleaned = trimmed.length() > 0 ? trimmed : null;

                if (cleaned != null) {
                    contentValues.put(key, cleaned);
                }
            }
        }
    }

    /**
     * data2 always gets typeCode. data3 gets the label only when it is non-empty and either
     * otherLabel is null or typeCode equals it. Example: otherLabel 0 with typeCode 0 and label
     * "Gym" stores both, while typeCode 2 drops the label. A null typeLabel throws
     * NullPointerException.
     */
    public static void putTypeAndLabel(ContentValues contentValues, int typeCode, String typeLabel, Integer otherLabel) {
        contentValues.put("data2", typeCode);

        if (typeLabel.length() > 0 && (otherLabel == null || typeCode == otherLabel)) {
            contentValues.put("data3", typeLabel);
        }
    }
}
