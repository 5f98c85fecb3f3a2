/*
 * Shows a dialog that lists the TeX strings held in a TexListResult, one FormulaView row per
 * string, under a label giving how many there are. newInstance stores the result in a field.
 * onViewCreated then wires a RecyclerView with FormulaAdapter, sets the count label and hooks a
 * close button to dismiss(). The adapter reads the string list once and indexes it for both the
 * item count and each bound row.
 */
package qualatra.io2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.dialog.MatchWidthDialogFragment;
import qualatra.result.TexListResult;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.view.FormulaView;

public class MathJaxFragment extends MatchWidthDialogFragment {
    public static final String TAG = "MathJaxFragment";

    private TexListResult formulas;

    /**
     * The result goes into a plain field rather than the arguments Bundle, so a fragment the
     * framework rebuilds through the no-argument constructor has formulas null. The check in
     * onViewCreated handles that case by dismissing.
     */
    public static MathJaxFragment newInstance(TexListResult result) {
        MathJaxFragment f = new MathJaxFragment();
        f.formulas = result;
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null formulas leaves nothing to show, so dismiss() runs and the list setup below is skipped.
        if (formulas == null) {
            dismiss();
            return;
        }

        RecyclerView recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        // A LinearLayoutManager lays the rows out as a single vertical column, which matches the
        // VERTICAL divider added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built from the same formulas object whose list size fills the count
        // label, so the rows and the count agree.
        recyclerView.setAdapter(new FormulaAdapter(getContext(), formulas));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        ((TextView) view.findViewById(R.id.wzamucfhcerx_rnyfuqntcezvxhxxc))
                .setText(getString(R.string.size_of_root) + formulas.getTexList().size());

        // The button ends through the same dismiss() call as the null case.
        view.findViewById(R.id.fthsqzxmtshcpdrsc_jjacxmkzlbdu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MathJaxFragment.this.dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ehhbusatlnegv_mzxsdkwelboyxxeszgghxsmqja_xr_tqhqifkso;
    }

    public static class FormulaAdapter extends RecyclerView.Adapter<FormulaAdapter.FormulaHolder> {

        private final List<String> items;
        private final LayoutInflater mInflater;

        /**
         * The constructor reads getTexList() once. onBindViewHolder and getItemCount both use that
         * one list, so valid positions run from 0 to size minus one.
         */
        public FormulaAdapter(Context context, TexListResult items) {
            this.items = items.getTexList();
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public FormulaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false leaves the RecyclerView to attach the row itself.
            return new FormulaHolder(mInflater.inflate(R.layout.jbbcizfnqbfihegvowvvpmufztixlbfhisosput_weuwgaafufsxk, parent, false));
        }

        @Override
        public void onBindViewHolder(FormulaHolder holder, int position) {
            // Position n shows the nth string, so with three formulas, position 2 shows the last
            // one.
            String formula = items.get(position);
            holder.formulaView.setText(formula);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * This method returns null and nothing in the adapter calls it.
         */
        private Runnable buildRunnable() {
            return null;
        }

        public static class FormulaHolder extends RecyclerView.ViewHolder {
            final FormulaView formulaView;

            public FormulaHolder(View itemView) {
                super(itemView);
                // Marking the holder non-recyclable stops RecyclerView from reusing it for another
                // position. Each FormulaView therefore keeps the formula it was given, and
                // scrolling creates fresh holders instead.
                setIsRecyclable(false);

                formulaView = itemView.findViewById(R.id.sahdyevreezkfvbkzlmnlgmqnrgjlu);
            }

            private NegativeArraySizeException createSizeError() {
                return null;
            }

            private String nameKey = "X19fQXZKV2tqTURDdA==";
            private Short shortValue;
            public BigDecimal amount;
            private ClassCircularityError circularError;
            public String valueKey = "X19fRG1WU2p3";

        }

        public Class adapterClass;
        public String subtitleKey = "X19fUFhFbGJCVE5IeWZ2ZQ==";
        protected String footerKey = "X19fTG91R2xEdkZS";
        private String titleKey = "X19fR2NkRnhEbGo=";
    }

    private ExceptionInInitializerError cachedError;
    public StringReader openReader() {
        return null;
    }

    public String titleKey = "X19fVHNBZ2Js";
    public FileInputStream source;
    private StringIndexOutOfBoundsException buildHeader() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }

    protected String labelKey = "X19faWN0YXZwZXN4Z1lm";
}
