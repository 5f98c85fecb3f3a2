/*
 * Presents the inclusive integer range minValue..maxValue as rows of an Android list. The
 * constructor fills two parallel arrays once: values holds each number as text, and labels holds
 * its display form. getView inflates the platform's one-line row on first use and stores its
 * TextView in the row tag, so recycled rows skip the lookup. It then shows the label and passes
 * the TextView to bindText.
 */
package qualatra.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class NumberRangeAdapter extends BaseAdapter {
    public final int minValue;
    public final int maxValue;
    public final CharSequence[] labels;
    public final CharSequence[] values;

    public String primaryKey = "X19fSHhGdGFjZW9LcWM=";
    public String secondaryKey = "X19fQ01kcmVNaFdYYg==";


    public NumberRangeAdapter(int minValue, int maxValue, String labelTemplate) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        // getCount reads minValue and maxValue, so both must be assigned first. Min 3 and max 5
        // give 3 rows. If maxValue is below minValue - 1, the count is negative and the array
        // allocation throws NegativeArraySizeException.
        int count = getCount();
        labels = new String[count];
        values = new String[count];
        for (int i = 0; i < count; i++) {
            int val = valueAt(i);
            values[i] = String.valueOf(val);
            // With the template "%d min", value 5 gives the label "5 min".
            labels[i] = labelTemplate != null ? String.format(labelTemplate, val) : String.valueOf(val);
        }
    }

    @Override
    public int getCount() {
        return maxValue - minValue + 1;
    }

    public CharSequence[] getLabels() {
        return labels;
    }

    @Override
    public CharSequence getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public int getTextViewId() {
        return android.R.id.text1;
    }

    public int getItemLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    public int valueAt(int position) {
        // Position 0 maps to minValue, and the last position, count - 1, maps to maxValue.
        return minValue + position;
    }

    // The base version has no row binding and fails; subclasses provide it.
    public void bindText(TextView textView, int position) {
        throw null;
    }

    public CharSequence[] getValues() {
        return values;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView textView = null;
        View v = view;
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
            textView = (TextView) v.findViewById(getTextViewId());
            v.setTag(textView);
        } else {
            // The tag was set when this row was inflated above, so it holds the row's TextView.
            textView = (TextView) v.getTag();
        }
        textView.setText(getItem(position));
        bindText(textView, position);
        return v;
    }
}
