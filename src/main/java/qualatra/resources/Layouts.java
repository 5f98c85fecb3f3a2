package qualatra.resources;

import scientific.calculator.app.R;

public final class Layouts {
    /** One element row: colour swatch, atomic number, symbol and label. */
    public static final int colorItem = R.layout.ui3_color_item;

    private Layouts() {
    }
}
