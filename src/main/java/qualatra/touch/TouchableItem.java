/*
 * Declares the touch callback and the reset that traced graph items implement.
 */
package qualatra.touch;

import qualatra.draw.Measurer;

/**
 * A graph item that follows touches while the view traces.
 */
public interface TouchableItem {
    void onTouch(Measurer touch);

    void reset();
}
