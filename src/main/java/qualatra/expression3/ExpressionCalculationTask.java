package qualatra.expression3;

import android.content.Context;
import android.os.AsyncTask;

import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputFormat;
import qualatra.calc.OutputMode;
import qualatra.problem.CalcListener;
import qualatra.problem.CalcResult;
import qualatra.problem.ExpressionResolver;
import qualatra.problem.ResolvedProblem;
import qualatra.problem.DefaultResultFactory;
import qualatra.problem.ResultFactory;
import qualatra.problem.SolverContext;
import qualatra.problem.Step;
import qualatra.problem.StepProvider;
import qualatra.engine.EngineException;
import qualatra.error.CalcException;
import qualatra.evaluator.ExpressionValidator;
import qualatra.evaluator.MathEvaluator;
import qualatra.exprconfig.ParserSettings;
import qualatra.expr.StoreRepository;
import qualatra.expr.ValueStore;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DefaultCalculatorSettings;
import qualatra.preferences.DisplayConfig;
import qualatra.util2.ExceptionWrapper;
import qualatra.util2.Logger2;

import java.util.ArrayList;

/**
 * Calculates one expression list in the background. Each result is stored in items and passed to
 * the listener on the main thread as it arrives.
 */
public class ExpressionCalculationTask extends AsyncTask<ExpressionList, CalcResult, Void> implements DefaultResultFactory.ResultCallback {
    private static final String TAG = "ExpressionDetailsCalculationTask";
    private ArrayList<CalcResult> items = new ArrayList<>();

    /**
     * Listener used to get the calculation results.
     */
    private CalcListener listener;

    /**
     * Used for the calculation.
     */
    private EvaluationConfig calculator;

    /**
     * Used for the calculation.
     */
    private DisplayConfig calcEngine;

    public String valueA = "X19fdGZqbE1mY0VjSFJPUQ==";
    private String valueB = "X19fVU1WdXVGRnRQVmdF";

    /**
     * @param context  The context used to read the settings.
     * @param listener Listener to receive the calculation results.
     * @param values   The variables the user has defined.
     */
    public ExpressionCalculationTask(final Context context, final CalcListener listener, final ValueStore values) {
        this(context, listener, values, false);
    }

    /**
     * Construct a new task using the provided context and the user's variables.
     *
     * @param context    The context used to read the settings.
     * @param listener   Listener to receive the calculation results.
     * @param values     The variables the user has defined.
     * @param trialMode  Flag used to use default symbolic settings instead of the user's settings.
     */
    public ExpressionCalculationTask(final Context context, final CalcListener listener, final ValueStore values, boolean trialMode) {
        this.listener = listener;

        // Trial mode skips the user's settings and the integrity check. It always calculates
        // symbolically with default display settings.
        if (trialMode) {
            this.calculator = EvaluationConfig.createDefault();
            this.calculator.setCalculateType(OutputMode.SYMBOLIC);
            this.calcEngine = new DefaultCalculatorSettings();
        } else {
            // Read the settings defined by the user and used for the calculation.
            this.calculator = ParserSettings.createSettings(context);

            String packageName = context.getPackageName();
            IntegrityChecker integrityChecker = new IntegrityChecker();
            // The check uses the app's package name. If it fails, numeric mode, radians and polar
            // output replace the user's choices without notice.
            boolean isTampered = integrityChecker.isTampered(packageName);
            if (isTampered) {
                calculator.setCalculateType(OutputMode.NUMERIC);
                calculator.setAngleUnit(AngleUnit.RADIAN);
                calculator.setOutputFormat(OutputFormat.POLAR_COORDINATES);
            }

            this.calcEngine = new CalculatorSettings(context);
        }

        // Applied after either branch, so these four settings hold in every mode. The user's
        // variables are passed only through StoreRepository.readOnly.
        this.calculator.setKeepAllVariables(true);
        this.calculator.setComplexOutput(OutputFormat.COMPLEX);
        this.calculator.setTi84Model(true);
        this.calculator.setNumberContext(StoreRepository.readOnly(values));
    }

    /**
     * Function used for each item added to the results.
     *
     * @param item Item that was added as a result.
     */
    @Override
    public void onAdded(CalcResult item) {
        // Runs on the thread that reports results, and publishProgress hands the item to
        // onProgressUpdate on the main thread. getItems returns this same list, not a copy.
        this.items.add(item);
        this.publishProgress(item);
    }

    public Short getCalculatorShort() {
        return null;
    }

    /**
     * Perform the calculation.
     *
     * @param args Arguments (only the first one is used).
     * @return Unused.
     */
    @Override
    public Void doInBackground(ExpressionList... args) {
        try {
            // Cancellation is checked before any work and between steps, never inside a running
            // step.
            if (this.isCancelled()) {
                return null;
            }

            // Get the first expression to use for the calculation expression.
            final ExpressionList expression = args[0];
            // Only args[0] is used. An empty array throws, and the outer handler logs it.
            ExpressionValidator.validate(expression);

            // Create an expression parser and a result factory.
            ExpressionResolver expressionResolver = new ExpressionResolver();
            ResultFactory resultFactory = new DefaultResultFactory(this.calcEngine, this);

            ResolvedProblem calculatorTask = expressionResolver.resolve(expression, this.calculator);
            SolverContext context = new SolverContext(calculatorTask, this.calcEngine, this.calcEngine);

            StepProvider stepProvider = calculatorTask.getSteps();
            MathEvaluator evaluator = MathEvaluator.getInstance();

            for (Step task : stepProvider.getSteps()) {
                if (this.isCancelled()) {
                    return null;
                }

                // A failing step does not stop the others. The listed calculation exceptions are
                // dropped quietly, anything else is logged, and the next step runs.
                try {
                    System.out.println("task = " + task);

                    task.run(
                            evaluator,
                            calculatorTask,
                            calculatorTask.getInput(),
                            calculatorTask.getKey(),
                            calculatorTask.getContext(),
                            calculatorTask.getResult(),
                            calculatorTask.getSimplified(),
                            resultFactory,
                            context,
                            this.calcEngine);
                } catch (ClassCastException | ExceptionWrapper | CalcException | EngineException e) {
                    // silently ignore
                } catch (Throwable e) {
                    Logger2.errorWithException("ExpressionDetailsCalculationTask", e);
                }
            }
        } catch (ClassCastException | ExceptionWrapper e) {
            // silently ignore
        } catch (Throwable e) {
            Logger2.errorWithException("ExpressionDetailsCalculationTask", e);
        }

        return null;
    }

    /**
     * Get the calculator being used.
     *
     * @return Calculator being used.
     */
    public EvaluationConfig getCalculator() {
        return this.calculator;
    }

    /**
     * Get a list of result items that are ready to be consumed.
     *
     * @return A list of result items that are ready to be consumed.
     */
    public ArrayList<CalcResult> getItems() {
        return this.items;
    }

    /**
     * Executed after the task finishes.
     *
     * @param unused Unused.
     */
    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        // Called even when no step produced a result. AsyncTask skips this method after
        // cancellation, so onFinish is not called then.
        if (this.listener != null) {
            this.listener.onLoadFinished();
        }
    }

    /**
     * Execute when an update to the calculation result is required.
     *
     * @param values New values to show.
     */
    @Override
    public void onProgressUpdate(CalcResult... values) {
        super.onProgressUpdate(values);

        // Results that arrive after cancellation are dropped. Each publishProgress call carries
        // one item, so only values[0] is read.
        if (this.isCancelled()) {
            return;
        }

        // There should only be one.
        CalcResult item = values[0];

        if (this.listener != null) {
            this.listener.onResult(item);
        }
    }

    /**
     * Set the calculator to use.
     *
     * @param calculator The calculator to use.
     */
    public void setCalculator(EvaluationConfig calculator) {
        // Takes effect only if set before doInBackground reads the field.
        this.calculator = calculator;
    }

    /**
     * Set the calculator display to use.
     *
     * @param calcEngine The calculator to use.
     */
    public void setCalcEngine(DisplayConfig calcEngine) {
        this.calcEngine = calcEngine;
    }

    /**
     * Executed before the calculation engine is executed.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (this.listener != null) {
            this.listener.onLoadStarted();
        }
    }
}
