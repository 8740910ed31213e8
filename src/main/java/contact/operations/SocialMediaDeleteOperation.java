/*
 * Makes toDeleteOperation on SocialMediaData callable as a one-argument Kotlin function. The
 * shared DELETE_INSTANCE converts such an entry into its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.SocialMediaData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SocialMediaDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final SocialMediaDeleteOperation DELETE_INSTANCE = new SocialMediaDeleteOperation(1, SocialMediaData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public SocialMediaDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        SocialMediaData p0 = (SocialMediaData) obj;
        // Dereferences p0, so a null entry throws NullPointerException here.
        p0.getClass();
        // Uses the tag "social media" with the metadata, and DeleteOperations builds the operation
        // from them.
        return DeleteOperations.build(DeleteOperations.dataIdOf("social media", p0.metadata));
    }
}
