package contact.operations;

import app.contacts2.DeleteOperations;

import model.EventData;
import vb.l_2;
import wb.g_2;

/**
 * Delete for EventData, built from its metadata. A null argument fails through getClass, and the
 * type is never read.
 */
public final class EventDeleteOperation extends g_2 implements l_2 {
    public static final EventDeleteOperation DELETE_INSTANCE = new EventDeleteOperation(1, EventData.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public EventDeleteOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    // vb.l_2
    public final Object g(Object obj) {
        EventData p0 = (EventData) obj;
        p0.getClass();
        return DeleteOperations.build(DeleteOperations.dataIdOf("event", p0.metadata));
    }
}
