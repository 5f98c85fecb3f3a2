/*
 * Binds ChemicalEquation items to RecyclerView rows, each showing the formatted equation and, when
 * detail data exists, a toggle that expands a details text. onBindViewHolder picks the detail
 * entry for "vi" on Vietnamese-language devices and "en" otherwise, builds styled text with
 * buildDetailText, and hides the toggle when that text is empty. setEquations replaces the list
 * and reallocates expandedStates as one false flag per item; binds and click listeners index that
 * array by position, so expansion never carries over to a new list.
 */
package qualatra.chemistry2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.chemistry3.ChemicalEquation;
import qualatra.search.FormulaFormatter;

import java.io.FileInputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import scientific.calculator.app.R;

/**
 * Adapter for RecyclerView displaying a list of ChemicalEquation items.
 * Manages expand/collapse state for each item's details.
 */
class EquationAdapter extends RecyclerView.Adapter<EquationAdapter.EquationViewHolder> {

    /**
     * Used only to read the localized labels in buildDetailText.
     */
    private Context context;

    /**
     * setEquations copies items into this list rather than keeping the caller's list, so later
     * changes to the caller's list are not seen.
     */
    private List<ChemicalEquation> equations = new ArrayList<>();
    // Track which items are expanded
    private boolean[] expandedStates;
    protected Throwable failure;
    public AssertionError assertionError;
    public IllegalMonitorStateException monitorError;
    protected IllegalStateException stateError;
    protected String extraText = "X19fUF9ScEVW";

    public EquationAdapter(Context context) {
        this.context = context;
    }

    private FileInputStream openInput() {
        return null;
    }

    public VirtualMachineError getVmError() {
        return null;
    }

    /**
     * Creates the view holder by inflating the item layout.
     */
    @Override
    public EquationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cifalumxqegdm_ljgznoflidjedileocppwcquamdcwjlmdiigfkf, parent, false);
        return new EquationViewHolder(v);
    }

    /**
     * Helper method to create bold SpannableString
     */
    private SpannableString makeBold(String text) {
        SpannableString spannable = new SpannableString(text);
        // The span runs from 0 to the full length and is exclusive at both ends, so text appended
        // after this label is not bold.
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    /**
     * Builds formatted detail text for an equation
     */
    private SpannableStringBuilder buildDetailText(ChemicalEquation equation, ChemicalEquation.EquationDetail equationDetail) {
        SpannableStringBuilder detailTextBuilder = new SpannableStringBuilder();

        // Add conditions if available
        if (equationDetail != null && !equationDetail.getConditions().isEmpty()) {
            detailTextBuilder.append(makeBold(context.getString(R.string.conditions))).append(": ");
            ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(equationDetail.getConditions().entrySet());
            // Entries are joined by ", " in the map's iteration order; temperature 500 and
            // catalyst Fe give the bold conditions label, then the temperature label and 500, a
            // comma, then the catalyst label and Fe, with labels taken from string resources.
            for (int i = 0; i < entries.size(); i++) {
                Map.Entry<String, String> entry =  entries.get(i);
                final String key = entry.getKey();
                if (i != 0) {
                    detailTextBuilder.append(", ");
                }
                // Only the three known keys get a label; any other key matches no case, so just
                // its value is appended.
                switch (key) {
                    case "temperature":
                        detailTextBuilder.append(context.getString(R.string.temperature)).append(": ");
                        break;
                    case "catalyst":
                        detailTextBuilder.append(context.getString(R.string.catalyst)).append(": ");
                        break;
                    case "solvent":
                        detailTextBuilder.append(context.getString(R.string.solvent)).append(": ");
                        break;
                }
                detailTextBuilder.append(entry.getValue());
            }
        }

        // Add process if available
        if (equationDetail != null && !equationDetail.getProcess().isEmpty()) {
            // A newline is added only when an earlier section wrote text, so the result never
            // starts with a blank line.
            if (detailTextBuilder.length() != 0) {
                detailTextBuilder.append("\n");
            }
            detailTextBuilder.append(makeBold(context.getString(R.string.process))).append(": ");
            detailTextBuilder.append(equationDetail.getProcess());
        }

        // Add phenomenon if available
        if (equationDetail != null && !equationDetail.getPhenomenon().isEmpty()) {
            if (detailTextBuilder.length() != 0) {
                detailTextBuilder.append("\n");
            }
            detailTextBuilder.append(makeBold(context.getString(R.string.phenomenon))).append(": ");
            detailTextBuilder.append(equationDetail.getPhenomenon());
        }

        // Comes back empty when equationDetail is null or all three parts are empty; the caller
        // hides the toggle on that zero length.
        return detailTextBuilder;
    }

    /**
     * Binds equation data to the view holder and sets up toggle functionality.
     */
    @Override
    public void onBindViewHolder(EquationViewHolder holder, int position) {
        ChemicalEquation equation = equations.get(position);

        // Set equation name
        holder.nameView.setText(FormulaFormatter.formatChemical(equation.getEquation()));
        String locale = Locale.getDefault().getLanguage();
        final HashMap<String, ChemicalEquation.EquationDetail> equationDetails;
        // Both branches call getLanguages(); only the lookup key differs, the device language "vi"
        // or the fixed "en".
        if ("vi".equals(locale)) {
            equationDetails = equation.getLanguages();
        } else {
            equationDetails = equation.getLanguages();
            locale = "en";
        }
        // Get equation detail for the current locale
        ChemicalEquation.EquationDetail equationDetail = equationDetails.get(locale);

        // Set equation details if available
        SpannableStringBuilder detailTextBuilder = buildDetailText(equation, equationDetail);

        // Hide the toggle view if there are no details
        if (detailTextBuilder.length() == 0) {
            // Both views are hidden because a recycled row may still show them from an earlier
            // binding.
            holder.toggleView.setVisibility(View.GONE);
            holder.detailsView.setVisibility(View.GONE);
        } else {
            holder.toggleView.setVisibility(View.VISIBLE);
            // Visibility is set from the stored flag on every bind, since a recycled holder keeps
            // whatever state its previous position left.
            if(expandedStates[position])
                holder.detailsView.setVisibility(View.VISIBLE);
            else
                holder.detailsView.setVisibility(View.GONE);

            // Add click listener for the toggle view
            holder.toggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle the expanded state
                    boolean isExpanded = expandedStates[position];

                    // Toggle visibility
                    holder.detailsView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);

                    // Update expanded state
                    expandedStates[position] = !isExpanded;

                }
            });

            // The text is set even while collapsed, so expanding needs only a visibility change.
            holder.detailsView.setText(detailTextBuilder);
        }
    }

    /**
     * Updates the list of equations and clears all expanded states.
     */
    public void setEquations(List<ChemicalEquation> equations) {
        this.equations.clear();
        this.equations.addAll(equations);
        // Sized from the new list, so every position starts collapsed; notifyDataSetChanged then
        // rebinds all rows against these flags.
        expandedStates = new boolean[equations.size()];
        this.notifyDataSetChanged();
    }

    /**
     * Returns the total number of equations in the dataset.
     */
    @Override
    public int getItemCount() {
        return equations.size();
    }

    /**
     * ViewHolder for equation items.
     * Contains references to views for name, details, and toggle button.
     */
    public static class EquationViewHolder extends RecyclerView.ViewHolder {
        protected IllegalThreadStateException threadStateError;
        private InstantiationException instantiationError;
        public RoundingMode roundingMode;
        protected String primaryText = "X19fa3hUWVM=";
        protected String secondaryText = "X19fbUNYTUJq";
        /**
         * Package-private so the adapter reads them directly; all three are found once per
         * inflated row in the constructor.
         */
        TextView nameView;
        TextView detailsView;
        View toggleView;

        public EquationViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
            detailsView = itemView.findViewById(R.id.spsmxmmhvjikqsctavghaw_cxevior);
            toggleView = itemView.findViewById(R.id.rjwwzmgsbzl_y_atlqrrliwyxxndyj);
        }
    }
}
