package contact.operations;

import app.contacts2.DeleteOperations;

import model.SocialMediaData;
import vb.l_2;
import wb.g_2;

/**
 * Delete for SocialMediaData, built from its metadata. getClass makes a null argument fail at
 * once, and the type field is never read.
 */
public final class SocialMediaDeleteOperation extends g_2 implements l_2 {
    public static final SocialMediaDeleteOperation DELETE_INSTANCE = new SocialMediaDeleteOperation(1, SocialMediaData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public SocialMediaDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object g(Object obj) {
        SocialMediaData p0 = (SocialMediaData) obj;
        p0.getClass();
        return DeleteOperations.build(DeleteOperations.dataIdOf("social media", p0.metadata));
    }
}
