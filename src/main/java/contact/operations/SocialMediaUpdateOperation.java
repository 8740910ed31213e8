/*
 * Creates a ContentProviderOperation that updates an existing social media row in the contacts
 * data table, selected by the numeric id in the entry's metadata. The handle goes to data1, and
 * the two values from SocialMediaTypes.toColumns go to data5 and data6. Without a parseable id,
 * the method logs and returns null.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import kotlin.text.StringsKt;
import logging.Logger;
import model.DataReference;
import model.SocialMediaData;
import types.DataType;
import types.SocialMediaTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SocialMediaUpdateOperation extends FunctionReferenceImpl implements Function1 {
    public static final SocialMediaUpdateOperation UPDATE_INSTANCE = new SocialMediaUpdateOperation(1, SocialMediaData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public SocialMediaUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        SocialMediaData p0 = (SocialMediaData) obj;
        ContentProviderOperation operation;
        p0.getClass();
        DataType type = p0.type;
        // The type is mapped before the id check, so a null type throws even when no operation
        // results.
        kotlin.Pair typeColumns = SocialMediaTypes.toColumns(type.value, type.label);
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // Text such as "id7", or a number past the long range, yields null and reaches the log
            // line.
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    builder.withValue("data1", p0.handle);
                    // Unlike the other update operations, the type pair does not go through
                    // BuilderValues.withType. Its first element is written straight to data5 here
                    // and its second to data6 below.
                    builder.withValue("data5", typeColumns.getFirst());
                    builder.withValue("data6", typeColumns.getSecond());
                    operation = builder.build();
                    return operation;
                }
            }
        }
        Logger.log("Cannot update social media without dataId in metadata");
        operation = null;
        return operation;
    }
}
