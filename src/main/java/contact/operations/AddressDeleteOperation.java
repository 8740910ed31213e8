/*
 * Wraps a reference to toDeleteOperation on AddressData as a one-argument Kotlin function. Callers
 * use the shared DELETE_INSTANCE to turn an address entry into its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.AddressData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddressDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final AddressDeleteOperation DELETE_INSTANCE = new AddressDeleteOperation(1, AddressData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public AddressDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        AddressData p0 = (AddressData) obj;
        // Dereferences p0, so a null argument throws NullPointerException here instead of inside
        // DeleteOperations.
        p0.getClass();
        // Both the tag "address" and the entry's metadata are handed to DeleteOperations, which
        // builds the result.
        return DeleteOperations.build(DeleteOperations.dataIdOf("address", p0.metadata));
    }
}
