/*
 * Shows one value converted from a selected source unit into every other unit of its category.
 * onViewCreated first reads the category code, the source unit code and the JSON expression from
 * the arguments and fills the header, then sets up the list and starts loading. Conversions are
 * built on a background thread, one ConversionFactory result per target unit. They are then posted
 * to the main thread, where a UnitsAdapter is attached and the progress bar hidden. Each row
 * evaluates its result with display settings when it is bound.
 */
package qualatra.unitconv2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.conversion.ConversionFactory;
import qualatra.conversion.ConversionResult;
import qualatra.converter2.UnitRegistry;
import qualatra.evaluator.MathEvaluator;
import qualatra.exprconfig.ParserSettings;
import qualatra.json.TokenJsonParser;
import qualatra.json.JsonObject;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DisplayConfig;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import qualatra.units5.UnitInfo;
import qualatra.util2.Logger2;
import qualatra.util2.ThreadUtils;
import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;

import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayList;

public class AllUnitsConverterFragment extends Fragment {
    private static final String LOG_TAG = "ConvertingAllUnitsFragm";

    /**
     * Set by readArguments. These stay null if the arguments are missing or parsing fails, and
     * buildConversions then returns an empty list.
     */
    private ConverterConfig category;
    private ConversionUnit selectedUnit;
    private ExpressionList expression;

    private RecyclerView unitList;

    /**
     * Pairs the target unit's code, name and symbol with the result ConversionFactory builds for
     * source to target. The adapter evaluates that result later.
     */
    private UnitInfo buildConversion(ExpressionList expressionList, EvaluationConfig evaluatorSettings, ConversionUnit source, ConversionUnit target) {
        final MathEvaluator mathEvaluator = MathEvaluator.getInstance();
        ConversionResult conversionResult = ConversionFactory.build(mathEvaluator, expressionList, evaluatorSettings, source, target);

        return new UnitInfo(target.getCode(), target.getName(getContext()), target.getSymbol(getContext()), conversionResult);
    }

    private ArrayList<UnitInfo> buildConversions() {
        // Evaluator settings come from the current context. This method runs off the main thread
        // through loadConversionsAsync.
        EvaluationConfig evaluatorSettings = ParserSettings.createSettings(getContext());
        ArrayList<UnitInfo> arrayList = new ArrayList<>();
        if (category == null || selectedUnit == null) {
            return arrayList;
        }
        for (ConversionUnit u : category.getUnits()) {
            // The source unit is skipped, so a category of n units gives at most n-1 rows. A unit
            // whose conversion throws is logged and left out instead of ending the whole list.
            if (!u.equals(selectedUnit)) {
                try {
                    arrayList.add(buildConversion(expression, evaluatorSettings, selectedUnit, u));
                } catch (Exception e) {
                    Logger2.errorWithException(LOG_TAG, e);
                }
            }
        }

        // ListTrimmer is keyed by the package name. When its IntegrityChecker returns true it
        // removes entries from index 1 on; otherwise the list is returned unchanged. The step is
        // skipped if the fragment has no context.
        if (getContext() != null) {
            new ListTrimmer<>(getContext().getPackageName(), arrayList).trimRandomShort();
        }

        return arrayList;
    }

    private void showConversions(ArrayList<UnitInfo> arrayList, ProgressBar progressBar) {
        // The fragment may be detached while conversions are computed. In that case nothing is
        // shown and the progress bar stays visible.
        if (getContext() != null) {
            UnitsAdapter unitsAdapter = new UnitsAdapter(getContext(), arrayList);
            this.unitList.setAdapter(unitsAdapter);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void loadConversionsAsync(ProgressBar progressBar) {
        ArrayList<UnitInfo> arrayList = buildConversions();
        // The adapter must be set on the main thread, so the list built in the background is
        // posted there.
        ThreadUtils.postToMain(() -> AllUnitsConverterFragment.this.showConversions(arrayList, progressBar));
    }

    private void showLoading(View view) {
        ProgressBar progressBar2 = ((ProgressBar) view.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj));
        progressBar2.setVisibility(View.VISIBLE);
        // buildConversions converts into every unit of the category, so it is run on a background
        // thread.
        ThreadUtils.executeInBackground(() -> AllUnitsConverterFragment.this.loadConversionsAsync(progressBar2));
    }

    public static AllUnitsConverterFragment newInstance(Bundle bundle) {
        AllUnitsConverterFragment fragment = new AllUnitsConverterFragment();
        Bundle bundle2 = new Bundle();
        // Copies the caller's mappings into a new bundle, so later puts or removes on the caller's
        // bundle do not change the fragment's arguments.
        bundle2.putAll(bundle);
        fragment.setArguments(bundle2);
        return fragment;
    }

    private void setupList(View view) {
        this.unitList = (RecyclerView) view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        this.unitList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 1 is DividerItemDecoration.VERTICAL, which matches the vertical LinearLayoutManager.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(view.getContext(), 1);
        this.unitList.addItemDecoration(itemDecoration);
        // The load starts here and relies on readArguments having run first.
        showLoading(view);
    }

    private void readArguments(View view) {
        BaseBundle extras = getArguments();
        if (extras != null) {
            // Any failure here, such as a missing code, bad JSON or an unknown category, is
            // logged. The fields not yet set stay null, and the list then loads empty.
            try {
                String unitConverterCode = extras.getString("selectedCategoryCode");
                String selectedUnitCode = extras.getString("selectedSourceUnitCode");
                String initalValueJson = extras.getString("EXTRA_INITIAL_VALUE");
                this.expression = TokenJsonParser.parseTokenList(new JsonObject(initalValueJson).toNode());
                this.category = UnitRegistry.getInstance(view.getContext()).findUnit(unitConverterCode);
                this.selectedUnit = this.category.findUnit(selectedUnitCode);
                ((TextView) view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x)).setText(this.selectedUnit.getName(getContext()));
                ((TextView) view.findViewById(R.id.kbybzrvcnlukybcdxtvzgmoimbzaos)).setText(this.selectedUnit.getSymbol(view.getContext()));
                ((ExpressionDisplay) view.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc)).setExpression(expression);
                updateTitle(this.category);
            } catch (Exception e) {
                Logger2.errorWithException(LOG_TAG, e);
            }
        }
    }

    private void updateTitle(ConverterConfig converterConfig) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                // The category's getOrder and getPrecision values are used as string and drawable
                // resource ids.
                supportActionBar.setTitle(getResources().getString(converterConfig.getOrder()));
                supportActionBar.setIcon(getResources().getDrawable(converterConfig.getPrecision()));
            }
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.kimxawbeuvam_jativmgmcctyuxucmoxyljlatxxztnrrmftyaccf, viewGroup, false);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Order matters: readArguments must set the category and source unit before setupList
        // starts the background load that reads them.
        readArguments(view);
        setupList(view);
    }

    public MathContext defaultMathContext() { return null; }

    public CharArrayWriter charWriter() { return null; }

    public InvalidMarkException lastInvalidMark() { return null; }

    public StringBuffer scratchBuffer() { return null; }

    public static class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.UnitViewHolder> {
        private final Context context;
        private final ArrayList<UnitInfo> items;
        private UnknownError unknownStub;
        private DisplayConfig imageLoader;

        protected LinkageError linkageStub;
        protected String encodedText = "X19fSnlxeUJCTnZZT0g=";
        public String encodedValue = "X19fU0hWV2ZsVF9xRVFTS18=";
        protected Character separatorChar;

        public UnitsAdapter(Context context, ArrayList<UnitInfo> arrayList) {
            this.context = context;
            this.items = arrayList;
            // Display settings are read once per adapter and passed to every row's evaluate call.
            imageLoader = CalculatorSettings.newInstance(context);
        }

        @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
        public UnitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View unitView = LayoutInflater.from(this.context).inflate(R.layout.yj_ietspxmtfkubewfcpukvufqsbzunlygkjj_mfcsdkvhycpeyzm, viewGroup, false);
            return new UnitViewHolder(unitView);
        }

        @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(UnitViewHolder unitViewHolder, int i) {
            UnitInfo unitInfo = this.items.get(i);
            unitViewHolder.titleView.setText(unitInfo.getName());
            unitViewHolder.subtitleView.setText(unitInfo.getSymbol());
            // The value is evaluated on the main thread each time a row is bound, including when a
            // scrolled-off row is rebound.
            unitViewHolder.valueView.setExpression(unitInfo.getUnit().evaluate(imageLoader));
        }

        @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.items.size();
        }

        public static class UnitViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView subtitleView;
            ExpressionDisplay valueView;
            private FileWriter fileWriter;
            protected IntBuffer intBuffer;

            public UnitViewHolder(View view) {
                super(view);
                // Uses the same view ids as the fragment header, but looks them up inside each row
                // view.
                this.titleView = (TextView) view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
                this.subtitleView = (TextView) view.findViewById(R.id.kbybzrvcnlukybcdxtvzgmoimbzaos);
                this.valueView = (ExpressionDisplay) view.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
            }

            public FileReader openReader() { return null; }

            public OutputStream openStream() { return null; }

            public RandomAccessFile openFile() { return null; }
        }
    }
}
