/*
 * Produces a ContentProviderOperation that updates an existing note row in the contacts data
 * table, selected by the numeric id in the entry's metadata. Only data1 is set, and no type or
 * primary columns are involved. A missing or non-numeric id leads to a log line and a null result.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import kotlin.text.StringsKt;
import logging.Logger;
import model.DataReference;
import model.NoteData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoteUpdateOperation extends FunctionReferenceImpl implements Function1 {
    public static final NoteUpdateOperation UPDATE_INSTANCE = new NoteUpdateOperation(1, NoteData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public NoteUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        NoteData p0 = (NoteData) obj;
        ContentProviderOperation operation;
        p0.getClass();
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // Unlike the typed entries, nothing is computed before this check, so a bad id fails
            // without touching any other field.
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // The note text is written as it stands, including null or blank values.
                    builder.withValue("data1", p0.note);
                    operation = builder.build();
                    return operation;
                }
            }
        }
        Logger.log("Cannot update note without dataId in metadata");
        operation = null;
        return operation;
    }
}
