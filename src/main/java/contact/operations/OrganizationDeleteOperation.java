/*
 * Offers toDeleteOperation on OrganizationData as a one-argument Kotlin function. The shared
 * DELETE_INSTANCE turns an organization entry into its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.OrganizationData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OrganizationDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final OrganizationDeleteOperation DELETE_INSTANCE = new OrganizationDeleteOperation(1, OrganizationData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public OrganizationDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        OrganizationData p0 = (OrganizationData) obj;
        // Dereferences p0, so a null organization throws NullPointerException here.
        p0.getClass();
        // Hands the tag "organization" and the metadata to DeleteOperations, which creates the
        // operation.
        return DeleteOperations.build(DeleteOperations.dataIdOf("organization", p0.metadata));
    }
}
