/*
 * Replaces four colour fields of the plotter's scheme, after the superclass constructor has
 * already set them.
 */
package qualatra.colorscheme;

import net.taldetec.surfaceplotter.surface.b;
import qualatra.paint.Color;

/**
 * Surface plot colours for a dark background: light box, grid, labels and text.
 */
public class SurfaceColorScheme extends b {

    public SurfaceColorScheme() {
        k = Color.of(0.85f, 0.85f, 0.85f);
        l = Color.of(0.45f, 0.55f, 1f);
        m = Color.of(1f, 1f, 1f);
        n = Color.of(0.6f, 0.75f, 1f);
    }
}
