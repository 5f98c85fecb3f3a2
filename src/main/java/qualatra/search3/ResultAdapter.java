/*
 * Binds a list of InstructionVideos to RecyclerView rows that show a numbered title and an
 * optional description, and gives the fast scroller a one-character section label for each row.
 * The adapter keeps the very list passed to its constructor and changes it in place in
 * replaceItems, so the caller's list changes too. Row clicks go through onItemClicked to the
 * listener set by setItemListener: items with a link are sent to onSectionSelected, all others to
 * onItemSelected.
 */
package qualatra.search3;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.InvalidClassException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

import qualatra.core.RichTextFormatter;
import qualatra.instructions.InstructionVideos;

import scientific.calculator.app.R;

/**
 * Adapter for result items
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * The reference is final, but its contents are replaced by replaceItems; it is the same list
     * object the constructor received.
     */
    private final ArrayList<InstructionVideos> items;
    /**
     * Stays null until setItemListener is called; clicks made while it is null do nothing.
     */
    private ItemListener listener;
    private String sortKey = "X19fcUlBRldVYXFKQlE=";
    private IllegalThreadStateException threadErrorStub;
    private String filterKey = "X19fd3ZSVVBkSUtkaWU=";
    private BigInteger bigIntStub;
    private InvalidClassException invalidClassStub;
    public String labelKey = "X19fYm9FYUNkaUV1cg==";

    public ResultAdapter(ArrayList<InstructionVideos> items) {
        // Stores the reference without copying it, so later changes made by either side show in
        // both.
        this.items = items;
    }

    private System unusedSystem() {
        return null;
    }

    private ArithmeticException unusedArithmetic() {
        return null;
    }

    private StackTraceElement unusedStackTrace() {
        return null;
    }

    public ClassCastException unusedClassCast() {
        return null;
    }

    /**
     * Looks up both text views once when a row is created, so that each bind only sets their text
     * and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public IndexOutOfBoundsException spareIndexError;
        protected String keyLabel = "X19fR0RGR3JT";
        public OutOfMemoryError spareMemoryError;
        private DoubleBuffer spareBuffer;
        private InterruptedException spareInterruptError;
        final TextView detailView;
        /**
         * TextView for title
         */
        public final TextView titleView;

        /**
         * ViewHolder constructor
         *
         * @param itemView View for row
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
            this.detailView = itemView.findViewById(R.id.vmhymigztslrccdvniipwzzgeenepq);
        }
    }

    private void onItemClicked(ViewHolder holder, View view) {
        if (listener != null) {
            // Reads the position when the click happens rather than when the row was bound, so a
            // click after items were inserted or removed still maps to the current item.
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or is waiting for layout; returning here
            // avoids items.get(-1), which would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            InstructionVideos item = items.get(position);
            // A link takes priority: only the link string goes to onSectionSelected, and the item
            // itself is not passed on.
            if (item.getLink() != null) {
                listener.onSectionSelected(item.getLink());
            } else {
                listener.onItemSelected(item);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InstructionVideos item = items.get(position);

        // Numbering starts at one, so position 0 with title "Sine" shows "1. Sine"; a null title
        // shows as "1. null".
        String displayTitle = (position + 1) + ". " + item.getTitle();
        holder.titleView.setText(displayTitle);
        // Set again on every bind, replacing the lambda left on a recycled view; the lambda
        // captures the holder, not the position.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));

        CharSequence sequence = item.getDescription();
        // Falls back to the first video's description only when the item's own description is null
        // and the video list is non-null and non-empty.
        if (sequence == null && item.getVideos() != null && item.getVideos().size() > 0) {
            if (item.getVideos().get(0).getDescription() != null) {
                // Wrapped in a SpannableStringBuilder so that applyInlineStyles can attach spans
                // in place; the cast on the next line is valid because sequence was just given
                // this type.
                sequence = new SpannableStringBuilder(item.getVideos().get(0).getDescription());
                RichTextFormatter.applyInlineStyles((SpannableStringBuilder) sequence);
            }
        }
        // Visibility is set in both branches because a recycled holder keeps the visibility from
        // its previous bind.
        if (sequence == null) {
            holder.detailView.setVisibility(View.GONE);
        } else {
            holder.detailView.setVisibility(View.VISIBLE);
            holder.detailView.setText(sequence);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.puxhbrsgwbnwflmhazaoczmbuyqpkq_srlclmtvzelbbesxyfozc_, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Replace the existing result items with the given items
     *
     * @param instructionVideos Result items
     */
    public void replaceItems(List<InstructionVideos> instructionVideos) {
        // If the argument is this same list, clear empties it before addAll runs, so the adapter
        // ends up with no items.
        items.clear();
        items.addAll(instructionVideos);
        // Signals a full rebind, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    /**
     * Set the item listener
     *
     * @param listener Item listener
     */
    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Get the RecyclerView_FastScroll section identifier for given position
     *
     * @param position Position
     * @return Section identifier
     */
    @Override
    public String getSectionName(int position) {
        InstructionVideos item = items.get(position);
        // Takes the first character of the title as the label; an empty title throws
        // StringIndexOutOfBoundsException, and a null title throws NullPointerException.
        return item.getTitle().substring(0, 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives row selections; onItemClicked calls exactly one of these two methods per click.
     */
    public interface ItemListener {
        /**
         * Called when an item is selected
         *
         * @param instruction Instruction
         */
        void onItemSelected(InstructionVideos instruction);

        /**
         * Called when a document section is selected
         *
         * @param sectionId Section identifier
         */
        void onSectionSelected(String sectionId);
    }
}
