/*
 * Exposes toDeleteOperation on EmailData as a one-argument Kotlin function through
 * DELETE_INSTANCE, so an email entry can be mapped straight to its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.EmailData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmailDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final EmailDeleteOperation DELETE_INSTANCE = new EmailDeleteOperation(1, EmailData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public EmailDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        EmailData p0 = (EmailData) obj;
        // A null argument throws NullPointerException at this point.
        p0.getClass();
        // Passes the tag "email" and the entry's metadata to DeleteOperations, which produces the
        // returned operation.
        return DeleteOperations.build(DeleteOperations.dataIdOf("email", p0.metadata));
    }
}
