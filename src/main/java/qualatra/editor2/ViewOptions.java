/*
 * Package-private interface with three view settings: gesture detection, scroll target and zoom.
 */
package qualatra.editor2;

import qualatra.view2.ScrollTarget;

interface ViewOptions {
    void setEnableGestureDetector(boolean enabled);

    void setScrollView(ScrollTarget scrollTarget);

    void setZoomEnable(boolean enabled);
}
