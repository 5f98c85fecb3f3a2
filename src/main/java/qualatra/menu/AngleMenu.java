/*
 * Builds a single-choice dialog from AngleUnit.values() each time show runs. The listener may be
 * set or replaced at any time before a click, since it is read only when the click happens.
 */
package qualatra.menu;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import qualatra.calc.AngleUnit;

import java.util.function.Consumer;

/**
 * Dialog that picks the angle unit, with the current one checked; the choice goes to the
 * listener.
 */
public class AngleMenu {
    private final Context context;
    private final AngleUnit current;
    private Consumer<AngleUnit> onSelected;

    public AngleMenu(Context context, AngleUnit current) {
        this.context = context;
        this.current = current;
    }

    public void setOnSelected(Consumer<AngleUnit> onSelected) {
        this.onSelected = onSelected;
    }

    public void show() {
        final AngleUnit[] units = AngleUnit.values();
        String[] names = new String[units.length];
        for (int i = 0; i < units.length; i++) {
            names[i] = units[i].getName();
        }
        // -1 leaves every item unchecked, which AlertDialog accepts. Otherwise the ordinal is the
        // unit's position in the names array.
        int checked = current == null ? -1 : current.ordinal();
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    if (onSelected != null) {
                        // which indexes units directly because names was filled in the same order.
                        onSelected.accept(units[which]);
                    }
                    // The dialog closes on any pick, with or without a listener.
                    dialog.dismiss();
                })
                .show();
    }
}
