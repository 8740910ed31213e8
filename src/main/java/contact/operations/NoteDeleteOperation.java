/*
 * Makes toDeleteOperation on NoteData callable as a one-argument Kotlin function through
 * DELETE_INSTANCE, turning a note entry into its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.NoteData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoteDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final NoteDeleteOperation DELETE_INSTANCE = new NoteDeleteOperation(1, NoteData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public NoteDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        NoteData p0 = (NoteData) obj;
        // A null note throws NullPointerException on this dereference.
        p0.getClass();
        // Passes the tag "note" and the metadata to DeleteOperations, which builds the operation.
        return DeleteOperations.build(DeleteOperations.dataIdOf("note", p0.metadata));
    }
}
