// Stand-in for the datatransport TransportContext: the backend an event goes to and its priority.
package v5;

import java.util.Objects;

public final class i_2 {
    public final String a;
    public final int b;

    public i_2(String backendName, int priority) {
        this.a = backendName;
        this.b = priority;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a.equals(a) && ((i_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
