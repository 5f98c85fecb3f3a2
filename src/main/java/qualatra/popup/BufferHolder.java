/*
 * Serves as a package-private abstract holder with a DoubleBuffer field; describe returns null for
 * any error passed in.
 */
package qualatra.popup;

import java.nio.DoubleBuffer;

abstract class BufferHolder {
    public BufferHolder() {
    }
    private Runtime runtime;
    public DoubleBuffer buffer;
    public CharSequence describe(NoSuchMethodError error) {
        return null;
    }

}
