/*
 * Backs a filterable list of elements, each row showing its number, symbol, label and color. The
 * constructor builds one ColorEntry per element from ElementTable.getAll() into the fixed entries
 * array, while visibleEntries holds the subset currently shown and is what getCount, getItem,
 * getItemId and getView read. The Filter runs filterEntries to pick matches, then publishResults
 * refills visibleEntries, re-sorts it with the remembered key and direction, and notifies
 * observers. sort changes the order directly, and sortKey and sortReversed keep that choice so
 * later filter results come out in the same order.
 */
package qualatra.ui3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import qualatra.display.ElementColors;
import qualatra.elements.Element2;
import qualatra.elements.ElementTable;
import qualatra.resources.Layouts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A filterable adapter listing elements together with their colors.
 */
public class FilterableColorAdapter extends BaseAdapter implements ListAdapter, Filterable {
    public final Context context;
    /**
     * Changed only on the UI thread: performFiltering builds a new list off it, and
     * publishResults swaps that list in.
     */
    public final CopyOnWriteArrayList<ColorEntry> visibleEntries = new CopyOnWriteArrayList<ColorEntry>();
    public final Filter filter;
    /**
     * Every element's entry, built once in table order; filters pick from here, and color
     * refreshes walk all of it, including entries currently filtered out.
     */
    public final ColorEntry[] entries;

    /**
     * Last key passed to sortEntries, where 0 orders by atomic number and any other value by
     * label; it is replayed on each filter publish.
     */
    public int sortKey = 0;
    public boolean sortReversed = false;
    public String cacheKey = "X19fWVdHSVh1UFJSVlBN";
    public String hashKey = "X19fbFNjT0VXcFU=";
    public String storeKey = "X19fYmtCRU5OZmdKR1d1ag==";

    public FilterableColorAdapter(Context context) {
        this.context = context;
        Element2[] all = ElementTable.getAll();
        entries = new ColorEntry[all.length];
        for (int i = 0; i < all.length; i++) {
            Element2 info = all[i];
            entries[i] = new ColorEntry(context, info);
        }
        filter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // Builds a new list off the UI thread; publishResults swaps it into visibleEntries.
                FilterResults results = new FilterResults();
                // filterEntries reads only the entries array, not visibleEntries, so the visible
                // list is left alone until publishResults.
                results.values = filterEntries(constraint);
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The same final list instance is cleared and refilled rather than replaced.
                visibleEntries.clear();
                visibleEntries.addAll((List<ColorEntry>) results.values);
                // filterEntries returns entries in table order, so the last chosen order must be
                // applied again here.
                sortEntries(sortKey, sortReversed);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final List<ColorEntry> filterEntries(CharSequence constraint) {
        List<ColorEntry> found = new ArrayList<ColorEntry>();
        // A null or empty constraint matches every entry.
        if (TextUtils.isEmpty(constraint)) {
            Collections.addAll(found, entries);
        } else {
            for (ColorEntry entry : entries) {
                // Case-insensitive prefix match on either the symbol or the label; for example "c"
                // keeps an entry whose symbol or label begins with C or c.
                if (entry.info.symbol.toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                        entry.label.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    found.add(entry);
                }
            }
        }
        return found;
    }

    /**
     * Stores key and direction before sorting so publishResults can reuse them; reversing after
     * the ascending sort yields descending order.
     */
    public final synchronized void sortEntries(int sortKey, boolean reverse) {
        this.sortKey = sortKey;
        this.sortReversed = reverse;
        Collections.sort(visibleEntries, new SortComparator(sortKey));
        if (reverse) {
            Collections.reverse(visibleEntries);
        }
    }

    /**
     * Unlike sortEntries alone, this also tells observers the order changed.
     */
    public void sort(int key, boolean reverse) {
        sortEntries(key, reverse);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
        // Recomputes colors for all entries, not only visible ones, so entries hidden by a filter
        // show current colors when they reappear.
        for (ColorEntry entry : entries) {
            entry.color = ElementColors.getColor(entry.info);
        }
    }

    @Override
    public int getCount() {
        return visibleEntries.size();
    }

    @Override
    public ColorEntry getItem(int position) {
        return visibleEntries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The atomic number serves as the item ID, so an ID stays tied to its element through
        // filtering and sorting; indexOfId maps it back to a position.
        return visibleEntries.get(position).info.atomicNumber;
    }

    /**
     * Linear scan of the visible list; returns -1 when the ID is filtered out or absent.
     */
    public int indexOfId(long id) {
        for (int i = 0; i < visibleEntries.size(); i++) {
            if (getItem(i).info.atomicNumber == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only newly inflated rows get a holder; recycled rows reuse the holder stored in their
        // tag, skipping the findViewById lookups.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(Layouts.colorItem, parent, false);

            EntryViewHolder holder = new EntryViewHolder();
            holder.colorView = view.findViewById(qualatra.resources.ViewIds.colorView);
            holder.idText = (TextView) view.findViewById(qualatra.resources.ViewIds.numberText);
            holder.nameText = (TextView) view.findViewById(qualatra.resources.ViewIds.symbolText);
            holder.hexText = (TextView) view.findViewById(qualatra.resources.ViewIds.labelText);
            view.setTag(holder);
        }
        ColorEntry entry = getItem(position);
        EntryViewHolder holder = (EntryViewHolder) view.getTag();
        holder.idText.setText(String.valueOf(entry.info.atomicNumber));
        holder.nameText.setText(entry.info.symbol);
        holder.nameText.setContentDescription(entry.info.symbol.toUpperCase());
        holder.hexText.setText(entry.label);
        holder.colorView.setBackgroundColor(entry.color);
        return view;
    }

    public static class EntryViewHolder {
        public View colorView;
        public TextView idText;
        public TextView nameText;
        public TextView hexText;
    }

    public static class ColorEntry {
        public int color;

        public final String label;
        public final Element2 info;

        public ColorEntry(Context context, Element2 info) {
            this.info = info;
            // The label is fixed here, while color is recomputed later by
            // notifyDataSetInvalidated.
            label = context.getString(ElementColors.getLabelRes(info.atomicNumber));
            color = ElementColors.getColor(info);
        }
    }

    public static class SortComparator implements Comparator<ColorEntry> {
        public String keyOne = "X19fcnFSbHNIbWFnclJh";
        public String keyTwo = "X19feFRUdVJ0YklOSV9jUGY=";
        public String keyThree = "X19fTHdxV1lBeEFIS1Bo";

        public final int sortKey;

        public SortComparator(int sortKey) {
            this.sortKey = sortKey;
        }

        @Override
        public int compare(ColorEntry lhs, ColorEntry rhs) {
            if (sortKey == 0) {
                // Ascending by atomic number: comparing 6 with 8 gives -2, so 6 sorts first.
                return lhs.info.atomicNumber - rhs.info.atomicNumber;
            } else {
                // Any non-zero key orders by label with String.compareTo, which is case-sensitive.
                return lhs.label.compareTo(rhs.label);
            }
        }
    }
}
