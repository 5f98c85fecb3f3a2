/*
 * Builds the popup in code: a centred title, one row per column, and an EXECUTE button. Each row's
 * button shows its column's selected choice and moves to the next one on every tap, wrapping back
 * to the first. The Column objects passed in are changed in place, so their selected index still
 * holds after the popup closes. EXECUTE collects each column's selected token in list order,
 * closes the popup and only then calls the callback.
 */
package qualatra.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualatra.token2.Token;
import qualatra.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics set-up popup: a title, one row per column whose button steps through the
 * column's choices, and an EXECUTE button that hands the chosen tokens, in column order, to the
 * callback and closes the popup.
 */
public class StatsPopup extends AutoClosePopupWindow {

    /** Receives the chosen token of every column. */
    public interface Callback {
        void onExecute(List<Token> values);
    }

    /** A named list of choices, starting at the given choice. */
    public static class Column {
        public final String name;
        public final List<Token> choices;
        /**
         * Not final: the row buttons write to it directly.
         */
        public int selected;

        public Column(String name, List<Token> choices) {
            this(name, choices, 0);
        }

        public Column(String name, List<Token> choices, int selected) {
            this.name = name;
            this.choices = choices;
            this.selected = selected;
        }

        public Token getSelected() {
            return choices.get(selected);
        }
    }

    private final List<Column> columns;

    public StatsPopup(FragmentActivity activity, String title, List<Column> columns, Callback callback) {
        super(activity);
        this.columns = columns;
        int pad = ViewUtils.dpToPx(activity, 8f);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        for (Column column : columns) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(activity);
            label.setText(column.name);
            // The label and the button both get width 0 and weight 1, so they split the row
            // evenly.
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            Button choice = new Button(activity);
            choice.setAllCaps(false);
            choice.setText(column.getSelected().getDisplayName());
            choice.setOnClickListener(v -> {
                // The index wraps round: with 3 choices, a tap at index 2 goes back to 0.
                column.selected = (column.selected + 1) % column.choices.size();
                choice.setText(column.getSelected().getDisplayName());
            });
            row.addView(choice, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            content.addView(row);
        }
        Button execute = new Button(activity);
        execute.setText("EXECUTE");
        execute.setOnClickListener(v -> {
            List<Token> values = new ArrayList<>();
            for (Column column : this.columns)
                values.add(column.getSelected());
            // The popup closes before the callback runs.
            close();
            callback.onExecute(values);
        });
        content.addView(execute);
        setContentView(content);
        // The width is fixed at 260 dp converted to pixels; the height follows the content.
        setWidth(ViewUtils.dpToPx(activity, 260f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // An outside-touchable, focusable popup with a background closes when the user taps
        // outside it, and it takes key input while open.
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
