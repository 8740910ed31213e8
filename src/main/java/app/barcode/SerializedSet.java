/*
 * Set on AbstractSet (constructed with 0) backed by a fresh ObjectSet; construction calls
 * Checks.fail if that set is not empty.
 */
package app.barcode;

import checks.Checks;
import java.io.Serializable;
import java.util.Iterator;

public final class SerializedSet extends AbstractSet implements Serializable {
    public final transient ObjectSet elements = new ObjectSet();

    public SerializedSet() {
        super(0);
        // A newly created backing set is expected to be empty.
        if (!elements.isEmpty()) {
            Checks.fail();
            throw null;
        }
    }

    @Override
    public Iterator iterator() {
        return elements.keySet().iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

}
