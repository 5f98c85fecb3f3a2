/*
 * Abstract fragment hosting a unit converter: it adds a display fragment and a keyboard fragment
 * as children, wires them into a UnitConverterView, and keeps the current source and target units.
 * loadUnits picks the units from explicit codes, then saved preferences, then category defaults.
 * After that, every change (a swap, a selection callback or a keyboard mode change) pushes the
 * pair back through converter.setUnits. Units and the initial expression survive recreation
 * through the state bundle, unit codes are saved to preferences on pause, and for the currency
 * category the currency provider is started and refreshed.
 */
package qualatra.chooser;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.bundle.BundleFileSerializer;
import qualatra.cache4.ExpressionList;
import qualatra.currency.CurrencyManager;
import qualatra.keyboard3.FullKeyboardFragment;
import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.util8.PreferenceHelper;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import qualatra.unitconv2.UnitConverterDisplayFragment;
import qualatra.unitconv2.UnitConverterView;

import scientific.calculator.app.R;
import scientific.calculator.c880.conversion.UnitConverterActivity;

public abstract class UnitConverterFragment extends CategoryListFragment {

    /**
     * Bundle keys: both units are stored as Serializable directly, while the initial expression
     * goes through BundleFileSerializer.
     */
    private static final String SOURCE_UNIT_KEY = "KEY_SOURCE_UNIT_INFO";
    private static final String TARGET_UNIT_KEY = "KEY_TARGET_UNIT_INFO";
    private static final String INITIAL_VALUE_KEY = "KEY_INITIAL_SOURCE_VALUE";

    private UnitConverterView converter;
    private ConversionUnit sourceUnit;
    private ConversionUnit targetUnit;
    /**
     * Codes set before the view exists; when non-null they outrank saved preferences in
     * initSourceUnit and initTargetUnit.
     */
    private String sourceUnitCode;
    private String targetUnitCode;
    /**
     * Expression to preload: it seeds a newly built display fragment and is pushed into the
     * converter by notifyConverterValue.
     */
    private ExpressionList initialValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.mneohljfi_uoxxjbnjunjlqxdhssxovxbozkvemkwnclvmrfoe_e_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupViews creates converter, titleView and subtitleView, which loadUnits
        // and the refresh calls rely on; if they ran first, the converter and label updates would
        // be skipped.
        setupViews(view);
        bindButtons(view);

        // loadUnits already calls onSourceChosen and onTargetChosen; the refresh calls repeat that
        // after also setting the names through setUnitText.
        loadUnits(category);
        refreshSourceView();
        refreshTargetView();
        // Putting the literal first avoids a NullPointerException when categoryCode is null.
        if("currency".equals(categoryCode)) {
            CurrencyManager.initProvider(requireContext());
            CurrencyManager.refreshIfOnline(requireContext());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Before setupViews has built the converter, every event is left unhandled.
        if (converter == null) {
            return false;
        }
        View searchPanel = this.searchPanel;
        // While the search panel is visible, keys return unhandled so they are not taken as
        // converter input.
        if (searchPanel != null && searchPanel.getVisibility() == View.VISIBLE) {
            return false;
        }
        int keyCode = event.getKeyCode();

        // Presses go to onKeyEvent and releases to onBackPressed; any other action, such as
        // ACTION_MULTIPLE, returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            return converter.onKeyEvent(keyCode, event);
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            return converter.onBackPressed(keyCode, event);
        }

        return false;
    }

    private void setupViews(View view) {

        // Reuses a display fragment already registered under this tag, such as one restored by the
        // fragment manager, so its state is kept; only when none exists is a new one built from
        // initialValue.
        UnitConverterDisplayFragment displayFragment = (UnitConverterDisplayFragment) getChildFragmentManager().findFragmentByTag("UnitConverterDisplayFra");
        if (displayFragment == null) {
            displayFragment = UnitConverterDisplayFragment.newInstanceFor(initialValue);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.gsubttjpnztlnotv_nyerpbquesbib, displayFragment, "UnitConverterDisplayFra").commit();

        Mode mode = ModeRegistry.UNIT_CONVERTER;
        // Unlike the display, the keyboard fragment is always created fresh and replaces any
        // previous one under the mode id.
        FullKeyboardFragment converterKeyboardFragment = FullKeyboardFragment.newInstance(true, mode.getId());
        getChildFragmentManager().beginTransaction().replace(R.id.thkixyenllvodubrbpkaqhmelbqyjv, converterKeyboardFragment, mode.getId()).commit();
        // Keyboard mode changes reapply the current unit pair through onUnitChanged.
        converterKeyboardFragment.setModeListener(this::onUnitChanged);
        // Runs the pending commits now, so both children are added before UnitConverterView is
        // built from them.
        getChildFragmentManager().executePendingTransactions();

        // The cast requires the host activity to be an AppCompatActivity.
        converter = new UnitConverterView((AppCompatActivity) getActivity(), displayFragment, converterKeyboardFragment);

        titleView = (TextView) view.findViewById(R.id.z_ajdtug_kwrsghvgdzjrpzzrckalj);
        subtitleView = (TextView) view.findViewById(R.id.cvr_d_opftcmmhjdxtgzcedgjyrb_r);
        view.findViewById(R.id.whlrniakdwqlitloyywxh_utvfvdvg).setOnClickListener(this::onSwapClicked);
    }

    private void onSwapClicked(View view) {
        swapUnits();
    }

    private void swapUnits() {
        // Exchanges the units through a temporary; for example, source metre and target foot
        // become source foot and target metre.
        ConversionUnit temp = sourceUnit;
        sourceUnit = targetUnit;
        targetUnit = temp;

        // Refreshes both labels and the favorites menu title for the new order.
        refreshSourceView();
        refreshTargetView();

        if (converter != null) {
            // Cancels the converter's pending task before handing it the swapped pair.
            converter.cancelPendingTask();
            converter.setUnits(category, sourceUnit, targetUnit);
        }

    }

    @Override
    public void restoreState(Bundle b) {
        super.restoreState(b);

        // With a null bundle the current units are kept; otherwise the saved values replace them,
        // and a missing key yields null.
        if (b != null) {
            targetUnit = (ConversionUnit) b.getSerializable(TARGET_UNIT_KEY);
            sourceUnit = (ConversionUnit) b.getSerializable(SOURCE_UNIT_KEY);
            // Reads the expression that onSaveInstanceState wrote under the same key through the
            // same serializer.
            initialValue = new BundleFileSerializer(getContext()).readObject(b, INITIAL_VALUE_KEY, ExpressionList.class, true);
        }
    }

    @Override
    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    @Override
    public void onSourceChosen(ConversionUnit source) {

        // Shows the unit name in the title and its symbol in the symbol view; the symbol step is
        // skipped when the fragment has no context.
        if (titleView != null) {
            titleView.setText(source.getName(getContext()));
        }
        Context context = getContext();
        if (context != null) {
            setTextSafely(R.id.xkvkossojioqmrndhhoztgxamqknwd, source.getSymbol(context));
        }
        // Checks the current source and target fields, not the passed unit, so callers assign the
        // field first; if either unit is null the result is false and the menu shows the add
        // title.
        boolean swapEnabled = getTargetUnit() != null && getSourceUnit() != null && settings.isFavorite(getCategoryCode(), 
                getSourceUnit().getCode(), getTargetUnit().getCode());
        // The cast requires the host activity to be a UnitConverterActivity. Once the fragment is
        // detached, getActivity() is null and the menu is not updated.
        UnitConverterActivity host = (UnitConverterActivity)getActivity();
        if (host != null) {
           host.getMenuController().setFavoriteItemState(swapEnabled);
        }
    }

    @Override
    public void onTargetChosen(ConversionUnit unit) {

        // Mirrors onSourceChosen for the target: subtitle name, target symbol and the same
        // favorite check on the current pair.
        if (subtitleView != null) {
            subtitleView.setText(unit.getName(getContext()));
        }
        Context context = getContext();
        if (context != null) {
            setTextSafely(R.id._wfjagw_pbyrqbiungssesidfvycph, unit.getSymbol(context));
        }

        boolean swapEnabled = getTargetUnit() != null && getSourceUnit() != null && settings.isFavorite(getCategoryCode(), getSourceUnit().getCode(),
                getTargetUnit().getCode());
        // Same cast as in onSourceChosen; once detached, the menu update is skipped.
        UnitConverterActivity host = (UnitConverterActivity)getActivity();
        if (host != null) {
            host.getMenuController().setFavoriteItemState(swapEnabled);
        }
    }

    private void setTextSafely(int viewId, String charSequence) {
        // Any exception while finding or setting the view, for example a ClassCastException when
        // the id is not a TextView, is swallowed and the text is left unchanged.
        try {
            TextView v = (TextView) findView(viewId);
            if (v != null) {
                v.setText(charSequence);
            }
        } catch (Exception ex) {
        }
    }

    private void onUnitChanged(Mode mode) {
        // The mode argument is not read; any mode change just resends the current pair.
        if (converter != null) {
            converter.setUnits(category, sourceUnit, targetUnit);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in restoreState.
        outState.putSerializable(SOURCE_UNIT_KEY, sourceUnit);
        outState.putSerializable(TARGET_UNIT_KEY, targetUnit);
        new BundleFileSerializer(getContext()).writeSerializableToBundle(outState, INITIAL_VALUE_KEY, initialValue);
    }

    @Override
    public void onPause() {
        // Saves each unit code under its per-category key so initSourceUnit and initTargetUnit
        // find it next time; a null unit leaves its stored code untouched.
        if (getContext() != null) {
            if (sourceUnit != null) {
                PreferenceHelper.saveString(getContext(), UnitPreferenceKeys.sourceUnitKey(category), sourceUnit.getCode());
            }
            if (targetUnit != null) {
                PreferenceHelper.saveString(getContext(), UnitPreferenceKeys.targetUnitKey(category), targetUnit.getCode());
            }
        }
        super.onPause();
    }

    /**
     * Only has an effect if called before onViewCreated, because the code is read only in
     * initSourceUnit.
     */
    public void setSourceUnitCodeValue(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    public void setInitialValue(ExpressionList initialValue) {
        this.initialValue = initialValue;
    }

    public void setTargetUnitCodeValue(String code) {
        this.targetUnitCode = code;
    }

    /**
     * Sets the field only; unlike onSourceUnitSelected, it updates no labels, menu or converter.
     */
    public void setSourceUnitValue(ConversionUnit sourceUnit) {
        this.sourceUnit = sourceUnit;
    }

    private void loadUnits(ConverterConfig category) {
        // With an empty unit list both init steps are skipped, since they index into the list.
        // Otherwise a unit restored earlier can be replaced by a code, a saved preference or, for
        // the target, the category default.
        if (category.getUnits().size() != 0) {
            initSourceUnit(category);
            initTargetUnit(category);

            // Pushes initialValue into the converter once both units are settled.
            notifyConverterValue();
        }
        if (sourceUnit != null) {
            onSourceChosen(sourceUnit);
        }
        if (targetUnit != null) {
            onTargetChosen(targetUnit);
        }
        // Sends the final pair to the converter; either unit may still be null when the category
        // has no units and nothing was restored.
        if (converter != null) {
            converter.setUnits(category, sourceUnit, targetUnit);
        }
    }

    private void notifyConverterValue() {
        if (initialValue != null && converter != null) {
            converter.setExpression(initialValue);
        }
    }

    private void initTargetUnit(ConverterConfig category) {
        // Precedence: explicit targetUnitCode, then the saved preference, then the category's
        // default target code; each findUnit result may be null.
        if (targetUnitCode == null) {
            Context context = getContext();
            // Without a context, the preference lookup is skipped as though nothing had been
            // saved.
            String unitCode = context != null ? PreferenceHelper.readString(context, UnitPreferenceKeys.targetUnitKey(category)) : null;
            if (unitCode == null) {
                if (category.getDefaultTargetCode() != null) {
                    unitCode = category.getDefaultTargetCode();
                    targetUnit = category.findUnit(unitCode);
                }
            } else {
                targetUnit = category.findUnit(unitCode);
            }
        } else {
            targetUnit = category.findUnit(targetUnitCode);
        }
        // A unit from any earlier step, including one restored from the bundle, ends the search.
        if (targetUnit != null) {
            return;
        }
        // Fallback picks the second unit so that source and target differ: with units [m, cm, km]
        // the source defaults to m and the target to cm, while a one-unit list gives the same unit
        // to both.
        targetUnit = category.getUnits().size() > 1 ? category.getUnits().get(1) : category.getUnits().get(0); // try to initialize to a different unit
    }

    private void initSourceUnit(ConverterConfig category) {
        // Explicit sourceUnitCode first, then the saved preference; unlike the target, there is no
        // category default code.
        if (sourceUnitCode == null) {
            Context context = getContext();
            String unitCode = context != null ? PreferenceHelper.readString(context, UnitPreferenceKeys.sourceUnitKey(category)) : null;
            if (unitCode != null) {
                setSourceUnitValue(category.findUnit(unitCode));
            }
        } else {
            setSourceUnitValue(category.findUnit(sourceUnitCode));
        }
        // A unit found by code or preference, or one already set, is kept as is.
        if (sourceUnit != null) {
            return;
        }
        // Falls back to the first unit; loadUnits calls this only when the list is non-empty.
        setSourceUnitValue(category.getUnits().get(0));
    }

    private void refreshSourceView() {
        if (sourceUnit != null) {
            // Sets the name in the title, then onSourceChosen sets it again along with the symbol
            // and the favorites state.
            setUnitText(titleView, sourceUnit);
            onSourceChosen(sourceUnit);
        }
    }

    private void refreshTargetView() {
        if (targetUnit != null) {
            setUnitText(subtitleView, targetUnit);
            onTargetChosen(targetUnit);
        }
    }

    private void setUnitText(TextView v, ConversionUnit unit) {
        // Either the view or the unit may be null before setup; in that case the text stays
        // unchanged.
        if (v != null && unit != null) {
            v.setText(unit.getName(getContext()));
        }
    }

    @Override
    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }

    @Override
    public void onTargetUnitSelected(ConversionUnit targetUnit) {
        // Assigns the field before onTargetChosen so its favorite check sees the new pair, then
        // sends the pair to the converter.
        this.targetUnit = targetUnit;
        onTargetChosen(targetUnit);
        if (converter != null) {
            converter.setUnits(category, sourceUnit, targetUnit);
        }
    }

    @Override
    public void onSourceUnitSelected(ConversionUnit sourceUnit) {
        // Same order as onTargetUnitSelected, applied to the source side.
        this.sourceUnit = sourceUnit;
        onSourceChosen(sourceUnit);
        if (converter != null) {
            converter.setUnits(category, sourceUnit, targetUnit);
        }
    }
}
