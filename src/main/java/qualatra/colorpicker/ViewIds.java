/*
 * Exposes the preview and value slider view ids as constants.
 */
package qualatra.colorpicker;

import scientific.calculator.app.R;

public final class ViewIds {

    public static final int viewIdPreview = R.id.preview_view;

    public static final int viewIdSlider = R.id.value_slider;
}
