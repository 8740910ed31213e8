package contact.operations;

import app.contacts2.DeleteOperations;

import model.WebsiteData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Delete for WebsiteData, built from its metadata. getClass makes a null argument fail at once, and
 * the type is never read.
 */
public final class WebsiteDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final WebsiteDeleteOperation DELETE_INSTANCE = new WebsiteDeleteOperation(1, WebsiteData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public WebsiteDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // Function1
    public final Object invoke(Object obj) {
        WebsiteData p0 = (WebsiteData) obj;
        p0.getClass();
        return DeleteOperations.build(DeleteOperations.dataIdOf("website", p0.metadata));
    }
}
