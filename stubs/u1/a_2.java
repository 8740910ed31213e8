// Stand-in for the Health Connect client's aggregate-by-duration request under the name the health job uses.
package u1;

import java.time.Duration;
import java.util.Set;

public final class a_2 extends requests.SessionRequest {
    public a_2(Set metrics, w1.a_2 timeRange, Duration slice, Set origins) {
        super(metrics, timeRange, slice, origins);
    }
}
