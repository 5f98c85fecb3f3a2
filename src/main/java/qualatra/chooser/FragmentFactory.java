/*
 * Builds the converter fragment for a category code. It looks up the ConverterConfig, creates an
 * instance of its converter type through the class's no-argument constructor, and sets the
 * category code. It then applies the source and target unit codes and the initial value. The last
 * result is kept so that getFragment and isFlagFragment can report on it.
 */
package qualatra.chooser;

import android.content.Context;

import androidx.fragment.app.Fragment;

import qualatra.cache4.ExpressionList;
import qualatra.converter2.UnitRegistry;
import qualatra.holders.ErrorHolder;
import qualatra.units5.ConverterConfig;

import java.io.FilterReader;
import java.io.InputStreamReader;
import java.nio.DoubleBuffer;

public class FragmentFactory {
    private final Context context;
    private UnitConverterFragment fragment;

    private Long unusedLong;

    public DoubleBuffer unusedDoubleBuffer;
    public FilterReader unusedReader;
    protected Float unusedFloat;
    private String keyTag = "X19fVmN4WVNsR0NIYWdqZE0=";
    protected String labelTag = "X19fVU1tZk8=";

    public FragmentFactory(Context context) {
        this.context = context;
    }

    private NoSuchFieldException unusedField() {
        return null;
    }

    /**
     * Returns null when the code is unknown. Any exception also yields null after its stack trace
     * is printed, for example a class without a no-argument constructor or one that is not a
     * UnitConverterFragment.
     */
    private UnitConverterFragment instantiateFragment(Context context, String unitCode) {
        try {
            ConverterConfig converterConfig = UnitRegistry.getInstance(context).findUnit(unitCode);
            if (converterConfig == null)
                return null;
            UnitConverterFragment unitConverterFragment = (UnitConverterFragment) converterConfig.getConverterType().newInstance();
            unitConverterFragment.setCategoryCode(converterConfig.getCode());
            return unitConverterFragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Math unusedMath() {
        return null;
    }

    public InputStreamReader unusedInputReader() {
        return null;
    }

    public Fragment createFragment(String code, String tag1, String tag2, ExpressionList category) {
        // The field is overwritten even with null, so getFragment always reflects the most recent
        // call.
        fragment = instantiateFragment(context, code);
        if (fragment != null) {
            this.fragment.setSourceUnitCodeValue(tag1);
            this.fragment.setTargetUnitCodeValue(tag2);
            this.fragment.setInitialValue(category);
        }
        return this.fragment;
    }

    public UnitConverterFragment getFragment() {
        return this.fragment;
    }

    /**
     * Uses the same ErrorHolder test that CategoryAdapter uses to decide whether rows show flag
     * images.
     */
    public boolean isFlagFragment() {
        return getFragment() instanceof ErrorHolder;
    }
}
