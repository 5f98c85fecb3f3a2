/*
 * Resource ids of the swatch, atomic number, symbol and label views in one element row.
 */
package qualatra.resources;

import scientific.calculator.app.R;

/**
 * Views of {@link Layouts#colorItem}.
 */
public final class ViewIds {
    public static final int colorView = R.id.ui3_color_view;
    public static final int numberText = R.id.ui3_number_text;
    public static final int symbolText = R.id.ui3_symbol_text;
    public static final int labelText = R.id.ui3_label_text;

    private ViewIds() {
    }
}
