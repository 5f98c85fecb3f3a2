/*
 * Gathers the layout resource ids used by the color picker under short constant names in one
 * place.
 */
package qualatra.colorpicker;

import scientific.calculator.app.R;

public final class LayoutIds {    

    public static final int layoutPicker = R.layout.color_picker_view;
    public static final int layoutItem =R.layout.preference_item;
    public static final int layoutDialog =R.layout.picker_dialog;
    public static final int layoutRow =R.layout.color_picker_row;
}
