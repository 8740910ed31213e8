package contact.operations;

import app.contacts2.DeleteOperations;

import model.PhoneData;
import vb.l_2;
import wb.g_2;

/**
 * Delete for PhoneData, built from its metadata. getClass makes a null argument fail at once, and
 * the type is never read.
 */
public final class PhoneDeleteOperation extends g_2 implements l_2 {
    public static final PhoneDeleteOperation DELETE_INSTANCE = new PhoneDeleteOperation(1, PhoneData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public PhoneDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object g(Object obj) {
        PhoneData p0 = (PhoneData) obj;
        p0.getClass();
        return DeleteOperations.build(DeleteOperations.dataIdOf("phone", p0.metadata));
    }
}
