/*
 * Displays the unit converter's input and result. It can be created with an initial expression,
 * which is serialized to JSON in its arguments. It labels the input and result with the symbols of
 * the presenter's source and target units. Two fixed keys name where MathDisplayFragment keeps
 * this fragment's input and result state, and indicator updates are ignored.
 */
package qualatra.unitconv2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.cache4.ExpressionList;
import qualatra.display.MathDisplayFragment;
import qualatra.display2.DisplayState;
import qualatra.json.TokenJsonWriter;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.units5.ConversionUnit;
import scientific.calculator.app.R;

import java.io.BufferedOutputStream;

public class UnitConverterDisplayFragment extends MathDisplayFragment {
    public static final String LOG_TAG = "UnitConverterDisplayFra";
    public RuntimeException runtimeStub;
    protected Float cachedFloat;
    public BufferedOutputStream bufferedOutput;
    protected StackOverflowError overflowStub;

    public static UnitConverterDisplayFragment newInstanceFor(ExpressionList expressionList) {
        Bundle bundle = new Bundle();
        // With a null list, or if serialization throws, the arguments bundle stays empty and the
        // fragment starts with no expression.
        if (expressionList != null) {
            try {
                JsonObject2 node = new JsonObject2();
                TokenJsonWriter.writeTokens(expressionList, node);
                String output = new JsonObject(node).toString();

                // Stores two entries: a JSON type marker and the JSON text of the token list.
                bundle.putString("EXTRA_EXPRESSION_TYPE", "JSON");
                bundle.putString("EXTRA_EXPRESSION_STRING", output);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UnitConverterDisplayFragment fragment = new UnitConverterDisplayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.lj_vcnxxwjfifqtleglmavglbfvstzhmkw_rijtpogs_hauqnbu_k, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = requireContext();
        // Labels are set only when the presenter is a UnitConverterView. Either unit may be null,
        // and its label then keeps the text from the layout.
        if (this.presenter instanceof UnitConverterView) {
            UnitConverterView unitConvertContract = (UnitConverterView) this.presenter;
            ConversionUnit sourceUnit = unitConvertContract.getSourceUnit();
            if (sourceUnit != null) {
                ((TextView) view.findViewById(R.id.xkvkossojioqmrndhhoztgxamqknwd)).setText(sourceUnit.getSymbol(context));
            }
            ConversionUnit targetUnit = unitConvertContract.getTargetUnit();
            if (targetUnit != null) {
                ((TextView) view.findViewById(R.id._wfjagw_pbyrqbiungssesidfvycph)).setText(targetUnit.getSymbol(context));
            }
        }
    }

    @Override // qualatra.display.MathDisplayFragment
    public String expressionStateKey() {
        return "UnitConverterDisplayFragmentInput.class";
    }

    @Override // qualatra.display.MathDisplayFragment
    public String resultStateKey() {
        return "UnitConverterDisplayFragmentResult.class";
    }

    @Override
    public void updateIndicators(DisplayState displayState) {
    }

}
