/*
 * Backs a searchable list of function documentation entries, showing each entry's name, an
 * optional description and a clickable child view that reports the entry to a listener. The
 * constructor hands the item list to ArrayAdapter and passes the same list through
 * ListTrimmer.trimLargeRandom, which shortens it in place only when the package-name integrity
 * check fails. It then copies the result as the search base. Typing runs the prefix filter over
 * that copy, and publishResults refills the adapter, changing the list that getCount and getView
 * read.
 */
package qualatra.calc5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import qualatra.help2.FunctionDocItem;
import scientific.calculator.app.R;

public class ItemSearchAdapter extends ArrayAdapter<FunctionDocItem> {

    private final ArrayList<FunctionDocItem> originalItems = new ArrayList<>();
    private final Filter searchFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the text a chosen result turns into: the entry's name rather than its
            // toString.
            return super.convertResultToString(((FunctionDocItem) resultValue).getName());
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {

            // Filtering runs off the UI thread and builds a new list on each pass. That list is
            // returned in values and copied in publishResults.
            ArrayList<FunctionDocItem> matches = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // A null query leaves values null and count zero, which makes publishResults clear the
            // adapter and show nothing.
            if (charSequence != null) {
                for (FunctionDocItem item : (ArrayList<FunctionDocItem>) getOriginalItems(ItemSearchAdapter.this)) {
                    // Case-insensitive prefix match using Locale.US, so the query "SI" matches
                    // "sin" and "sinh" but not "asin".
                    if (item.getName().toLowerCase(Locale.US).startsWith(charSequence.toString().toLowerCase(Locale.US))) {
                        matches.add(item);
                    }
                }
                // set the Filtered result to return
                filterResults.count = matches.size();
                filterResults.values = matches;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            ArrayList<FunctionDocItem> filteredItem = (ArrayList<FunctionDocItem>) filterResults.values;
            ItemSearchAdapter.this.clear();
            if (filteredItem != null) {
                // The copy keeps the adapter from holding the list returned by the filtering pass.
                ArrayList<FunctionDocItem> list = new ArrayList<>();
                for (FunctionDocItem item : filteredItem) {
                    list.add(item);
                }
                ItemSearchAdapter.this.addAll(list);
            }

            notifyDataSetChanged();
        }
    };
    public BigDecimal total;
    private Runtime runtime;
    protected OutputStreamWriter writer;
    private final List<FunctionDocItem> displayedItems;
    private final LayoutInflater allItems;
    private ItemClickListener clickListener;
    private final ArrayList<FunctionDocItem> originalItemsCopy;

    public ItemSearchAdapter(Context context, int resource, ArrayList<FunctionDocItem> items) {
        super(context, resource, items);
        String pkg = context.getPackageName();
        // trimLargeRandom returns the same list object it was given, so displayedItems, the list
        // ArrayAdapter holds and items are one list; clear and addAll in publishResults therefore
        // change what getCount and getView see.
        this.displayedItems = new ListTrimmer<FunctionDocItem>(pkg, items).trimLargeRandom();
        // Copied after trimming, so searches run only over the entries that survived the trim.
        this.originalItemsCopy = new ArrayList<>(items);
        this.allItems = LayoutInflater.from(context);
    }

    public static ArrayList getAllItems(ItemSearchAdapter adapter) {
        return adapter.originalItems;
    }

    /**
     * Static accessor the filter uses to reach originalItemsCopy, its search base.
     */
    public static ArrayList getOriginalItems(ItemSearchAdapter adapter) {
        return adapter.originalItemsCopy;
    }

    public static ItemClickListener getClickListener(ItemSearchAdapter adapter) {
        return adapter.clickListener;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Reuses a recycled row when one is passed in and inflates a new one only otherwise.
        if (view == null) {
            view = allItems.inflate(R.layout.osdrpbcutdtzclirhampkvlyfyrrjwi_mrtkjvjbvjato_jgrwhai, parent, false);
        }

        final FunctionDocItem item = displayedItems.get(position);

        ((TextView) view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x)).setText(item.getName());
        TextView descriptionView = (TextView) view.findViewById(R.id.spsmxmmhvjikqsctavghaw_cxevior);
        // Hides the description when it is null or empty, so the row takes no space for it.
        descriptionView.setVisibility(item.getDescription() == null || item.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        descriptionView.setText(item.getDescription());
        // The listener is set on every bind, so a recycled row reports its current entry, not the
        // one it showed before.
        view.findViewById(R.id.energdirumiqaadiviasxuqrazek__).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the row was bound still
                // applies; with none set, the click does nothing.
                if (getClickListener(ItemSearchAdapter.this) != null) {
                    getClickListener(ItemSearchAdapter.this).onItemClick(item);
                }
            }
        });

        return view;
    }

    public interface ItemClickListener {

        void onItemClick(FunctionDocItem item);
    }
}
