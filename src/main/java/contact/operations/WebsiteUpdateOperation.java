package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import app.contacts2.BuilderValues;

import ec.t_2;
import logging.Logger;
import model.DataReference;
import model.WebsiteData;
import types.DataType;
import types.WebsiteTypes;
import vb.l_2;
import wb.g_2;

/**
 * Builds an update for an existing website Data row, selected only by _id. The id must name a
 * website row, since the mimetype is not checked.
 */
public final class WebsiteUpdateOperation extends g_2 implements l_2 {
    public static final WebsiteUpdateOperation UPDATE_INSTANCE = new WebsiteUpdateOperation(1, WebsiteData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public WebsiteUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object g(Object obj) {
        WebsiteData p0 = (WebsiteData) obj;
        ContentProviderOperation operation;
        p0.getClass();
        DataType type = p0.type;
        hb.e_2 typeColumns = WebsiteTypes.toColumns(type.value, type.label);
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            Long dataId = t_2.g(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // data1 is the URL column. It is written without a hasValue check, so a null
                    // url clears the stored value.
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
