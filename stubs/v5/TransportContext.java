// Stand-in for the datatransport TransportContext: the backend an event goes to and its priority.
package v5;

import java.util.Objects;

public final class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransportContext && ((TransportContext) o).backendName.equals(backendName) && ((TransportContext) o).priority == priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority);
    }
}
