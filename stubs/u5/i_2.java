// Stand-in for the datatransport CCT backend's batched log request: the events of one upload.
package u5;

import java.util.List;

public final class i_2 {
    public final List<Object> a;

    public i_2(List<Object> events) {
        this.a = events;
    }
}
