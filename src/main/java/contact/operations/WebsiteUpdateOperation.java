/*
 * Produces a ContentProviderOperation that updates an existing website row in the contacts data
 * table, chosen by the id in the entry's metadata. The URL goes to data1 and the type pair is
 * added through BuilderValues.withType. When the id is missing or not numeric, the method logs and
 * returns null, and callers of invoke must expect that.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import app.contacts2.BuilderValues;

import kotlin.text.StringsKt;
import logging.Logger;
import model.DataReference;
import model.WebsiteData;
import types.DataType;
import types.WebsiteTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WebsiteUpdateOperation extends FunctionReferenceImpl implements Function1 {
    public static final WebsiteUpdateOperation UPDATE_INSTANCE = new WebsiteUpdateOperation(1, WebsiteData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public WebsiteUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        WebsiteData p0 = (WebsiteData) obj;
        ContentProviderOperation operation;
        // A null website entry throws NullPointerException on this dereference.
        p0.getClass();
        DataType type = p0.type;
        // This runs before the metadata check, so type must be non-null even for entries that end
        // up skipped.
        kotlin.Pair typeColumns = WebsiteTypes.toColumns(type.value, type.label);
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // For example, "003" parses to 3 and is selected as "3", while "abc" gives null.
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // The URL is stored as given, without trimming. No primary flag is written for
                    // websites.
                    builder.withValue("data1", p0.url);
                    BuilderValues.withType(builder, typeColumns);
                    operation = builder.build();
                    return operation;
                }
            }
        }
        Logger.log("Cannot update website without dataId in metadata");
        operation = null;
        return operation;
    }
}
