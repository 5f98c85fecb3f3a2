/*
 * Holds a long buffer and offers a synchronized lookup that returns null for any zone and
 * cloneable argument.
 */
package qualatra.util4;

import java.nio.LongBuffer;
import java.time.Month;
import java.time.ZoneId;

public class MonthResolver {
    protected LongBuffer buffer;

    public synchronized Month resolveMonth(ZoneId zoneId, Cloneable cloneable) {
        Month result = null;
        return result;
    }

}
