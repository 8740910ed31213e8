/*
 * Exposes toDeleteOperation on RelationData as a one-argument Kotlin function, so DELETE_INSTANCE
 * can turn a relation entry into its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.RelationData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RelationDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final RelationDeleteOperation DELETE_INSTANCE = new RelationDeleteOperation(1, RelationData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public RelationDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        RelationData p0 = (RelationData) obj;
        // A null relation throws NullPointerException on this dereference.
        p0.getClass();
        // Hands the tag "relation" and the metadata to DeleteOperations, which creates the
        // operation.
        return DeleteOperations.build(DeleteOperations.dataIdOf("relation", p0.metadata));
    }
}
