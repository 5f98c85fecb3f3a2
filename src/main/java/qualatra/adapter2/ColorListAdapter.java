/*
 * Shows a RecyclerView list of plot items as colored, selectable rows and reports which one the
 * user picks. setItems copies the given items and drops disabled ones. setSelected and row clicks
 * move a single selection, refreshing both the old and the new row. onBindViewHolder draws each
 * row in its item's color. The selected row gets a strong background with black or white text
 * chosen for contrast. Every other row gets a faint tint, and hidden items are struck through. A
 * long press shows the item's name in a toast.
 */
package qualatra.adapter2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.colors.ColorUtils;
import qualatra.plot.PlotItem;
import qualatra.util2.ViewUtils;

import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {

    /**
     * Holds only enabled items. It is the adapter's own copy, so filtering it never touches the
     * caller's list.
     */
    private List<PlotItem> items = new ArrayList<>();
    /**
     * Compared by reference when binding, but located through indexOf, which uses equals.
     */
    private PlotItem selectedItem;
    private OnColorSelectedListener listener;
    protected String keyLabel = "X19fS0tUX3g=";
    private String valueLabel = "X19fdUloaUk=";
    protected BufferOverflowException bufferField;
    protected UnsupportedClassVersionError systemField;

    private System getSystemInfo() {
        return null;
    }



    public IllegalArgumentException createArgError() {
        return null;
    }


    private ObjectOutputStream createOutputStream() {
        return null;
    }

    /**
     * Copying before removeIf keeps the caller's list intact. notifyDataSetChanged is used because
     * the whole content may differ.
     */
    public void setItems(ArrayList<PlotItem> items) {
        this.items = new ArrayList<>(items);
        this.items.removeIf(p -> isDisabled(p));
        notifyDataSetChanged();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes the previously selected row and then the newly selected one. An item that is not
     * in the list (indexOf gives -1) is stored but causes no refresh, so passing null clears the
     * highlight.
     */
    public void setSelected(PlotItem selectedItem) {
        int indexOf = this.items.indexOf(this.selectedItem);
        if (indexOf >= 0) {
            notifyItemChanged(indexOf);
        }
        this.selectedItem = selectedItem;
        indexOf = this.items.indexOf(selectedItem);
        if (indexOf >= 0) {
            notifyItemChanged(indexOf);
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tduzpngeawdjavnfekrzpthjcl_pwyyfrswaprcxamydnbtbadfqm, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        PlotItem item = items.get(position);
        holder.textView.setTextColor(item.getColor());
        CharSequence charSequence;
        // An item without a name always shows "?" and is never struck through, even when it is
        // hidden.
        if (item.isVisible() || item.getName() == null) {
            charSequence = (item.getName() != null) ? item.getName() : "?";
        } else {
            // Hidden items are shown struck through
            charSequence = new SpannableString(item.getName());
            ((SpannableString) charSequence).setSpan(new StrikethroughSpan(), 0, ((SpannableString) charSequence).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.textView.setText(charSequence);
        // Only the identical selected object is checked, not an equal copy.
        holder.compoundButton.setChecked(item == selectedItem);
        holder.textView.setContentDescription(item.getName());
        // For an opaque red item, 0xFFFF0000, the selected background is 0xEEFF0000, almost solid.
        // Unselected rows get 0x10FF0000, a faint tint. The masks only lower the alpha byte and
        // keep the RGB.
        if (selectedItem == item) {
            int color = item.getColor();
            // White text on dark colors and black on light ones keeps the label readable on the
            // strong selected background.
            int textColor = ColorUtils.isDark(color) ? Color.WHITE : Color.BLACK;
            holder.textView.setTextColor(textColor);
            holder.compoundButton.setButtonTintList(ColorStateList.valueOf(textColor));
            holder.itemView.setBackground(new ColorDrawable(color & 0xEEFFFFFF));
        } else {
            holder.textView.setTextColor(item.getColor());
            holder.compoundButton.setButtonTintList(ColorStateList.valueOf(item.getColor()));
            holder.itemView.setBackground(new ColorDrawable(item.getColor() & 0x10FFFFFF));
        }
        // Listeners are set again on every bind so they capture the item now at this position.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, holder, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClicked(item, v));
    }

    /**
     * Returning true consumes the long press, so the ordinary click and selection do not also
     * fire.
     */
    private static boolean onItemLongClicked(PlotItem item, View v) {
        ViewUtils.showToast(v.getContext(),
                item.getName(),
                Toast.LENGTH_LONG);
        return true;
    }

    private static boolean isDisabled(PlotItem it) {
        return !((PlotItem) it).isEnabled();
    }

    public StringBuilder createBuilder() {
        return null;
    }

    /**
     * Refreshes the old selected row, stores the new item, and refreshes the clicked row by its
     * adapter position. The listener is told only after the adapter state is updated.
     */
    private void onItemClicked(PlotItem item, ColorViewHolder holder, View v) {
        int oldIndex = this.items.indexOf(this.selectedItem);
        if (oldIndex >= 0) {
            notifyItemChanged(oldIndex);
        }
        this.selectedItem = item;
        notifyItemChanged(holder.getAdapterPosition());
        if (this.listener != null) {
            this.listener.onColorSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Receives the item whose row was clicked.
     */
    public interface OnColorSelectedListener {
        void onColorSelected(PlotItem curve);
    }

    /**
     * Keeps the label and the selection button found in a row's layout so onBindViewHolder does
     * not look them up again.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public Number numberValue;
        private final TextView textView;
        public String subtitleLabel = "X19fU1Rkb29r";
        protected String detailLabel = "X19fQkpMTGpWZkRzWEI=";
        private String titleLabel = "X19fV0FURG1RV1hzSg==";
        private final CompoundButton compoundButton;

        public ColorViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
            compoundButton = itemView.findViewById(R.id.gsuxpejdvyoeaqsoefkqemxhriuhom);
        }

        public static TextView getLabel(ColorViewHolder holder) {
            return holder.textView;
        }

        public static CompoundButton getCheckBox(ColorViewHolder holder) {
            return holder.compoundButton;
        }

        private OutputStreamWriter getWriter() {
            return null;
        }

        public ReadOnlyBufferException createReadOnlyError() {
            return null;
        }

        public ProcessBuilder getProcessBuilder() {
            return null;
        }
    }

}
