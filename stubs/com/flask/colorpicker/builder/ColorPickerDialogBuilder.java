// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker), which is not served
// here. The dialog offers a fixed wheel of colours as a list instead of the drawn wheel.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int density = 10;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    /**
     * Ignores the type, which in the library chooses how the wheel is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder showSlider(boolean show) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(int textId, ColorPickerClickListener listener) {
        builder.setPositiveButton(textId, (dialog, which) -> listener.onClick(dialog, selectedColor, new Integer[]{selectedColor}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    /** The wheel: density colours of full saturation, at evenly spaced hues. */
    public AlertDialog build() {
        final int[] colors = new int[density];
        String[] names = new String[density];
        int checked = -1;
        for (int i = 0; i < density; i++) {
            // Density 10 gives hues 0, 36, …, 324 degrees, at full saturation and value.
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            names[i] = String.format("#%06X", colors[i] & 0xFFFFFF);
            // initialColor marks a row only when it equals one of these colours exactly; otherwise
            // no row is checked.
            if (colors[i] == selectedColor) {
                checked = i;
            }
        }
        builder.setSingleChoiceItems(names, checked, (dialog, which) -> selectedColor = colors[which]);
        return builder.create();
    }
}
