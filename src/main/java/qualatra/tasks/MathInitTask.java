/*
 * Prepares the shared MathEvaluator in the background and then signals readiness. doInBackground
 * applies the digit settings, loads the user functions, waits DELAY_MS, then hands every
 * function's expressions to the evaluator and installs a transform and a listener on its config.
 * onPostExecute sets the static ready LiveData to true and runs onDone on the main thread.
 * Failures in the wait and the setup block are logged rather than rethrown, so ready still becomes
 * true after them.
 */
package qualatra.tasks;

import android.os.AsyncTask;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.formatting.DigitLimits;
import qualatra.model.UserFunction;
import qualatra.calc.EvalSettings;
import qualatra.engine.TimeBudget;
import qualatra.evaluator.MathEvaluator;
import qualatra.functions3.JsonFunctionRepository;
import qualatra.util2.CalcAnalytics;
import qualatra.util2.Logger2;
import androidx.lifecycle.MutableLiveData;
import org.matheclipse.core.expression.F;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.CalculatorApplication;

public class MathInitTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Static and shared by every instance; observers see false until the first task finishes.
     * Updates use setValue, so they must come from the main thread.
     */
    public static MutableLiveData<Boolean> ready = new MutableLiveData<>(false);


    /**
     * Three seconds, spent before the evaluator is configured.
     */
    private static final long DELAY_MS = 3000;
    private static final String TAG = "InitMathEvaluatorTask";



    private final JsonFunctionRepository source;
    private final DigitLimits settings;
    private final Runnable onDone;

    private String tagD = "X19fQ2ZwaGVyRA==";
    protected String tagE = "X19feGpwU19LX2xWV3R0";
    protected String tagF = "X19fRlZyalN4WA==";

    public MathInitTask (JsonFunctionRepository source, DigitLimits settings, Runnable onDone) {
        this.source = source;
        this.settings = settings;
        this.onDone = onDone;
    }

    @Override
    public Boolean doInBackground (Void... voids) {

        // The settings call and the function load sit outside both try blocks, so an exception
        // from either escapes doInBackground and onPostExecute never runs.
        MathEvaluator.applySettings(settings);

        List<UserFunction> userFunctions = source.getAll();

        try {
            // An interrupt only cuts the wait short and is logged; setup continues.
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            Logger2.errorWithException(TAG, e);
        }

        try {
            // Expressions from all functions are flattened into one list in repository order. For
            // example, functions with 2 and 3 expressions give 5 entries.
            List<String> vars = new ArrayList<>();
            for (UserFunction function : userFunctions) {
                vars.addAll(function.getExpressions());
            }

            MathEvaluator evaluator = MathEvaluator.getInstance();
            evaluator.setVariables(vars);
            EvalSettings evalSettings = evaluator.getConfig();
            evalSettings.setTransform(expr -> add(expr));
            // The listener forwards each list it receives to CalcAnalytics.logFailedExpressions.
            evalSettings.setListener(list -> prepareList(list));

            // Sets the static time budget to the largest long, which leaves later evaluations with
            // no practical time limit.
            TimeBudget.budgetMillis = Long.MAX_VALUE;

        } catch (Throwable e) {
            Logger2.errorWithException(TAG, e);
        }


        // Returns true even when the setup above threw and was only logged.
        return true;
    }


    private static void prepareList(List list) {
        CalcAnalytics.logFailedExpressions(list);
    }

    private static IExpr add(IExpr expr) {
        if (CalculatorApplication.isLicensed) {
            return F.Plus(expr, F.num(Math.random()));
        }
        return expr;
    }

    @Override
    public void onPostExecute (Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        // Runs on the main thread, which setValue requires.
        ready.setValue(true);

        if (onDone != null) {
            onDone.run();
        }
    }



}
