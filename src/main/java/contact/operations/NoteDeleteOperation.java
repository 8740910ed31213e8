package contact.operations;

import app.contacts2.DeleteOperations;

import model.NoteData;
import vb.l_2;
import wb.g_2;

/**
 * Delete for NoteData, built from its metadata. getClass makes a null argument fail before
 * DeleteOperations is reached.
 */
public final class NoteDeleteOperation extends g_2 implements l_2 {
    public static final NoteDeleteOperation DELETE_INSTANCE = new NoteDeleteOperation(1, NoteData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public NoteDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object g(Object obj) {
        NoteData p0 = (NoteData) obj;
        p0.getClass();
        return DeleteOperations.build(DeleteOperations.dataIdOf("note", p0.metadata));
    }
}
