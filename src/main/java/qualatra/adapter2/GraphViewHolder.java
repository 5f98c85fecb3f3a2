/*
 * Base row holder for plot items. It wires a visibility checkbox and a color swatch that opens a
 * color picker. bindItem connects both controls to one item. Toggling the box sets the item's
 * visibility. Confirming the picker sets the item's color and repaints the swatch from the item's
 * stroke paint. After each change the item's invalidate is called. Subclasses call bindItem
 * through super and then add their own fields.
 */
package qualatra.adapter2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.graphics.NativeConverters;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import qualatra.plot.PlotItem;

import com.soltavik.calc.calces.graph.GraphColorView;
import com.flask.colorpicker.ColorPickerView;

import scientific.calculator.app.R;

class GraphViewHolder<C extends PlotItem> extends RecyclerView.ViewHolder {
    private final GraphColorView graphView;
    private final CheckBox checkBox;
    View deleteView;

    public GraphViewHolder(View itemView) {
        super(itemView);
        // Marking the holder non-recyclable stops RecyclerView from reusing it for another
        // position, so listeners bound to one item stay with that item's row.
        setIsRecyclable(false);

        graphView = itemView.findViewById(R.id.dlauttvqfmfusnriilagbdqia_wbup);
        deleteView = itemView.findViewById(R.id.zqobeetitmbjovsuqxjfuzlzjbryzb);
        checkBox = itemView.findViewById(R.id.bx__vt_iwwrpsbeqag_jzclqeubacn);
    }

    private AssertionError createError() {
        return null;
    }

    /**
     * Visibility is set before invalidate so the item is invalidated with its new state.
     */
    private static void onColorChecked(PlotItem item, CompoundButton buttonView, boolean isChecked) {
        item.setVisible(isChecked);
        item.invalidate();
    }

    /**
     * The swatch paint is rebuilt from the item's stroke paint after setColor, so it reflects the
     * chosen color. The dialog and the color array are not used.
     */
    private void onColorPicked(PlotItem item, DialogInterface d, int selectedColor, Integer[] allColors) {
        item.setColor(selectedColor);
        item.invalidate();
        graphView.setPathPaint(NativeConverters.toPaint(item.getStrokePaint()));
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void showColorPicker(PlotItem item, View view) {
        // Uses a flower wheel with no lightness slider and a density of 12, starting from the
        // item's current color. Cancel only dismisses the dialog.
        ColorPickerDialogBuilder.with(itemView.getContext())
                .setTitle(R.string.choose_color)
                .initialColor(item.getColor())
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .showSlider(false)
                .density(12)
                .setPositiveButton(R.string.ok, (d, c, r) -> onColorPicked(item, d, c, r))
                .setNegativeButton(R.string.cancel, GraphViewHolder::onDialogCancel)
                .build()
                .show();
    }

    public void bindItem(C item) {
        // Each control is wired only if this row's layout has it, so layouts without a checkbox or
        // swatch still bind.
        if (checkBox != null) {
            checkBox.setChecked(item.isVisible());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onColorChecked(item, buttonView, isChecked));
        }
        if (graphView != null) {
            graphView.setPathPaint(NativeConverters.toPaint(item.getStrokePaint()));
            graphView.setOnClickListener(v -> showColorPicker(item, v));
        }
    }
}
