/*
 * Builds the range dialog for the value table, with a center field and a step field. Tapping
 * either field opens a calculator picker, and its result is written both into an AtomicReference
 * and into that field's text. The OK button passes both current values to the caller's callback
 * and then dismisses the dialog. The two AtomicReference holders are the state shared between the
 * picker callbacks and the OK handler. The dialog is only created here, not shown.
 */
package qualatra.graphing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import qualatra.dialog.BasicCalculatorDialogFragment;

import java.io.BufferedOutputStream;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import scientific.calculator.app.R;

public class DialogHelper {
    private String valueA = "X19fdkFDSUxuTndSZnVWZQ==";
    protected String valueB = "X19fbUZrd2l3b3NydVQ=";
    public BufferedOutputStream stream;
    protected String valueC = "X19fd1FjcHBCUFF5U19RQ1g=";

    private RoundingMode getRoundingMode() {
        return null;
    }

    public StrictMath getMathLib() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    /**
     * The fragment must be attached, since requireContext throws IllegalStateException otherwise;
     * onConfirm receives the center first and the step second.
     */
    public static AlertDialog showInputDialog(Fragment fragment, double initCenter, double initDelta, BiConsumer<Double, Double> onConfirm) {
        // The lambdas below can capture only effectively final locals, so these holders give the
        // pickers and the OK handler one shared, changeable value each.
        AtomicReference<Double> center = new AtomicReference<>(initCenter);
        AtomicReference<Double> delta = new AtomicReference<>(initDelta);

        Context context = fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog
                .Builder(context);

        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_table_range, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView centerView = dialogView.findViewById(R.id.txt_center);
        centerView.setText(String.valueOf(center.get()));
        centerView.setOnClickListener(v ->
                pickFirstValue(center, centerView, fragment));

        TextView deltaView = dialogView.findViewById(R.id.txt_step);
        deltaView.setText(String.valueOf(delta.get()));
        deltaView.setOnClickListener(v ->
                pickSecondValue(delta, deltaView, fragment));

        // Only the OK button reaches onConfirm, so closing the dialog any other way discards
        // values picked in it.
        dialogView.findViewById(R.id.btn_ok)
                .setOnClickListener(v ->
                        confirmValues(onConfirm, center, delta, dialog));
        return dialog;
    }

    /**
     * Holder and field text are updated together so the shown value always matches what OK will
     * report.
     */
    private static void setFirstValue(AtomicReference<Double> center, TextView centerView, Double result) {
        center.set(result);
        centerView.setText(String.valueOf(result));
    }

    private static void pickFirstValue(AtomicReference<Double> center, TextView centerView, Fragment fragment) {
        BasicCalculatorDialogFragment picker =
                new BasicCalculatorDialogFragment();
        picker.setResultCallback(value -> setFirstValue(center, centerView, value));
        // Uses the child fragment manager, so the picker belongs to the calling fragment rather
        // than to its activity.
        picker.show(fragment.getChildFragmentManager(), "BasicCalculatorDialogFragment");
    }

    private static void setSecondValue(AtomicReference<Double> delta, TextView deltaView, Double result) {
        delta.set(result);
        deltaView.setText(String.valueOf(result));
    }

    private static void pickSecondValue(AtomicReference<Double> delta, TextView deltaView, Fragment fragment) {
        BasicCalculatorDialogFragment picker =
                new BasicCalculatorDialogFragment();
        picker.setResultCallback(value -> setSecondValue(delta, deltaView, value));
        picker.show(fragment.getChildFragmentManager(), "BasicCalculatorDialogFragment");
    }

    private static void confirmValues(BiConsumer<Double, Double> onConfirm,
                                      AtomicReference<Double> center,
                                      AtomicReference<Double> delta,
                                      AlertDialog dialog) {
        // The callback runs before dismissal and gets the latest picked values, or the initial
        // ones if a field was never changed.
        onConfirm.accept(center.get(), delta.get());
        dialog.dismiss();
    }
}
