/*
 * Shows the base-N calculator display with an extra label that names the current base and bit
 * width. The label is looked up in onViewCreated and filled from saved state, or else from the
 * preferences' bit mode. onSaveInstanceState writes it back, and each onInputIgnored call
 * overwrites it. refreshDisplay pushes the preferences' base into the inherited display view after
 * the parent refresh.
 */
package qualatra.basen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.display.MathDisplayFragment;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;

import java.io.File;
import java.io.FilterOutputStream;

import scientific.calculator.app.R;

public class BaseNDisplayFragment extends MathDisplayFragment {
    private StringBuffer createStringBuffer() { return null; }
    public RuntimeException createException() { return null; }
    protected Number displayNumber;
    private File dataFile;
    private FilterOutputStream createOutputStream() { return null; }
    public static final String TAG = "BaseNDisplayFragment";

    /**
     * Arguments bundle is empty; all state comes from preferences or saved instance state.
     */
    public static BaseNDisplayFragment newInstance() {
        Bundle args = new Bundle();
        BaseNDisplayFragment fragment = new BaseNDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result label is looked up in onViewCreated, so onInputIgnored does nothing until then.
        return inflater.inflate(R.layout.aacxilfqqqnq_pxjvqcwqtjodksocssyecjkojebtpbnxpfndlldt, container, false);
    }
    private TextView resultView;
    @Override
    public void onInputIgnored(String resultString) {
        // Calls made before onViewCreated has found the label are dropped, not queued.
        if (resultView != null) {
            resultView.setText(resultString);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resultView = view.findViewById(R.id.xqkfcvbngbllveoazhozdakzxk_xre);
        if (savedInstanceState != null && savedInstanceState.containsKey("base_info")) {
            // A saved label wins over preferences, so recreation keeps the last text shown.
            resultView.setText(savedInstanceState.getString("base_info"));
        } else {
            final NumberMath.BitMode bitmode = prefs.getBitMode();
            // Initial text always names DECIMAL whatever base preferences hold, built as base
            // name, " - ", bit count, " bits".
            resultView.setText(NumberBase.DECIMAL.name() + " - " + bitmode.getBits() + " bits");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (resultView != null) {
            // Same key that onViewCreated reads back.
            outState.putString("base_info", resultView.getText().toString());
        }
    }

    public boolean isEditable() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested only when displayView is a View at run time.
        if (displayView instanceof View) {
            ((View) displayView).requestFocus();
        }
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        if (displayView != null) {
            // Applies the stored base on every refresh, so a base saved elsewhere shows on the
            // next refresh.
            displayView.setBase(prefs.getBase());
        }
    }

    @Override
    public String expressionStateKey() {
        return "base_display_expression.class";
    }

    @Override
    public String resultStateKey() {
        return "base_display_result.class";
    }
}
