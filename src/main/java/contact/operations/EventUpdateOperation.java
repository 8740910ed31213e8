/*
 * Creates a ContentProviderOperation that updates an existing event row in the contacts data
 * table, using the id from the entry's metadata as the row selector. The value goes to data1 and
 * the type pair is added through BuilderValues.withType. Without a parseable id, the method logs
 * and returns null.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import app.contacts2.BuilderValues;

import kotlin.text.StringsKt;
import logging.Logger;
import model.DataReference;
import model.EventData;
import types.DataType;
import types.EventTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventUpdateOperation extends FunctionReferenceImpl implements Function1 {
    public static final EventUpdateOperation UPDATE_INSTANCE = new EventUpdateOperation(1, EventData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public EventUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        EventData p0 = (EventData) obj;
        ContentProviderOperation operation;
        p0.getClass();
        DataType type = p0.type;
        // The type is converted before the id check, so a null type fails even when the update is
        // skipped.
        kotlin.Pair typeColumns = EventTypes.toColumns(type.value, type.label);
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // For example, "17" passes as 17 while "" or "seventeen" give null.
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // The value comes from getValue() rather than a field, and it is stored in
                    // data1 unchanged.
                    builder.withValue("data1", p0.getValue());
                    BuilderValues.withType(builder, typeColumns);
                    operation = builder.build();
                    return operation;
                }
            }
        }
        Logger.log("Cannot update event without dataId in metadata");
        operation = null;
        return operation;
    }
}
