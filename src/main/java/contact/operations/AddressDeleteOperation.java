package contact.operations;

import app.contacts2.DeleteOperations;

import model.AddressData;
import vb.l_2;
import wb.g_2;

/**
 * Builds the delete for an AddressData row from its metadata. The type is never read here, so
 * unlike the update a null type does not fail.
 */
public final class AddressDeleteOperation extends g_2 implements l_2 {
    public static final AddressDeleteOperation DELETE_INSTANCE = new AddressDeleteOperation(1, AddressData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public AddressDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object g(Object obj) {
        AddressData p0 = (AddressData) obj;
        p0.getClass();
        return DeleteOperations.build(DeleteOperations.dataIdOf("address", p0.metadata));
    }
}
