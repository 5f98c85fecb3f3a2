/*
 * Installs a GraphicsFactory as Graphics.backend when none is set, so drawing code can run in the
 * layout editor's preview. A backend that is already set is kept.
 */
package qualatra.preview;

import qualatra.draw.Graphics;
import qualatra.graphics.GraphicsFactory;

/**
 * Set-up for views drawn in the layout editor's preview, where the application is not created:
 * installs the graphics backend that the application would install.
 */
public final class PreviewSupport {
    private PreviewSupport() {
    }

    public static void setUp() {
        if (Graphics.backend == null) {
            Graphics.backend = new GraphicsFactory();
        }
    }
}
