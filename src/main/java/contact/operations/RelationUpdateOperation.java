/*
 * Turns a RelationData entry into a ContentProviderOperation that updates its existing row in the
 * contacts data table, selected by the id in the entry's metadata. The name goes to data1 and the
 * type pair is added through BuilderValues.withType. A missing or unparseable id causes a log line
 * and a null return.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import app.contacts2.BuilderValues;

import kotlin.text.StringsKt;
import logging.Logger;
import model.DataReference;
import model.RelationData;
import types.DataType;
import types.RelationTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RelationUpdateOperation extends FunctionReferenceImpl implements Function1 {
    public static final RelationUpdateOperation UPDATE_INSTANCE = new RelationUpdateOperation(1, RelationData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public RelationUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        RelationData p0 = (RelationData) obj;
        ContentProviderOperation operation;
        p0.getClass();
        DataType type = p0.type;
        // The type is converted before the id is checked, so a null type fails even for an entry
        // that would be skipped.
        kotlin.Pair typeColumns = RelationTypes.toColumns(type.value, type.label);
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // For example, "12" parses to 12, while "" or "twelve" parse to null and lead to the
            // log line.
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // The name is written unchanged. No primary flag is set for relations.
                    builder.withValue("data1", p0.name);
                    BuilderValues.withType(builder, typeColumns);
                    operation = builder.build();
                    return operation;
                }
            }
        }
        Logger.log("Cannot update relation without dataId in metadata");
        operation = null;
        return operation;
    }
}
