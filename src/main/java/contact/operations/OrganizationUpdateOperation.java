/*
 * Converts an OrganizationData entry into a ContentProviderOperation that updates its existing row
 * in the contacts data table, selected by the id in its metadata. The seven text parts are read
 * first. Each part that passes OrganizationData.hasValue is trimmed and written to its own column,
 * data1 and data4 through data9. Without a numeric id, the method logs and returns null instead.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import kotlin.text.StringsKt;
import logging.Logger;
import model.DataReference;
import model.OrganizationData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OrganizationUpdateOperation extends FunctionReferenceImpl implements Function1 {
    public static final OrganizationUpdateOperation UPDATE_INSTANCE = new OrganizationUpdateOperation(1, OrganizationData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public OrganizationUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        OrganizationData p0 = (OrganizationData) obj;
        ContentProviderOperation operation;
        // A null argument fails with NullPointerException before the parts are read.
        p0.getClass();
        String officeLocation = p0.officeLocation;
        String phoneticName = p0.phoneticName;
        String symbol = p0.symbol;
        String jobDescription = p0.jobDescription;
        String department = p0.department;
        String title = p0.title;
        String company = p0.company;
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // The id must parse as a long. For example, "8" selects row 8, while "abc" or an
            // overflowing value sends control to the log line.
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    // The selection placeholder is filled with the normalized id, so the update
                    // touches only that one row.
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // This starts as null and is set only inside the officeLocation branch, so
                    // data9 receives null if a null officeLocation passes hasValue.
                    String trimmedOfficeLocation = null;
                    // Only columns that have a value are written, trimmed
                    if (OrganizationData.hasValue(company)) {
                        builder.withValue("data1", company != null ? StringsKt.trim(company).toString() : null);
                    }
                    if (OrganizationData.hasValue(title)) {
                        builder.withValue("data4", title != null ? StringsKt.trim(title).toString() : null);
                    }
                    if (OrganizationData.hasValue(department)) {
                        builder.withValue("data5", department != null ? StringsKt.trim(department).toString() : null);
                    }
                    if (OrganizationData.hasValue(jobDescription)) {
                        builder.withValue("data6", jobDescription != null ? StringsKt.trim(jobDescription).toString() : null);
                    }
                    if (OrganizationData.hasValue(symbol)) {
                        builder.withValue("data7", symbol != null ? StringsKt.trim(symbol).toString() : null);
                    }
                    if (OrganizationData.hasValue(phoneticName)) {
                        builder.withValue("data8", phoneticName != null ? StringsKt.trim(phoneticName).toString() : null);
                    }
                    // Office location follows the same rule as the other parts, written through a
                    // local variable rather than a ternary.
                    if (OrganizationData.hasValue(officeLocation)) {
                        if (officeLocation != null) {
                            trimmedOfficeLocation = StringsKt.trim(officeLocation).toString();
                        }
                        builder.withValue("data9", trimmedOfficeLocation);
                    }
                    // No type or primary columns are added for organizations, only the parts
                    // selected above.
                    operation = builder.build();
                    return operation;
                }
            }
        }
        Logger.log("Cannot update organization without dataId in metadata");
        operation = null;
        return operation;
    }
}
