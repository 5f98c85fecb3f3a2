// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker), which is not served
// here. The dialog offers a fixed wheel of colours as a list instead of the drawn wheel.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
