/*
 * Wraps toDeleteOperation on PhoneData as a one-argument Kotlin function. DELETE_INSTANCE maps a
 * phone entry to its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.PhoneData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhoneDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final PhoneDeleteOperation DELETE_INSTANCE = new PhoneDeleteOperation(1, PhoneData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public PhoneDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        PhoneData p0 = (PhoneData) obj;
        // Dereferences p0, so a null phone fails here with NullPointerException.
        p0.getClass();
        // The tag "phone" and the metadata go to DeleteOperations, which builds the returned
        // operation.
        return DeleteOperations.build(DeleteOperations.dataIdOf("phone", p0.metadata));
    }
}
