/*
 * Feeds chemical entries to a RecyclerView. The fragment passes each search result to setAtoms,
 * which copies it and rebinds the rows. Each row shows the formatted formula, a details block with
 * bold labels in Vietnamese or English depending on the device's default language, and up to two
 * buttons. The buttons pass the entry and its equation or product id lists to the ResultListener.
 * That listener is looked up at tap time, so one set after binding still receives the taps.
 */
package qualatra.chemistry;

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

import qualatra.search.FormulaFormatter;
import qualatra.search.ResultListener;
import qualatra.chemistry3.ChemicalAtomic;

import java.io.FilterWriter;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import scientific.calculator.app.R;

/**
 * Adapter for displaying chemical elements using RecyclerView.
 * Handles the display of element information including formula, name, and properties.
 */
class ElementAdapter extends RecyclerView.Adapter<ElementAdapter.ElementViewHolder> {

    protected String encodedKeyD = "X19fUlNOeUhqYQ==";
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private ResultListener listener;
    private Context context;
    private Long selectedId;
    private String encodedKeyE = "X19fRHdORXRDd2RjVVg=";
    /**
     * The adapter owns this list: setAtoms copies into it rather than keeping the caller's list.
     */
    private List<ChemicalAtomic> atoms = new ArrayList<>();
    protected InstantiationException lastError;

    private UnsatisfiedLinkError getCharset() {
        return null;
    }

    private OutputStreamWriter createOutputWriter() {
        return null;
    }

    public ElementAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that the row click handlers use to read the current listener when a tap
     * happens.
     */
    public static ResultListener getListener(ElementAdapter elementAdapter) {
        return elementAdapter.listener;
    }

    private SpannableString makeBold(final String string) {
        final var result = new SpannableString(string);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading onto text appended right after
        // the label, such as the ": " separator.
        result.setSpan(new StyleSpan(Typeface.BOLD), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private SpannableStringBuilder buildDetails(
            ChemicalAtomic elt,
            ChemicalAtomic.Language language
    ) {
        var builder = new SpannableStringBuilder();
        // The name line is always written; only its value switches between the Vietnamese and
        // English name.
        if (Locale.getDefault().getLanguage().equals("vi")) {
            builder.append(makeBold(context.getString(R.string.name))).append(": ").append(elt.getViName());
        } else {
            builder.append(makeBold(context.getString(R.string.name))).append(": ").append(elt.getEnName());
        }

        // Each later field is added only when it is non-empty and starts with a newline, so the
        // block has no blank lines and no trailing newline. Mass also gets a " g/mol" suffix.
        if (!elt.getMass().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.mass))).append(": ").append(elt.getMass() + " g/mol");

        if (!elt.getWeight().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.weight))).append(": ").append(elt.getWeight());

        // Colour and status come from the language-specific object passed in, not from the entry
        // itself.
        if (!language.getColor().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.color))).append(": ").append(language.getColor());

        if (!language.getStatus().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.status))).append(": ").append(language.getStatus());

        if (!elt.getBoilingTemp().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.boiling_temperature))).append(": ").append(elt.getBoilingTemp());

        if (!elt.getMeltingTemp().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.melting_temperature))).append(": ").append(elt.getMeltingTemp());

        if (!elt.getElectronegativity().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.electronegativity))).append(": ").append(elt.getElectronegativity());

        if (!elt.getIonPower().isEmpty())
            builder.append("\n").append(makeBold(context.getString(R.string.ion_power))).append(": ").append(elt.getIonPower());

        return builder;
    }

    public String createString() {
        return null;
    }

    public FilterWriter createFilterWriter() {
        return null;
    }

    @Override
    public void onBindViewHolder(ElementAdapter.ElementViewHolder holder, int position) {
        var elt = atoms.get(position);
        holder.nameView.setText(FormulaFormatter.formatChemical(elt.getFormula()));

        var language = "en";

        // The language object is looked up under the key "en" unless the default language is "vi",
        // the same choice buildDetails makes for the name.
        if ("vi".equals(Locale.getDefault().getLanguage())) language = "vi";
        var details = buildDetails(elt, elt.getLanguages().get(language));

        if (details.length() == 0) {
            holder.detailsView.setVisibility(View.GONE);
        } else {
            holder.detailsView.setVisibility(View.VISIBLE);
            holder.detailsView.setText(details);
        }

        // Visibility is set in both branches because holders are recycled; a row reused from an
        // entry that had ids would otherwise keep showing its button.
        if (elt.getEquationIds().isEmpty()) {
            holder.wikiButton.setVisibility(View.GONE);
        } else {
            holder.wikiButton.setVisibility(View.VISIBLE);
            // Each handler captures this bind's entry, so rebinding a recycled row replaces the
            // previous entry's handler.
            holder.wikiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(ElementAdapter.this) != null) {
                        // The wiki button reports the entry with its equation ids through onError.
                        getListener(ElementAdapter.this).onError(elt, elt.getEquationIds());
                    }
                }
            });
        }

        if (elt.getProductIds().isEmpty()) {
            holder.infoButton.setVisibility(View.GONE);
        } else {
            holder.infoButton.setVisibility(View.VISIBLE);
            holder.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(ElementAdapter.this) != null) {
                        // The info button reports the entry with its product ids through
                        // onSuccess.
                        getListener(ElementAdapter.this).onSuccess(elt, elt.getProductIds());
                    }
                }
            });
        }
    }

    @Override
    public ElementAdapter.ElementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cixbicxxplbknndcyfapimmyliolznpvjqmnjfsyhtuvkfnsocgji, parent, false);
        return new ElementViewHolder(view);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setAtoms(List<ChemicalAtomic> atoms) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // rows. notifyDataSetChanged then rebinds every visible row.
        this.atoms.clear();
        this.atoms.addAll(atoms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return atoms.size();
    }

    /**
     * Caches the views of one row; its other fields and methods play no part in binding.
     */
    public static class ElementViewHolder extends RecyclerView.ViewHolder {
        private ObjectStreamException streamError;
        public String encodedKeyF = "X19fT1JfTnhjaw==";
        TextView nameView;
        TextView detailsView;
        protected Class type;
        View wikiButton;
        View infoButton;
        protected String encodedKeyG = "X19fTFBneXB4bkhTRUFXdVI=";
        protected UnsupportedEncodingException encodingError;
        public String encodedKeyH = "X19fUXBXcFdHSVlI";

        /**
         * Looks up the four row views once per holder, so every later bind reuses them.
         */
        public ElementViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
            detailsView = itemView.findViewById(R.id.spsmxmmhvjikqsctavghaw_cxevior);
            wikiButton = itemView.findViewById(R.id.lynqoenuzoayhqphhkete_nzsufwvk);
            infoButton = itemView.findViewById(R.id.f_t_erxqofvnyhlfuytgpaxwviypvd);
        }

        private BufferOverflowException getMax() {
            return null;
        }

        public IndexOutOfBoundsException getNewWidth() {
            return null;
        }

        public BigDecimal getTolerance() {
            return null;
        }

        public StringWriter setWriter() {
            return null;
        }
    }
}
