/*
 * Shows a list of MenuItem2 entries as title rows in a RecyclerView, with AndroidX ListAdapter
 * diffing each submitted list off the main thread. Callers grow the list with addItem or cut it
 * back with removeItemsAfter. Both copy the current list and submit the copy, and once the diff is
 * applied onCurrentListChanged notifies the ChangeListener. A tap on a row passes the item bound
 * to that row to whichever ItemClickListener is set at that moment.
 */
package qualatra.tabmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.menu.MenuItem2;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class DocumentListAdapter extends ListAdapter<MenuItem2, DocumentListAdapter.ItemViewHolder> {

    private ItemClickListener itemClickListener;
    private ChangeListener changeListener;
    public Byte cachedByte;
    public NoSuchMethodError methodError;
    private Error lastError;

    public DocumentListAdapter() {
        // Item identity is reference equality, so an equal but separate MenuItem2 instance is
        // diffed as a removal plus an insertion rather than as a change of the same row.
        super(new DiffUtil.ItemCallback<MenuItem2>() {
            @Override
            public boolean areContentsTheSame(MenuItem2 oldItem, MenuItem2 newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(MenuItem2 oldItem, MenuItem2 newItem) {
                return oldItem == newItem;
            }
        });
    }

    private ThreadDeath getThreadDeath() {
        return null;
    }

    public static DocumentListAdapter.ItemClickListener getClickListener(DocumentListAdapter documentListAdapter) {
        return documentListAdapter.itemClickListener;
    }

    @Override
    public void onCurrentListChanged(List<MenuItem2> previousList, List<MenuItem2> currentList) {
        super.onCurrentListChanged(previousList, currentList);
        if (changeListener != null) {
            changeListener.onDataChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final MenuItem2 item = getItem(position);
        ItemViewHolder.getTitleView(holder).setText(item.getTitle());

        // The listener is looked up when the tap happens, so one set after binding still receives
        // taps; the item passed is the one captured when this row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(DocumentListAdapter.this) != null) {
                    getClickListener(DocumentListAdapter.this).onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public DocumentListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xgq_ucuwfk_ytmihpgqoznrqicpshfedyjjoz_xpnqvomdlebkyvh, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Pops items off the end until the last one equals selectedDoc, keeping that item; for [A, B,
     * C, D] and B the result is [A, B]. If selectedDoc is not in the list, every item is removed.
     * A copy is needed because the current list is read-only and ListAdapter ignores a resubmitted
     * instance of the same list.
     */
    public void removeItemsAfter(MenuItem2 selectedDoc) {
        List<MenuItem2> items = getCurrentList();
        ArrayList<MenuItem2> updatedItems = new ArrayList<>(items);
        while (updatedItems.size() > 0 && !updatedItems.get(updatedItems.size() - 1).equals(selectedDoc)) {
            updatedItems.remove(updatedItems.size() - 1);
        }
        submitList(updatedItems);
    }

    /**
     * Appends selectedDoc to a copy of the current list without checking for duplicates, so the
     * same item can appear twice.
     */
    public void addItem(MenuItem2 selectedDoc) {

        List<MenuItem2> items = getCurrentList();
        ArrayList<MenuItem2> updatedItems = new ArrayList<>(items);
        updatedItems.add(selectedDoc);
        submitList(updatedItems);
    }

    public void setChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static interface ItemClickListener {
        public void onItemClick(MenuItem2 e);
    }

    public static interface ChangeListener {
        public void onDataChanged();
    }

    /**
     * Looks up the title and root views once from the inflated row layout, so binding only has to
     * set the text.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View rootView;
        protected Runtime runtimeField;
        protected PrintStream printStream;
        protected AssertionError assertionError;
        protected String encodedHeader = "X19faktHa1NSQnR1d1BO";
        private IllegalMonitorStateException monitorError;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.v_mlwmmjajryycwccjduzmcvwmwyff);
            rootView = itemView.findViewById(R.id.kzrufpvssfijoaryqcansfiolltgjx);
        }

        private ArithmeticException getArithmeticError() {
            return null;
        }

        private NullPointerException getNullError() {
            return null;
        }

        public static TextView getTitleView(ItemViewHolder itemViewHolder) {
            return itemViewHolder.titleView;
        }

        public Class getHolderClass() {
            return null;
        }
    }
}
