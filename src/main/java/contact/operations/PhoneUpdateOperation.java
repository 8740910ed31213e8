/*
 * Builds a ContentProviderOperation that updates an existing phone row in the contacts data table,
 * chosen by the id stored in the entry's metadata. The number goes to data1, then the type column
 * pair and the primary flag are applied through BuilderValues. When the id is absent or not
 * numeric, the method logs and returns null.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import app.contacts2.BuilderValues;

import kotlin.text.StringsKt;
import logging.Logger;
import model.DataReference;
import model.PhoneData;
import types.DataType;
import types.PhoneTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhoneUpdateOperation extends FunctionReferenceImpl implements Function1 {
    public static final PhoneUpdateOperation UPDATE_INSTANCE = new PhoneUpdateOperation(1, PhoneData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public PhoneUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        PhoneData p0 = (PhoneData) obj;
        ContentProviderOperation operation;
        p0.getClass();
        DataType type = p0.type;
        // The type is mapped up front, so a null type throws even when the metadata check later
        // fails.
        kotlin.Pair typeColumns = PhoneTypes.toColumns(type.value, type.label);
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // Parsing turns "0005" into 5, which is sent as "5". Non-digit text or an overflowing
            // value yields null.
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // The number is written exactly as stored, with no trimming or filtering.
                    builder.withValue("data1", p0.number);
                    BuilderValues.withType(builder, typeColumns);
                    // The primary flag is set after the type columns on the same builder.
                    BuilderValues.withPrimary(builder, p0.primary);
                    operation = builder.build();
                    return operation;
                }
            }
        }
        Logger.log("Cannot update phone without dataId in metadata");
        operation = null;
        return operation;
    }
}
