/*
 * Picks the calculator keypad to show, the binder that drives it and the layout resource that
 * inflates it. detectKeyboardType decides the type. Package variant checks in PackageVariants come
 * first, and only for the remaining variants do the KEYBOARD_LAYOUT_KEY switch and the stored
 * keyboard title apply, with the title matched in selectStoredLayout. createKeyboard and
 * getLayoutForType each turn the detected type into their result, so both follow the same
 * preferences as long as those do not change between the calls. The theme attribute
 * useKeyboardLayoutSeparator chooses between layout variants in several places.
 */
package qualatra.keyboard2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import qualatra.calculator.keypad.KeypadBinder;
import qualatra.calculator.keypad.KeypadController;
import qualatra.calculator.keypad.KeypadBinder2;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.calculator2.ViewListener;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.FullKeyboardFragment;
import qualatra.keyboard5.KeyboardPresenter;
import qualatra.keypad2.KeypadPresenter;
import qualatra.keyboard.KeyPanelBinder;
import qualatra.keypad.KeypadButtonBinder;
import qualatra.modes.BuiltinMode;
import qualatra.preferences.CalculatorSettings;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.itemkeyboard.CheckItemBinder;
import qualatra.util2.Logger2;

import java.io.FilterInputStream;
import java.io.StringWriter;
import java.nio.ByteOrder;

import scientific.calculator.app.R;

public class KeyboardLayoutManager implements KeyboardProvider {
    /**
     * Boolean preference that enables the chosen keypad. Every read defaults it to true, so with
     * nothing stored the stored or default type is used rather than SIMPLE.
     */
    private static final String KEYBOARD_LAYOUT_KEY = "KEY_KEYBOARD_LAYOUT";
    private static final String TAG = "KeyboardManager";
    public String encodedText = "X19fREtlaEFXREJj";
    protected Double threshold;
    private Appendable output;
    private FilterInputStream inputStream;
    private final Context context;
    private final CalculatorSettings preferences;

    public KeyboardLayoutManager(Context context) {
        this.context = context;
        this.preferences = new CalculatorSettings(context);
    }

    private ByteOrder byteOrder() {
        return null;
    }

    /**
     * The preference holds a title string, not an enum name, so it is compared case-insensitively
     * with each type's title as resolved in the current locale. When nothing is stored, the
     * default title is used, and it matches the default type. A stored value that matches no title
     * also falls back to that default.
     */
    private KeyboardType selectStoredLayout() {
        String prefKey = this.context.getString(R.string.pref_key_keyboard_type);
        KeyboardType defaultType = getDefaultKeyboardType();
        String defaultTitle = this.context.getString(defaultType.getTitleRes());
        String stored = this.preferences.getString(prefKey, defaultTitle);
        for (KeyboardType type : KeyboardType.values()) {
            if (this.context.getString(type.getTitleRes()).equalsIgnoreCase(stored)) {
                return type;
            }
        }
        return defaultType;
    }

    public static boolean isCalc880Layout(KeyboardType keyboardType) {
        return keyboardType == KeyboardType.CALC_880;
    }

    /**
     * Every constant except BASE_NUMBER is listed. BASE_NUMBER reaches default and throws
     * IllegalStateException, so callers must pass only keypad types.
     */
    public static boolean isScientificLayout(KeyboardType keyboardType) {
        switch (keyboardType) {
            case CALC_34:
            case CALC_30:
            case CALC_36_SCI:
            case CALC_84_GRAPH:
                return true;
            case CALC_580:
            case CALC_570:
            case CALC_880:
            case SIMPLE:
                return false;
            default:
                throw new IllegalStateException("Unexpected value: " + keyboardType);
        }
    }

    @Override
    public ViewListener createKeyboard(BaseKeyboardFragment fragment, Mode mode) {
        // Mode checks come before any keyboard logic, so BASE_N and the unit converter get their
        // own binders whatever the fragment or stored type.
        if (mode == BuiltinMode.BASE_N) {
            return new KeypadButtonBinder(fragment);
        }
        if (mode == ModeRegistry.UNIT_CONVERTER) {
            return new CheckItemBinder(fragment);
        }
        // A FullKeyboardFragment, or the switch set to false, always gets the plain
        // KeyboardPresenter. Otherwise each detected type maps to one binder; CALC_570 and
        // CALC_880 share the keypad2 KeypadPresenter, while CALC_580 uses the keypad3 class of the
        // same name.
        if (!(fragment instanceof FullKeyboardFragment) && this.preferences.getBoolean(KEYBOARD_LAYOUT_KEY, true)) {
            KeyboardType keyboardType = detectKeyboardType();
            switch (keyboardType) {
                case CALC_34:
                    return new KeypadController(fragment);
                case CALC_30:
                    return new KeypadBinder(fragment);
                case CALC_36_SCI:
                    return new KeypadBinder2(fragment);
                case CALC_84_GRAPH:
                    return new KeyPanelBinder(fragment);
                case CALC_580:
                    return new qualatra.keypad3.KeypadPresenter(fragment);
                case CALC_570:
                    return new KeypadPresenter(fragment);
                case CALC_880:
                    return new KeypadPresenter(fragment);
                case SIMPLE:
                    return new KeyboardPresenter(fragment);
                default:
                    throw new IllegalStateException("Unexpected value: " + keyboardType);
            }
        }
        return new KeyboardPresenter(fragment);
    }

    @Override
    public int getLayoutResId() {
        // useKeyboardLayoutSeparator defaults to false when the theme does not define it, which
        // gives the second layout.
        if (this.context.getTheme().obtainStyledAttributes(new int[]{R.attr.useKeyboardLayoutSeparator}).getBoolean(0, false)) {
            return R.layout.dpuvicnriyluaepocdsrjafqespda_bet__myiisqeftnztjajwyu;
        }
        return R.layout.weavugkfguidoeovgrtbzolxbcif_emkygzcejipjvrlvwxxtqphc;
    }

    @Override
    public KeyboardType detectKeyboardType() {
        // The free 991 variant lets a stored choice through only if it is CALC_30, CALC_34 or
        // CALC_36_SCI. For example, a stored CALC_570 title still yields CALC_30.
        if (PackageVariants.isFreeCalc991Variant(this.context)) {
            KeyboardType savedType = selectStoredLayout();
            if (savedType == KeyboardType.CALC_30 || savedType == KeyboardType.CALC_34 || savedType == KeyboardType.CALC_36_SCI) {
                return savedType;
            }
            return KeyboardType.CALC_30;
        } else if (PackageVariants.isFreeScientificVariant(this.context)) {
            return KeyboardType.CALC_36_SCI;
        } else {
            // Graphing, F and B variants get fixed types, checked in that order, so a package
            // matching several takes the first match.
            if (PackageVariants.isGraphingVariant(this.context)) {
                return KeyboardType.CALC_84_GRAPH;
            }
            if (PackageVariants.isVariantF(this.context)) {
                return KeyboardType.CALC_580;
            }
            if (PackageVariants.isKnownVariantB(this.context)) {
                return KeyboardType.CALC_880;
            }
            // Only here does the switch matter: false gives SIMPLE, and true gives the stored
            // title via selectStoredLayout.
            if (!this.preferences.getBoolean(KEYBOARD_LAYOUT_KEY, true)) {
                return KeyboardType.SIMPLE;
            }
            return selectStoredLayout();
        }
    }

    @Override
    public int getLayoutForType(KeyboardType keyboardType) {
        // Variant F returns the separator layout of the CALC_580/CALC_570 case before any
        // detection runs.
        if (PackageVariants.isVariantF(this.context)) {
            return R.layout.yykmecpuakrmwrp_etteqvjgvyrxyevebufyofa_caqxthcimnpya;
        }
        // The layout follows detectKeyboardType. CALC_580 and CALC_570 share a pair of layouts
        // split on the theme separator flag, and SIMPLE defers to getLayoutResId.
        KeyboardType detectedType = detectKeyboardType();
        switch (detectedType) {
            case CALC_34:
                return R.layout.irzmkimmhsbcjafwxluan_xrjkxodfkwdibrxppzildelbpkwljrp;
            case CALC_30:
                return R.layout.ydrofblqjmrmitaqwgarhndmdhfxya_pgmqqmuziqclbvrollkl_m;
            case CALC_36_SCI:
                return R.layout.sscyfhlosqqflbkzavguqtfufqjhst_jveoxdjyobvfwlpjwemscc;
            case CALC_84_GRAPH:
                return R.layout.zsancltqhtsehuxufcoyflcgqvevkeyfsw_p_sxnjxjmsoqlizuhx;
            case CALC_580:
            case CALC_570:
                if (this.context.getTheme().obtainStyledAttributes(new int[]{R.attr.useKeyboardLayoutSeparator}).getBoolean(0, false)) {
                    return R.layout.yykmecpuakrmwrp_etteqvjgvyrxyevebufyofa_caqxthcimnpya;
                }
                return R.layout.ucosawrprqgktgvtmfqahribgmhymvzi_cveldrgqprrduq_vrjgh;
            case CALC_880:
                return R.layout.wb_d_voaidrptuhajwpra_slvkakm_mbqdpmvbnanmkjfmfgahlik;
            case SIMPLE:
                return getLayoutResId();
            default:
                throw new IllegalStateException("Unexpected value: " + detectedType);
        }
    }

    public Thread getWorkerThread() {
        return null;
    }

    public StringWriter getWriter() {
        return null;
    }

    /**
     * Fallback for selectStoredLayout. Unlike in detectKeyboardType, the graphing check runs first
     * here. Business and F variants both map to CALC_580, while any other package gets CALC_570.
     */
    public KeyboardType getDefaultKeyboardType() {
        if (PackageVariants.isGraphingVariant(this.context)) {
            return KeyboardType.CALC_84_GRAPH;
        }
        if (PackageVariants.isFreeScientificVariant(this.context)) {
            return KeyboardType.CALC_36_SCI;
        }
        if (PackageVariants.isFreeCalc991Variant(this.context)) {
            return KeyboardType.CALC_30;
        }
        if (PackageVariants.isBusinessVariant(this.context)) {
            return KeyboardType.CALC_580;
        }
        if (PackageVariants.isVariantF(this.context)) {
            return KeyboardType.CALC_580;
        }
        return KeyboardType.CALC_570;
    }

    /**
     * Reads the same theme flag as getLayoutResId but recycles the TypedArray in a finally block.
     * If reading throws, it logs the exception under TAG and returns false.
     */
    public boolean isSeparatorEnabled() {
        boolean separatorEnabled = false;
        Resources.Theme theme = this.context.getTheme();
        try {
            TypedArray array = theme.obtainStyledAttributes(new int[]{R.attr.useKeyboardLayoutSeparator});
            try {
                separatorEnabled = array.getBoolean(0, false);
            } finally {
                array.recycle();
            }
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
        }
        return separatorEnabled;
    }

    /**
     * Sets the switch that createKeyboard and detectKeyboardType read; false makes variants
     * without a fixed type use SIMPLE.
     */
    public void setLayoutEnabled(boolean z) {
        this.preferences.getEditor().putBoolean(KEYBOARD_LAYOUT_KEY, z).apply();
    }
}
