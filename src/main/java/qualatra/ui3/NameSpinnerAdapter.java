/*
 * Spinner adapter over the names string array: getItem, getCount and indexOfName read that array,
 * while the text drawn in each row comes from NameHelper.getName at the same position. The helper
 * is built with this adapter as its listener, and each onHelperChanged call triggers
 * notifyDataSetChanged so rows redraw with the helper's current text. getView and getDropDownView
 * share createView and differ only in which platform layout they inflate.
 */
package qualatra.ui3;

import android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import qualatra.display.NameHelper;
import qualatra.resources.ArrayIds;

/**
 * A spinner adapter whose item texts are provided by a {@link NameHelper}.
 */
public class NameSpinnerAdapter extends BaseAdapter implements NameHelper.Listener {
    public String tokenKey = "X19faVVvSkF4akRMUQ==";

    public final Context context;
    public final String[] names;
    public final NameHelper helper;

    public NameSpinnerAdapter(Context context) {
        this.context = context;
        names = context.getResources().getStringArray(ArrayIds.names);
        // Passes this adapter to the helper as its NameHelper.Listener, which links helper changes
        // to onHelperChanged.
        helper = new NameHelper(context, this);
    }

    @Override
    public void onHelperChanged(NameHelper helper) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return createView(position, view, viewGroup, R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return createView(position, view, viewGroup, R.layout.simple_spinner_dropdown_item);
    }

    public final View createView(int position, View view, ViewGroup viewGroup, int resource) {
        // Only new views are inflated and given a holder; recycled views keep theirs, so the
        // resource argument matters only on first inflation.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(resource, viewGroup, false);

            ItemViewHolder holder = new ItemViewHolder();
            holder.label = (TextView) view.findViewById(R.id.text1);
            view.setTag(holder);
        }
        ((ItemViewHolder) view.getTag()).label.setText(helper.getName(position));
        return view;
    }

    @Override
    public String getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, which works because names is loaded once and never changed.
        return position;
    }

    /**
     * Exact, case-sensitive match against the raw names array, not the helper's display text;
     * returns -1 when absent.
     */
    public int indexOfName(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    public static class ItemViewHolder {
        public String keyOne = "X19fdE51aGh0YXc=";

        public TextView label;

        public String keyTwo = "X19fWFlydUVt";
        public String keyThree = "X19fSE1NWFBJZU4=";
    }


}
