/*
 * Builds each row in code as a vertical layout holding a title and a description view. Rows are
 * bound to the mode at their position, from a list read once from ModeRegistry, and taps are
 * forwarded to a listener. The listener is read when a tap happens, not at bind time, so it may be
 * set or replaced after rows are shown. With no listener, taps do nothing and long taps are not
 * consumed.
 */
package qualatra.formulalist;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;

/**
 * Lists every calculator mode with its title and description. A tap selects the mode; a long tap
 * opens the mode's formulas when it has any (a signature), or its help when it has a help page.
 */
public class FormulaListAdapter extends RecyclerView.Adapter<FormulaListAdapter.ModeHolder> {

    public interface OnFormulaClickListener {
        void onModeSelected(Mode mode);

        void onOpenFormulas(Mode mode);

        void onOpenHelp(Mode mode);
    }

    /**
     * Holds the two text views so binding needs no view lookups.
     */
    static final class ModeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        ModeHolder(LinearLayout row, TextView title, TextView description) {
            super(row);
            this.title = title;
            this.description = description;
        }
    }

    private final Context context;
    private final List<Mode> modes;
    private OnFormulaClickListener listener;

    public FormulaListAdapter(Context context) {
        this.context = context;
        this.modes = ModeRegistry.allModes();
    }

    public void setOnFormulaClickListener(OnFormulaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ModeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 12 dp to pixels for this screen, for example 24 px at density 2; the cast
        // truncates.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView description = new TextView(context);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.addView(title);
        row.addView(description);
        return new ModeHolder(row, title, description);
    }

    @Override
    public void onBindViewHolder(ModeHolder holder, int position) {
        final Mode mode = modes.get(position);
        holder.title.setText(mode.getTitle(context));
        CharSequence description = mode.getDescription(context);
        holder.description.setText(description);
        // Visibility is set both ways because a recycled holder keeps the visibility of its
        // previous mode.
        holder.description.setVisibility(description == null || description.length() == 0 ? View.GONE : View.VISIBLE);
        // Listeners are replaced on every bind, so a recycled row acts on its current mode, which
        // the lambda captures.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onModeSelected(mode);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener == null) {
                return false;
            }
            // A mode with a signature opens its formulas even when it also has a help page; help
            // is only the fallback.
            if (mode.getSignature() != null) {
                listener.onOpenFormulas(mode);
                return true;
            }
            if (mode.getHelpUrl() != null) {
                listener.onOpenHelp(mode);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }
}
