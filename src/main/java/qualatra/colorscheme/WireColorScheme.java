package qualatra.colorscheme;

import net.taldetec.surfaceplotter.surface.b;

/**
 * Surface plot colours for a light background: the plotter's dark box, grid, labels and text.
 */
public class WireColorScheme extends b {
}
