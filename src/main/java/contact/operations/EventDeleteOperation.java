/*
 * Presents toDeleteOperation on EventData as a one-argument Kotlin function. The shared
 * DELETE_INSTANCE converts an event entry into its delete operation.
 */
package contact.operations;

import app.contacts2.DeleteOperations;

import model.EventData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventDeleteOperation extends FunctionReferenceImpl implements Function1 {
    public static final EventDeleteOperation DELETE_INSTANCE = new EventDeleteOperation(1, EventData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public EventDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object invoke(Object obj) {
        EventData p0 = (EventData) obj;
        // Dereferences p0, so a null event fails here with NullPointerException.
        p0.getClass();
        // Uses the tag "event" with the entry's metadata, and DeleteOperations builds the
        // operation from them.
        return DeleteOperations.build(DeleteOperations.dataIdOf("event", p0.metadata));
    }
}
