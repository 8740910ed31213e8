package app.contacts2;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import logging.Logger;

import model.DataReference;

/** The delete of one stored Data row, selected by its id. */
public final class DeleteOperations {
    private DeleteOperations() {
    }

    /** The row's numeric id, or null (logged) when it has none. */
    public static String dataIdOf(String kind, DataReference reference) {
        Long id = reference != null && reference.dataId != null ? kotlin.text.StringsKt.toLongOrNull(reference.dataId) : null;
        if (id == null) {
            Logger.log("Cannot delete " + kind + " without dataId in metadata");
            return null;
        }
        return String.valueOf(id);
    }

    public static ContentProviderOperation build(String dataId) {
        return dataId == null ? null
                : ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataId}).build();
    }
}
