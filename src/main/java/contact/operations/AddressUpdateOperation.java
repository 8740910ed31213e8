/*
 * Turns an AddressData entry into an Android ContentProviderOperation that updates its existing
 * row in the contacts data table, found by the numeric id in the entry's metadata. Each address
 * part is copied out first and the type is mapped to a column pair. The builder then gets one
 * trimmed value for each part that passes ValueChecks.hasValue, followed by the type columns. When
 * the id is absent or not a number, a message is logged and null is returned, so callers of invoke
 * must handle a null result.
 */
package contact.operations;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import app.contacts2.BuilderValues;
import app.contacts2.ValueChecks;

import kotlin.text.StringsKt;
import logging.Logger;
import model.AddressData;
import model.DataReference;
import types.AddressTypes;
import types.DataType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddressUpdateOperation extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. Arity 1 means invoke takes exactly one argument, the AddressData to
     * convert.
     */
    public static final AddressUpdateOperation UPDATE_INSTANCE = new AddressUpdateOperation(1, AddressData.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public AddressUpdateOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        AddressData p0 = (AddressData) obj;
        // Dereferences p0, so a null argument fails with NullPointerException before any field is
        // read.
        p0.getClass();
        String country = p0.country;
        String postcode = p0.postcode;
        String region = p0.region;
        String city = p0.city;
        String neighborhood = p0.neighborhood;
        String poBox = p0.poBox;
        String street = p0.street;
        String formattedAddress = p0.formattedAddress;
        DataType type = p0.type;
        // This runs before the id check, so type must be non-null even when the update is later
        // abandoned.
        kotlin.Pair typeColumns = AddressTypes.toColumns(type.value, type.label);
        DataReference dataReference = p0.metadata;
        if (dataReference != null && dataReference.dataId != null) {
            // toLongOrNull yields null for text that is not a decimal long or that overflows one,
            // such as "abc". The round trip back to a string also normalizes the id, so "0042" is
            // sent as "42".
            Long dataId = StringsKt.toLongOrNull(dataReference.dataId);
            if (dataId != null) {
                String dataIdValue = String.valueOf(dataId.longValue());
                if (dataIdValue != null) {
                    // The id is bound to the placeholder as a selection argument, so the update
                    // targets only the row with that _id.
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection("_id = ?", new String[]{dataIdValue});
                    // Only columns that have a value are written, trimmed
                    if (ValueChecks.hasValue(formattedAddress)) {
                        builder.withValue("data1", formattedAddress != null ? StringsKt.trim(formattedAddress).toString() : null);
                    }
                    if (ValueChecks.hasValue(street)) {
                        builder.withValue("data4", street != null ? StringsKt.trim(street).toString() : null);
                    }
                    if (ValueChecks.hasValue(poBox)) {
                        builder.withValue("data5", poBox != null ? StringsKt.trim(poBox).toString() : null);
                    }
                    if (ValueChecks.hasValue(neighborhood)) {
                        builder.withValue("data6", neighborhood != null ? StringsKt.trim(neighborhood).toString() : null);
                    }
                    if (ValueChecks.hasValue(city)) {
                        builder.withValue("data7", city != null ? StringsKt.trim(city).toString() : null);
                    }
                    if (ValueChecks.hasValue(region)) {
                        builder.withValue("data8", region != null ? StringsKt.trim(region).toString() : null);
                    }
                    if (ValueChecks.hasValue(postcode)) {
                        builder.withValue("data9", postcode != null ? StringsKt.trim(postcode).toString() : null);
                    }
                    if (ValueChecks.hasValue(country)) {
                        builder.withValue("data10", country != null ? StringsKt.trim(country).toString() : null);
                    }
                    // The type columns are added after the address parts whether or not any part
                    // was written, so even an entry with no parts still yields an operation.
                    BuilderValues.withType(builder, typeColumns);
                    ContentProviderOperation operation = builder.build();
                    return operation;
                }
            }
        }
        // Reached when metadata is null, its dataId is null, or the dataId does not parse as a
        // long.
        Logger.log("Cannot update address without dataId in metadata");
        return null;
    }
}
