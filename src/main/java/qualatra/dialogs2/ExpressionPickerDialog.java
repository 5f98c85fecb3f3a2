/*
 * Shows a picker dialog that lists every ExpressionList in an ExpressionListGroup, one row per
 * item with a check box, and reports the row the user confirms. PickerAdapter keeps the single
 * selected row and passes each new index through IndexListener to an AtomicInteger that
 * createDialog creates. The confirm button reads that index, looks up the ExpressionList in values
 * and hands both to ItemSelectedListener, then dismisses. setTitle must be called before
 * createDialog for the title to appear; the item listener is read only at click time, so it may be
 * set later.
 */
package qualatra.dialogs2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionListGroup;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.util2.ViewUtils;

import java.util.concurrent.atomic.AtomicInteger;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;

public class ExpressionPickerDialog {
    public final FragmentActivity context;
    public final ExpressionListGroup values;
    public ItemSelectedListener listener;
    public String title;

    public String encodedTextOne = "X19fUGtwUG9k";
    public String encodedTextTwo = "X19fakJLd2tGUGlqVGpvYXQ=";

    public ExpressionPickerDialog(FragmentActivity context, ExpressionListGroup values) {
        this.context = context;
        this.values = values;
    }

    /**
     * Target of the adapter's IndexListener; the AtomicInteger lets the lambdas in createDialog
     * share and change one index captured from a local variable.
     */
    public static void setSelected(AtomicInteger selectedIndex, int pos) {
        selectedIndex.set(pos);
    }

    /**
     * On item clicked.
     *
     * @param selectedIndex the selected index
     * @param dialog        the dialog
     * @param view          the view
     */
    public final void onItemClicked(AtomicInteger selectedIndex, AlertDialog dialog, View view) {
        if (listener != null) {
            // Both the adapter and the AtomicInteger start at 0, so confirming without touching
            // any row delivers the first item with index 0.
            final ExpressionList results = values.get(selectedIndex.get());
            final int index = selectedIndex.get();
            listener.onItemSelected(results, index);
        }
        // Dismissal does not depend on a listener being set; the dialog closes either way.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Creates the dialog.
     *
     * @return the dialog
     */
    public AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.rbyjrzryzgvpbwpanzbptmcywovaflpirvsdlbjwoiiybpw_kxioh, null, false);
        builder.setView(contentView);
        // With no title set, the header TextView keeps whatever text the layout gives it.
        if (title != null) {
            TextView textView = contentView.findViewById(R.id.ovglcluxfwnlvkvqozgdmfboiqinuk);
            textView.setText(title);
        }
        RecyclerView list = (RecyclerView) contentView.findViewById(R.id.ivdbnbisinjibbhhjcyzlmkpwf_knt);
        list.setLayoutManager(new LinearLayoutManager(context));
        PickerAdapter adapter = new PickerAdapter(context);
        // The group itself is submitted as the adapter's list, so rows appear in the group's own
        // order and row position equals the index used later with values.get.
        adapter.submitList(values);
        list.setAdapter(adapter);

        // Holds the index chosen in the list until the confirm button is pressed
        AtomicInteger selectedIndex = new AtomicInteger(0);
        // Every selection change overwrites the shared index; only the last one before the confirm
        // press counts.
        adapter.setSelectionListener(i -> setSelected(selectedIndex, i));
        // showDialog may return null; the window sizing is then skipped, and the confirm handler
        // below still receives the null dialog, which onItemClicked tolerates.
        AlertDialog dialog = new AutoCloseDialogHandler(context).showDialog(builder);
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // Width is 370 dp converted to pixels; -2 is ViewGroup.LayoutParams.WRAP_CONTENT,
                // so the height follows the content.
                dialog.getWindow().setLayout(ViewUtils.dpToPx(context, 370.0F), -2);
            }
        }
        contentView.findViewById(R.id.lflqcmoqgixie_c_uhkfbtg_rnxbsa).setOnClickListener(v -> onItemClicked(selectedIndex, dialog, v));
        return dialog;
    }

    /**
     * The interface Index listener.
     */
    public interface IndexListener {
        /**
         * On index selected.
         *
         * @param index the index
         */
        void onIndexSelected(int index);
    }

    /**
     * The interface Item selected listener.
     */
    public interface ItemSelectedListener {
        /**
         * On item selected.
         *
         * @param item the item
         * @param pos  the pos
         */
        void onItemSelected(ExpressionList item, int pos);
    }

    /**
     * The type Picker view holder.
     */
    public static class PickerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Expression view.
         */
        public final ExpressionDisplay expressionView;
        /**
         * The Check box.
         */
        public final CompoundButton checkBox;

        /**
         * Instantiates a new Picker view holder.
         *
         * @param itemView the item view
         */
        public PickerViewHolder(@NonNull View itemView) {
            super(itemView);
            expressionView = itemView.findViewById(R.id.jyvybbkgsfjtodmxrnp_kyfgfitzyy);
            checkBox = itemView.findViewById(R.id.nfjkmpvsrddtzwzeotcfbiopmdutuc);
        }
    }

    /**
     * The type Picker adapter.
     */
    public static class PickerAdapter extends ListAdapter<ExpressionList, PickerViewHolder> {
        /**
         * The Selected index.
         */
        public int selectedIndex = 0;
        public final FragmentActivity context;
        public String encodedTextOne = "X19fbE14R0VuVGM=";
        public IndexListener listener;
        public String encodedTextTwo = "X19fTER5REJjb19ieQ==";

        /**
         * Instantiates a new Picker adapter.
         */
        public PickerAdapter(FragmentActivity context) {
            // Rows count as the same item only when they are the same object; their contents count
            // as equal when compareTo returns 0.
            super(new DiffUtil.ItemCallback<ExpressionList>() {
                @Override
                public boolean areContentsTheSame(@NonNull ExpressionList oldItem, @NonNull ExpressionList newItem) {
                    return oldItem.compareTo(newItem) == 0;
                }

                @Override
                public boolean areItemsTheSame(@NonNull ExpressionList oldItem, @NonNull ExpressionList newItem) {
                    return oldItem == newItem;
                }
            });
            this.context = context;
        }

        /**
         * Tapping the row that is already selected does nothing. Otherwise both rows are rebound
         * so the old box clears and the new one checks: with row 0 selected, tapping row 2
         * notifies rows 0 and 2 and reports 2.
         */
        public final void onRowClicked(PickerViewHolder holder, View view) {
            if (selectedIndex == holder.getBindingAdapterPosition()) {
                return;
            }
            int previousIndex = selectedIndex;
            selectedIndex = holder.getBindingAdapterPosition();
            notifyItemChanged(previousIndex);
            notifyItemChanged(selectedIndex);
            if (listener != null) {
                listener.onIndexSelected(selectedIndex);
            }
        }

        /**
         * Only a box becoming checked changes the selection; unchecking is ignored. Just the
         * previous row is refreshed, since the new row's box already shows checked.
         */
        public final void onCheckChanged(PickerViewHolder holder, CompoundButton compoundButton, boolean checked) {
            if (checked) {
                int previousIndex = selectedIndex;
                selectedIndex = holder.getBindingAdapterPosition();
                notifyItemChanged(previousIndex);
                if (listener != null) {
                    listener.onIndexSelected(selectedIndex);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
            // The content description carries the position, so each row gets its own label, for
            // example "expression3".
            holder.expressionView.setContentDescription("expression" + position);
            holder.expressionView.setExpression(getItem(position));
            holder.expressionView.setClickable(true);
            holder.expressionView.setFocusableInTouchMode(true);
            holder.expressionView.setOnClickListener(v -> onRowClicked(holder, v));
            // The old listener is removed before setChecked, so a recycled holder being checked or
            // cleared here does not call onCheckChanged and move the selection.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(selectedIndex == position);
            holder.checkBox.setContentDescription("checkBoxExpression" + position);
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(holder, buttonView, isChecked));
        }

        @NonNull
        @Override
        public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row root's layout parameters come from
            // RecyclerView defaults, not from the row layout.
            View view = LayoutInflater.from(context).inflate(R.layout.qeysmifjlcayakreaakydvkvvcggborbrosdnywlyxfojrtdeztub, null, false);
            return new PickerViewHolder(view);
        }

        /**
         * Sets selection listener.
         *
         * @param listener the listener
         */
        public void setSelectionListener(IndexListener listener) {
            this.listener = listener;
        }
    }
}
