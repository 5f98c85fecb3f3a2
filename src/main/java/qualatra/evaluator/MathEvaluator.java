/*
 * Turns a calculator's token lists into results by driving a Symja ExprEvaluator, and runs
 * evaluations made through eval on a fresh worker thread under a timeout. A request through
 * evaluateWithConfig2 is copied, normalized and validated, given a numeric mode and an output
 * format read mostly from its trailing token, parsed into a tree, rendered to a command string and
 * passed to a format-specific evaluator. An optional variable store, result transformer and
 * function context are then applied. Each eval takes a new call id, hands a task to an
 * ExclusiveExecutor, joins the started EvalThread and rethrows whatever it left in its
 * ResultSlots. Starting a worker interrupts earlier workers and applies pending variable
 * definitions first.
 */
package qualatra.evaluator;

import org.apfloat.OverflowException;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.ast.Codec;
import qualatra.ast.ExpressionValidator;
import qualatra.cache.BoundedCache;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Scratch;
import qualatra.cache4.Tuple;
import qualatra.calc.AngleUnit;
import qualatra.calc.ArithmeticSettings;
import qualatra.calc.ConfigFlag;
import qualatra.calc.EvalSettings;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputFormat;
import qualatra.calc.OutputMode;
import qualatra.calc6.MathHelper;
import qualatra.calc6.StatScripts;
import qualatra.concurrent.ExclusiveExecutor;
import qualatra.control.PauseControl;
import qualatra.error.CalcException;
import qualatra.error.CodedCalcException;
import qualatra.error.UnsupportedCalcException;
import qualatra.error.ValidationException;
import qualatra.error.WrappedCalcException;
import qualatra.codes.ErrorCode;
import qualatra.evaluation.EvaluationException;
import qualatra.evaluation.TimeoutEvaluationException;
import qualatra.expr.ConstantFactory;
import qualatra.expression4.ExprNode;
import qualatra.matrixfunctions.FunctionFactory;
import qualatra.matrixfunctions.UnaryFunction;
import qualatra.functions4.ParameterizedFunction;
import qualatra.holder.ResultSlot;
import qualatra.formatting.DigitLimits;
import qualatra.mathfunc2.ScriptTemplates;
import qualatra.matrix4.AstParser;
import qualatra.output.SymjaOutput;
import qualatra.parsing.SyntaxException;
import qualatra.result.DivModResult;
import qualatra.result.ExprTools;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.visitors.Visitor;
import qualatra.threadlocal.NativeThreadLocal;
import qualatra.token.NumberToken;
import qualatra.token2.TokenFactory.ComplexToken;
import qualatra.token2.TokenFactory.DecToken;
import qualatra.token2.TokenFactory.DegreeToken;
import qualatra.token2.TokenFactory.DmsToken;
import qualatra.token2.TokenFactory.FactorToken;
import qualatra.token2.TokenFactory.FracToken;
import qualatra.token2.TokenFactory.PercentToken;
import qualatra.token2.TokenFactory.PfactorToken;
import qualatra.token2.TokenFactory.PolarToken;
import qualatra.token2.TokenFactory.UnitDivToken;
import qualatra.token2.Token;
import qualatra.token2.TokenMarker;
import qualatra.types.TokenType;
import qualatra.transform.PercentTransformer;
import qualatra.transform.ResultTransformer;
import qualatra.transform.UnwrapTransformer;
import qualatra.util2.Logger2;
import qualatra.variables.VariableStoreFactory;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.eval.exception.TimeoutException;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import lombok.SneakyThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

final public class MathEvaluator implements Evaluator {

    /**
     * Set to true by getInstance once the warm-up thread has ended; PauseControl is only touched
     * outside server mode and after this flag is true.
     */
    public final static AtomicBoolean systemReady = new AtomicBoolean(false);
    /**
     * Guards the shared instance in both getInstance and clearInstance, on top of the synchronized
     * modifier of getInstance.
     */
    private static final Semaphore instanceLock = new Semaphore(1);
    private static final Semaphore spareLock = new Semaphore(1);
    private static ThreadGroup initThreadGroup = new ThreadGroup("initializeThreadGroup");
    private static Thread initThread = null;
    /**
     * Written by warmUp on the warm-up thread and read by getInstance only after isAlive() reports
     * that thread finished, which gives the read a happens-before edge to the write.
     */
    private static MathEvaluator instance = null;

    static {
        // Runs once at class initialization, so the arithmetic settings are configured before any
        // evaluator or engine is created.
        ArithmeticSettings.configure();
    }

    private final String logTag;
    private final ExclusiveExecutor executor;
    private final ThreadGroup calcThreadGroup;
    /**
     * Incremented by every eval call; runCalculation compares its own id against the current value
     * to detect that a newer call has replaced it.
     */
    private final AtomicLong callCounter;
    /**
     * Weak references let finished workers be collected while still queued;
     * cancelPendingCalculations drains this queue before each new worker starts.
     */
    private final ConcurrentLinkedQueue<WeakReference<EvalThread>> runningThreads;
    /**
     * Set by setVariables and cleared by flushVariables, so pending definitions are applied once,
     * just before the next worker thread is created.
     */
    public AtomicBoolean variablesDirty = new AtomicBoolean(false);
    public List<String> pendingVariables = new ArrayList<>();
    private final EvalSettings config;
    private final ExprEvaluator engine;
    private final BoundedCache<CallRecord> callSnapshots;
    /**
     * Only used to give each worker thread a distinct name suffix.
     */
    private final AtomicLong threadCounter = new AtomicLong(0);

    /**
     * Instantiate a new math evaluator
     */
    private MathEvaluator() {
        this(new EvalSettings());
    }

    private MathEvaluator(EvalSettings config) {

        this.logTag = "MathEvaluator@" + this.identityHex();
        // The pool is sized to the number of available processors, but work is submitted through
        // runExclusive, so tasks from this evaluator do not overlap.
        this.executor = new ExclusiveExecutor(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()));
        this.calcThreadGroup = new ThreadGroup("CalculateThread");
        this.callCounter = new AtomicLong(0L);
        this.callSnapshots = new BoundedCache<>(50);
        this.runningThreads = new ConcurrentLinkedQueue<>();


        try {
            // Waits on Symja's F.await() before the engine is built; an interrupt is only logged
            // and construction carries on.
            F.await();
        } catch (InterruptedException e) {
            Logger2.traceThrowable(e);
            Logger2.errorWithException(this.logTag, e);
        }
        this.config = config;

        // Recursion and iteration limits are set here from the settings and set again before each
        // calculation in runCalculation, because the engine is shared across calls.
        final org.matheclipse.core.eval.EvalEngine engine = new org.matheclipse.core.eval.EvalEngine(config.isVerbose());
        engine.setRecursionLimit(config.getDepth());
        engine.setIterationLimit(config.getMaxCount());

        this.engine = new ExprEvaluator(engine, true, (short) 0);


        // Engine definitions are loaded last, after the engine and its limits exist.
        this.setupEngine(this.engine);
    }

    /**
     * Drops the shared instance under the semaphore so the next getInstance call builds a new one
     * on a new warm-up thread; a failure to acquire becomes a RuntimeException.
     */
    public static void clearInstance() {
        try {
            instanceLock.acquire();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        instance = null;
        try {
            instanceLock.release();
        } catch (Exception e) {
            Logger2.errorWithException("MathEvaluator clearInstance", e);
        }
    }

    /**
     * Definitions are written in a fixed order, then the optional message strings are evaluated;
     * any Throwable is logged and swallowed, so the evaluator can be left with only part of its
     * definitions.
     */
    private void setupEngine(ExprEvaluator engine) {
        try {
            MathHelper.writeBlankLines(engine);
            StatScripts.writeStatScript(engine);
            qualatra.calc6.StatFunctions.writeStatFunctions(engine);
            qualatra.graphing.GraphSupport.writeEngineFunctions(engine);
            ScriptTemplates.writeTemplates(engine);

            if (ArithmeticSettings.messages != null) {
                for (String m : ArithmeticSettings.messages) {
                    engine.eval(m);
                }
            }
        } catch (Throwable e) {
            Logger2.errorWithException(this.logTag, e);
        }
    }

    /**
     * Creates a dedicated math evaluator in server mode, otherwise returns the shared instance.
     *
     * @param verbose passed to the settings of a dedicated evaluator
     * @return math evaluator
     */
    public static MathEvaluator create(boolean verbose) {
        // In server mode every call builds a separate evaluator, which requires native thread
        // locals to be enabled; otherwise all callers share the single instance from getInstance.
        if (ArithmeticSettings.isEnabled()) {
            if (!NativeThreadLocal.enabled) {
                throw new RuntimeException("serverMode==true but DThreadLocal#enableNativeThreadLocal is not enabled.");
            }
            EvalSettings settings = new EvalSettings();
            settings.setVerbose(verbose);
            return new MathEvaluator(settings);
        } else {
            return MathEvaluator.getInstance();
        }
    }

    public static MathEvaluator withConfig(EvalSettings config) {
        // Always builds a new evaluator with the given settings, without the server-mode check or
        // the shared instance.
        return new MathEvaluator(config);
    }

    /**
     * The first call starts the warm-up thread and polls it every 100 ms until it dies; interrupts
     * during the wait are ignored so the loop keeps waiting. If the constructor fails on that
     * thread, instance stays null and null is returned.
     */
    public static synchronized MathEvaluator getInstance() {
        try {
            instanceLock.acquire();
        } catch (InterruptedException e) {
            Logger2.debug("MathEvaluator", "getInstance: InterruptedException");
            throw new RuntimeException(e);
        }
        try {
            if (instance == null) {
                initThread = new Thread(initThreadGroup, () -> warmUp("MathEvaluator#getInstance"));
                initThread.setName("mathEvaluatorSystemInitializingThread");
                initThread.start();
                while (true) {
                    try {
                        while (initThread.isAlive()) {
                            if (!ArithmeticSettings.debugEnabled) {
                                Logger2.info("MathEvaluator#getInstance", "wait for mathEvaluatorSystemInitializingThread stop");
                            }
                            Thread.sleep(100);
                        }
                        break;
                    } catch (InterruptedException e) {
                        // keep waiting for the initializing thread
                    }
                }
                if (!ArithmeticSettings.debugEnabled) {
                    Logger2.info("MathEvaluator#getInstance", "mathEvaluatorSystemInitializingThread stopped. System ready.");
                }
                systemReady.set(true);
            } else {
                // In server mode the shared instance is still returned, but the call is logged as
                // an error because create should have been used instead.
                if (ArithmeticSettings.isEnabled()) {
                    Logger2.errorWithException("MathEvaluator#getInstance", new CalcException("getInstance called on server mode"));
                }
            }
            return instance;
        } finally {
            instanceLock.release();
        }
    }

    /**
     * Removes trailing marker tokens from the list in place, but the marker held in last still
     * decides the format. Auto-simplify wins over everything and returns NORMAL. Without a marker,
     * polar complex output is checked, then the parsed tree: a two-child quotient gives DIV_MOD,
     * and a FUN_POL or FUN_REC function gives the matching conversion.
     */
    private OutputFormat resolveMode(ExpressionList tokens, EvaluationConfig config) {

        OutputFormat formatType = config.getOutputFormat();

        // Read before stripping, so a trailing marker such as a percent marker still selects its
        // format after it is removed from the list.
        Token last = tokens.last();
        if (last instanceof TokenMarker) {
            do {
                tokens.popLast();
            }
            while (!tokens.isEmpty() && (tokens.last() instanceof TokenMarker));
        }


        if (config.isAutoSimplify()) {
            return OutputFormat.NORMAL;
        } else if (last instanceof PolarToken) {
            formatType = OutputFormat.POLAR_COORDINATES;
        } else if (last instanceof ComplexToken) {
            formatType =  OutputFormat.COMPLEX;
        } else if (last instanceof PfactorToken) {
            formatType =  OutputFormat.FACTOR_INTEGER;
        } else if (last instanceof UnitDivToken) {
            formatType =  OutputFormat.MIXED_FRACTION;
        } else if (last instanceof PercentToken) {
            formatType =  OutputFormat.PERCENT;
        } else if (last instanceof DmsToken) {
            formatType =  OutputFormat.DMS;
        } else {
            if (config.isComplexMode() && (config.getComplexOutput() == OutputFormat.POLAR_COORDINATES)) {
                return OutputFormat.POLAR_COORDINATES;
            }

            // Parsed only after the markers were removed, so the tree sees just the expression
            // itself.
            ExprNode<? extends Token> tree = AstParser.parse(tokens, config);
            Token value = tree.getValue();
            TokenType type = value.getType();
            if (type == TokenType.OPERATOR_QUOTIENT && tree.getChildren().size() == 2) {
                return OutputFormat.DIV_MOD;
            }

            boolean isFunction = value instanceof ParameterizedFunction;
            if (isFunction && type == TokenType.FUN_POL) {
                return OutputFormat.RECT_TO_POLAR;
            }
            if (isFunction && type == TokenType.FUN_REC) {
                return OutputFormat.POLAR_TO_RECT;
            }

            // A degree sign or FromDms() selects DMS output, unless any other function is used
            if (config.isAutoDetectDms() && (formatType != OutputFormat.DMS)) {
                for (Token t : tokens) {
                    if (t instanceof DegreeToken
                            || (t instanceof ParameterizedFunction && ((ParameterizedFunction) t).expressionText().equals("FromDms"))) {
                        for (Token other : tokens) {
                            if (other instanceof ParameterizedFunction
                                    && !((ParameterizedFunction) other).expressionText().equals("FromDms")) {
                                return formatType;
                            }
                        }
                        return OutputFormat.DMS;
                    }
                }
            }
        }
        // Reached by every marker branch, and by the final branch when no tree shape or DMS rule
        // matched.
        return formatType;
    }

    private boolean isDebug() {
        return false;
    }

    /**
     * Runs on the worker thread and reports only through the slots: exceptions go to
     * calcException, Errors to calcError plus the optional error handler, and the checked result
     * to calcResult.
     */
    private void runCalculation(final long callId, final ResultSlot calcException, final IExpr ast, final ResultSlot calcResult, final ResultSlot calcError) {

        final long currentCallId = this.callCounter.get();
        // Example: a task with call id 5 that starts after eval has already issued id 7 is stale,
        // so it records a timeout and returns without touching the engine.
        if (callId < currentCallId) {
            calcException.set(new TimeoutEvaluationException());
            if (!ArithmeticSettings.debugEnabled) {
                Logger2.debug(this.logTag, "callId < currentCallId. Aborted. callId=" + callId + " currentCallId=" + currentCallId);
            }
            return;
        }
        try {
            ExpressionChecks.check(ast);

            // Precision is taken from the expression itself and numeric mode is switched off, so
            // settings left by an earlier call do not carry over to this one.
            final long stepCounter = ast.determinePrecision();
            final org.matheclipse.core.eval.EvalEngine evalEngine = this.engine.getEvalEngine();
            evalEngine.setNumericMode(false);
            evalEngine.setNumericPrecision(stepCounter);
            evalEngine.setRecursionLimit(this.config.getDepth());
            evalEngine.setIterationLimit(this.config.getMaxCount());

            calcResult.set(qualatra.error.ThrownErrors.check(ExprEvaluator.evalTryCatch(ast, new org.matheclipse.core.eval.EvalEngine[]{evalEngine})));
        } catch (final Exception e) {
            calcException.set(e);
        } catch (final Error e) {
            calcError.set(e);
            final BiConsumer<Error, IExpr> errorHandler = this.config.errorHandler;
            if (errorHandler != null) {
                errorHandler.accept(e, ast);
            }
        }
    }

    /**
     * Runs inside the exclusive executor task. It stops earlier workers, unpauses outside server
     * mode, applies pending variables, and only then starts the new worker. This order keeps the
     * new worker out of the cancel loop and lets it see the fresh definitions.
     */
    private Object startCalculation(final long callId, final ResultSlot calcException, final IExpr ast, final ResultSlot calcResult, final ResultSlot calcError, final ResultSlot calcThread) {
        this.reserved();

        this.cancelPendingCalculations();

        if (!ArithmeticSettings.isEnabled() && systemReady.get()) {
            PauseControl.setPaused(false);
        }
        this.flushVariables();
        // The last Thread argument is the stack size, taken from the settings' cache bytes value.
        final EvalThread worker = new EvalThread(this.calcThreadGroup, () -> this.runCalculation(callId, calcException, ast, calcResult, calcError), this.logTag + "-CalculateThread-" + threadCounter.getAndIncrement(), this.config.getCacheBytes());
        worker.setExpression(ast);
        worker.start();
        // eval reads this slot right after runExclusive returns, so the worker must be stored here
        // before the task ends.
        calcThread.set(worker);
        isDebug();
        this.runningThreads.add(new WeakReference<>(worker));
        return null;
    }

    /**
     * Run as an exclusive executor task after a timeout, so for timeoutShort milliseconds no other
     * calculation can start while the interrupted worker winds down; PauseControl is paused for
     * that span outside server mode.
     */
    private Object lockAfterTimeout() {

        if (isDebug()) {
            Logger2.debug(this.logTag, "Calculation timeout, lock other operations for " + ArithmeticSettings.timeoutShort + " millis");
        }

        if (!ArithmeticSettings.isEnabled() && systemReady.get()) {
            PauseControl.setPaused(true);
        }
        try {
            Thread.sleep(ArithmeticSettings.timeoutShort);
        } catch (final Exception e) {
            Logger2.errorWithException(this.logTag, e);
        }
        if (!ArithmeticSettings.isEnabled() && systemReady.get()) {
            PauseControl.setPaused(false);
        }

        return null;
    }

    /**
     * Stores the new evaluator before running the sample evaluations, so instance is set even if
     * they fail. The samples call the ExprEvaluator directly on the warm-up thread, bypassing
     * eval's worker thread and timeout.
     */
    private static void warmUp(String tag) {
        instance = new MathEvaluator();
        try {
            instance.getEngine().eval(F.Plus(F.ZZ(1), F.Power(S.E, F.Times(S.Pi, S.I))));
            instance.getEngine().eval(F.D(S.x, S.x));
            instance.getEngine().eval(F.Factorial(F.ZZ(5)));
            instance.getEngine().eval(F.N(F.Times(S.Pi, S.E), F.ZZ(200)));
        } catch (Exception e) {
            Logger2.traceThrowable(e);
            Logger2.errorWithException(tag, e);
        }
    }

    private static String elementToString(StackTraceElement stackTraceElement) {
        return stackTraceElement.toString();
    }

    private static EvalThread threadOf(WeakReference weakReference) {
        // Returns null once the referenced worker has been garbage collected.
        return (EvalThread) weakReference.get();
    }

    private static boolean isRunning(EvalThread evalThread) {
        // A worker counts as running only while alive and not yet flagged as interrupted.
        return evalThread != null && evalThread.isAlive() && !evalThread.isInterrupted();
    }

    private static String threadLabel(EvalThread evalThread) {
        // May return null when the worker's expression text could not be recorded.
        return EvalThread.expressionOf(evalThread);
    }

    private static String stackElementText(StackTraceElement stackTraceElement) {
        return stackTraceElement.toString();
    }

    /**
     * Example: timeoutMedium of 7500 truncates to 7 seconds and maxDigits 10 is larger, so
     * timeoutLong becomes 10000 ms; maxWorkers is copied from minDigits.
     */
    public static void applySettings(DigitLimits digitLimits) {
        ArithmeticSettings.timeoutLong = Math.max((int) (ArithmeticSettings.timeoutMedium / 1000), digitLimits.maxDigits()) * 1000L;
        ArithmeticSettings.maxWorkers = digitLimits.minDigits();
    }

    private Tuple<Visitor, ResultTransformer> createVariableStore(ExpressionList tokens, EvaluationConfig config) {
        // Returns null when the store-variable flag is off, so callers must check for null before
        // using either part of the tuple.
        if (!config.hasEnabledFlag(ConfigFlag.ENABLE_STORE_VAR_OPERATOR))
            return null;
        return VariableStoreFactory.create(tokens, config);
    }

    private void logStackTrace(StackTraceElement[] elements) {
        // Each frame goes on its own line, separated by spaces and a newline.
        Logger2.info(this.logTag, Arrays.stream(elements).map(element -> elementToString(element)).collect(Collectors.joining("    \n")));
    }

    /**
     * Sets the calculate type on the caller's config only when the last token is a mode marker;
     * any other last token leaves the config unchanged. It runs before resolveMode strips the
     * markers.
     */
    private void resolveNumericMode(ExpressionList tokens, EvaluationConfig config) {

        OutputMode type;
        Token last = tokens.last();
        if (last instanceof FracToken) {
            type = OutputMode.SYMBOLIC;
        } else if (last instanceof DecToken) {
            type = OutputMode.NUMERIC;
        } else if (last instanceof UnitDivToken || last instanceof PercentToken) {
            type = OutputMode.SYMBOLIC;
        } else if (last instanceof FactorToken) {
            type = OutputMode.NUMERIC;
            // Example: a factor marker after 12 stays NUMERIC. After 1.5, the decimal separator or
            // the non-integer number token switches it to SYMBOLIC.
            for (Token t : tokens) {
                if ((t.getType() == TokenType.DECIMAL_SEPARATOR) || ((t instanceof NumberToken) && !((NumberToken) t).isInteger())) {
                    type = OutputMode.SYMBOLIC;
                    break;
                }
            }
        } else {
            return;
        }
        config.setCalculateType(type);
    }

    private String identityHex() {
        return Integer.toHexString(hashCode());
    }

    /**
     * Each queued reference is removed as it is polled. A live worker is interrupted, then
     * interrupted again every 10 ms until it stops or timeoutShort passes.
     */
    private void cancelPendingCalculations() {
        while (!this.runningThreads.isEmpty()) {
            final EvalThread thread = this.runningThreads.poll().get();
            if (thread != null) {
                if (thread.isAlive() && !thread.isInterrupted()) {
                    thread.interrupt();
                    final long stopTime = System.currentTimeMillis() + ArithmeticSettings.timeoutShort;
                    if (isDebug()) {
                        Logger2.debug(this.logTag, "   \uD83D\uDFE1 Wait for previous calculation task " + thread + " to stop.");
                    }
                    int i = 0;
                    while (thread.isAlive() && (System.currentTimeMillis() < stopTime)) {
                        try {
                            if (isDebug() && (i % 100 == 0)) {
                                if (i > 0) {
                                    Logger2.error(this.logTag, "         #" + i + " Wait for previous calculation task " + thread + " to stop.");
                                } else {
                                    Logger2.info(this.logTag, "         #" + i + " Wait for previous calculation task " + thread + " to stop.");
                                }
                                logStackTrace(thread.stack);
                            }
                            thread.interrupt();
                            Thread.sleep(10L);
                            i += 1;
                        } catch (final InterruptedException e) {
                            // ignored, waiting continues until the deadline
                        }
                    }
                    // A worker still alive after the deadline is reported to the listener,
                    // together with the expressions of the workers still queued.
                    if (thread.isAlive()) {

                        if (this.config.listener != null) {
                            try {
                                final List<String> runningEvalThreads = runningThreads.stream().map(WeakReference::get).filter(Objects::nonNull)
                                        .map(EvalThread::getExpression).collect(Collectors.toList());
                                runningEvalThreads.add(thread.getExpression());
                                this.config.listener.accept(runningEvalThreads);
                            } catch (Exception e) {
                                Logger2.errorWithException(this.logTag, e);
                            }
                        }
                    } else {
                        if (isDebug()) {
                            Logger2.info(this.logTag, "   \u2705 " + thread + " stopped.");
                        }
                    }
                }
            }
        }
    }

    private void reserved() {

    }

    /**
     * Static entry point that lets code outside this class start a calculation on a given
     * evaluator with the same slots that eval prepared.
     */
    public static Object startCalculationFor(MathEvaluator evaluator, long callId, ResultSlot calcException, IExpr ast, ResultSlot calcResult, ResultSlot calcError, ResultSlot calcThread) {
        return evaluator.startCalculation(callId, calcException, ast, calcResult, calcError, calcThread);
    }

    private Result evalDivMod(ExprNode<? extends Token> tree, EvaluationConfig config) {
        tree.toExpression(config);
        // Both operands are rendered again from the tree's two children; resolveMode only picks
        // DIV_MOD when the quotient node has exactly two children.
        String numerator = ((ExprNode) tree.getChildren().get(0)).toExpression(config);
        String denominator = ((ExprNode) tree.getChildren().get(1)).toExpression(config);
        // Example: for 17 and 5, Mod gives 2 and Quotient gives 3, and DivModResult receives the
        // quotient tokens first, then the remainder tokens.
        String remainderCmd = "Mod(" + numerator + "," + denominator + ")";
        String quotientCmd = "Quotient(" + numerator + "," + denominator + ")";
        IExpr modulo = this.parseAndEvalTransformed(remainderCmd);
        IExpr div = this.parseAndEvalTransformed(quotientCmd);
        ExpressionList tokensMod = this.evaluateExpr(modulo, config);
        ExpressionList tokensDiv = this.evaluateExpr(div, config);
        return new DivModResult(tokensDiv, tokensMod);
    }

    private Result evalDms(ExpressionList tokens, ExprNode<? extends Token> tree, EvaluationConfig config) {
        return DmsEvaluator.evaluate(this, tokens, tree, config);
    }

    private Result evalPolar(ExpressionList tokens, String cmd, EvaluationConfig config) {
        return PolarEvaluator.evaluate(this, tokens, cmd, config);
    }

    private Result evalPolarToRect(ExpressionList tokens, ExprNode<? extends Token> tree, EvaluationConfig config) {
        return PolarToRectEvaluator.evaluate(this, tokens, tree, config);
    }

    private Result evalRectToPolar(ExpressionList tokens, ExprNode<? extends Token> tree, EvaluationConfig config) {
        return RectToPolarEvaluator.evaluate(this, tokens, tree, config);
    }

    /**
     * Uses the transforming path, so the symbolic post-processing in evaluateSymbolic can run.
     */
    private Result evalDefault(ExpressionList tokens, String cmd, EvaluationConfig config) {
        return this.evaluateString(tokens, cmd, config, true);
    }

    /**
     * The dirty flag is cleared even when single definitions failed, because defineVariables only
     * logs each failure.
     */
    private void flushVariables() {
        if (this.variablesDirty.get()) {
            if (pendingVariables != null) {
                this.defineVariables(pendingVariables);
            }
            this.variablesDirty.set(false);
        }
    }

    /**
     * Each definition string goes straight to the ExprEvaluator on the calling thread, without
     * eval's worker or timeout; a failing entry is logged and the rest still run.
     */
    public void defineVariables(List<String> vars) {

        for (String v : vars) {
            try {
                engine.eval(v);
            } catch (Exception e) {
                Logger2.errorWithException(logTag, e);
            }
        }
    }

    public ExpressionList evaluateExpr(IExpr ast, EvaluationConfig config) {
        // Always wraps the expression in Together before evaluation, through evalTransformed.
        return this.evaluateCore(ast, config, true);
    }

    /**
     * A plain number becomes tokens directly. Otherwise a value that cannot stay symbolic is
     * forced numeric: a number becomes tokens, infinity becomes a single infinity token, and
     * anything else is rejected. In the symbolic-allowed case the checks run in order: infinity,
     * then list, then a positive isVector(), then plain tokens.
     */
    public ExpressionList evaluateCore(IExpr ast, EvaluationConfig config, boolean transformAst) {
        IExpr evalAst = transformAst ? this.evalTransformed(ast) : this.eval(ast);
        // Special values are excluded here so that infinity and similar values reach the infinity
        // checks below instead of plain token encoding.
        if (evalAst.isNumber() && !ExprTools.isSpecialValue(evalAst)) {
            return Codec.toTokens(evalAst, this);
        } else {
            if (!ExprTools.canStaySymbolic(evalAst, config)) {
                final IExpr numericAst = ExpressionUtils.numeric(this, evalAst);
                if (numericAst.isNumber()) {
                    return Codec.toTokens(numericAst, this);
                } else if (ExprTools.isInfinity(numericAst)) {
                    return new ExpressionList(new Token[]{ConstantFactory.infinity()});
                } else {
                    throw new UnsupportedCalcException(Codec.toText(numericAst));
                }
            } else {
                if (config.getCalculateType() == OutputMode.SYMBOLIC) {
                    if (ExprTools.isInfinity(evalAst)) {
                        return new ExpressionList(new Token[]{ConstantFactory.infinity()});
                    }

                    if (ExprTools.isList(evalAst)) {
                        return new ExpressionList(new Token[]{ExprTools.listToToken((org.matheclipse.core.interfaces.IAST) evalAst, this)});
                    }
                    if (evalAst.isVector() > 0) {
                        return new ExpressionList(new Token[]{ExprTools.structureToToken((org.matheclipse.core.interfaces.IAST) evalAst, this)});
                    }

                    return Codec.toTokens(evalAst, this);
                } else {
                    // In numeric mode the checks run in a different order from the symbolic
                    // branch: number, then list, then a positive isVector(), then infinity.
                    final IExpr numericAst = ExpressionUtils.numeric(this, evalAst);
                    if (numericAst.isNumber()) {

                        return Codec.toTokens(numericAst, this);
                    }

                    if (ExprTools.isList(numericAst)) {
                        return new ExpressionList(new Token[]{ExprTools.listToToken((org.matheclipse.core.interfaces.IAST) numericAst, this)});
                    }

                    if (numericAst.isVector() > 0) {

                        return new ExpressionList(new Token[]{ExprTools.structureToToken((org.matheclipse.core.interfaces.IAST) numericAst, this)});
                    }

                    if (ExprTools.isInfinity(numericAst)) {
                        return new ExpressionList(new Token[]{ConstantFactory.infinity()});
                    }
                    throw new UnsupportedCalcException(Codec.toText(numericAst));
                }
            }
        }
    }

    /**
     * A shorter path than evaluate: no normalization, mode resolution, format dispatch or retry.
     * Symja syntax errors become SyntaxException, other Symja math errors become
     * WrappedCalcException, arithmetic and calculator errors pass through, and anything else
     * becomes ValidationException.
     */
    public ExpressionList evaluateSafely(ExpressionList tokens, EvaluationConfig config) {

        try {
            ExpressionValidator.validate(tokens);
            ExprNode<? extends Token> tree = AstParser.parse(tokens, config);
            String command = tree.toExpression(config);
            IExpr expression = this.parse(command);
            ExpressionList expressionList = this.evaluateExpr(expression, config);
            return expressionList;

        } catch (org.matheclipse.parser.client.SyntaxError ex) {
            throw new SyntaxException(ex);
        } catch (org.matheclipse.parser.client.math.MathException ex) {
            throw new WrappedCalcException(ex);
        } catch (ArithmeticException | CalcException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ValidationException(ex);
        }
    }

    public Result evaluate(@Scratch ExpressionList inputExpression, EvaluationConfig config) {
        // Allows transformation and the one-time relaxed retry.
        return this.evaluateChecked(inputExpression, config, true);
    }

    public Result evaluateChecked(@Scratch ExpressionList tokens, EvaluationConfig config, boolean transformAst) {

        return this.evaluateWithConfig2(tokens, config, transformAst, true);
    }

    /**
     * Works on copies so the caller's list is left as it was, but resolveNumericMode writes the
     * calculate type into the caller's config. Memory, element, big-integer and iteration limits,
     * or an EvaluationException, cause one retry with relaxed settings and retry turned off, so
     * there is never a second retry.
     */
    public Result evaluateWithConfig2(@Scratch ExpressionList inputExpression, EvaluationConfig config, boolean transformAst, boolean allowOptimizedRetry) {
        inputExpression = new ExpressionList(inputExpression);
        if (isDebug()) {
            Logger2.info(logTag, "evaluateWithConfig() called with: inputExpression = [" + inputExpression + "], config = [" + config + "]");
        }
        final EvaluationConfig origConfig = config;
        // leaving this block normally retries once with relaxed settings
        retry:
        {
            try {
                // A second, deep copy is the working list; the stripping and normalizing below do
                // not touch inputExpression.
                ExpressionList tokens = inputExpression.deepCopy();
                InputNormalizer.normalize(tokens);
                ExpressionValidator.validate(tokens);
                // Must run before resolveMode, because resolveMode removes the trailing marker
                // that this step reads.
                resolveNumericMode(tokens, config);
                OutputFormat sapiTag = resolveMode(tokens, config);

                final Tuple<Visitor, ResultTransformer> p = createVariableStore(tokens, config);

                final Visitor variableStore = p == null ? null : p.first;
                ResultTransformer addRules = p == null ? null : p.second;


                ExprNode<? extends Token> tree = AstParser.parse(tokens, config);
                final UnaryFunction f = FunctionFactory.forResult(tree);

                String cmd = tree.toExpression(config);

                // From here on inputExpression holds the list with previous answers replaced; a
                // retry that starts after this point works from this replaced list.
                inputExpression = AstParser.replaceAns(tokens, config);

                ExpressionHooks.beforeEvaluate(this, inputExpression, config);

                Result result;
                switch (sapiTag) {
                    case POLAR_COORDINATES:
                        result = this.evalPolar(inputExpression, cmd, config);
                        break;
                    case DIV_MOD:
                        result = this.evalDivMod(tree, config);
                        break;
                    case POLAR_TO_RECT:
                        result = this.evalPolarToRect(inputExpression, tree, config);
                        break;
                    case RECT_TO_POLAR:
                        result = this.evalRectToPolar(inputExpression, tree, config);
                        break;
                    case DMS:
                        result = this.evalDms(inputExpression, tree, config);
                        break;
                    case FACTOR_INTEGER:
                        result = new SimpleResult(NumberChecks.factorInteger(this, inputExpression, config));
                        break;
                    default:
                        result = this.evaluateString(inputExpression, cmd, config, transformAst);
                        // Mixed-fraction and percent results get their transformer here, which
                        // replaces any transformer the variable store supplied.
                        if (sapiTag == OutputFormat.MIXED_FRACTION) {
                            addRules = new UnwrapTransformer();
                        } else if (sapiTag == OutputFormat.PERCENT) {
                            addRules = new PercentTransformer();
                        }
                        break;
                }

                // The variable store sees the raw result before any transformer runs.
                if (variableStore != null) {
                    variableStore.visit(result);
                }

                if (addRules != null) {
                    result = addRules.transform(inputExpression, result);
                }

                // The function context is attached after transformation, so it ends up on the
                // final result object.
                if (f != null) {
                    result.attachContext(f);
                }
                ExpressionHooks.afterEvaluate(this, result);

                return result;
            } catch (org.matheclipse.parser.client.SyntaxError ex) {
                throw new SyntaxException(ex);
            } catch (org.matheclipse.parser.client.math.MathException ex) {
                // For org.matheclipse.core.eval.exception.ThrowException the carried expression, when present, goes through
                // ExprTools.checkLimits before the exception is wrapped below. The four
                // eval exception types listed next lead to the one-time retry instead.
                if (ex instanceof org.matheclipse.core.eval.exception.ThrowException) {
                    IExpr expr = ((org.matheclipse.core.eval.exception.ThrowException) ex).getValue();
                    if (expr != null) {
                        ExprTools.checkLimits(expr);
                    }
                } else if ((ex instanceof org.matheclipse.core.eval.exception.MemoryLimitExceeded || ex instanceof org.matheclipse.core.eval.exception.ASTElementLimitExceeded || ex instanceof org.matheclipse.core.eval.exception.BigIntegerLimitExceeded || ex instanceof org.matheclipse.core.eval.exception.IterationLimitExceeded)
                        && allowOptimizedRetry) {
                    break retry;
                }
                if (isDebug()) {
                    Logger2.debug(this.logTag, ex.getMessage());
                }
                // Both w and org.matheclipse.core.eval.exception.RecursionLimitExceeded are reported as timeouts and lose their original cause.
                if (ex instanceof TimeoutException) {
                    throw new TimeoutEvaluationException();
                } else if (ex instanceof org.matheclipse.core.eval.exception.RecursionLimitExceeded) {
                    throw new TimeoutEvaluationException();
                } else {
                    throw new WrappedCalcException(ex);
                }
            } catch (EvaluationException ex) {
                if (!allowOptimizedRetry) {
                    throw ex;
                }
            } catch (OverflowException ex) {
                throw new EvaluationException(ErrorCode.APFLOAT_NUMBER_OVERFLOW, ex);
            } catch (ArithmeticException | CalcException ex) {
                throw ex;
            } catch (org.hipparchus.exception.MathIllegalArgumentException ex) {
                // Only the non-square-matrix case gets a coded error; every other argument error
                // from that library becomes a ValidationException.
                if (!(ex.getSpecifier().equals(org.hipparchus.exception.LocalizedCoreFormats.NON_SQUARE_MATRIX)))
                    throw new ValidationException(ex);
                throw new CodedCalcException(ErrorCode.NON_SQUARE_MATRIX, ex);
            } catch (org.apfloat.ApfloatRuntimeException ex) {
                throw new TimeoutEvaluationException(ex);
            } catch (Exception ex) {
                throw new ValidationException(ex);
            }
        }
        // The clone keeps the calculate type already written into origConfig, and changes only
        // exponentiation, precision and rational settings.
        final EvaluationConfig optimized = origConfig.clone();
        optimized.setExactExponentiation(false);
        optimized.setHighPrecisionMode(true);
        optimized.setAllowRationals(true);
        return this.evaluateWithConfig2(inputExpression, optimized, transformAst, false);
    }

    /**
     * Get the evaluator's settings.
     *
     * @return the configuration / settings of this evaluator
     */
    public EvalSettings getConfig() {
        return this.config;
    }

    /**
     * Get the evaluation engine.
     *
     * @return the evaluation engine.
     */
    public org.matheclipse.core.eval.EvalEngine getEvalEngine() {
        // Returns the engine wrapped by the ExprEvaluator, the same object that runCalculation
        // configures before each run.
        return this.engine.getEvalEngine();
    }

    public ExprEvaluator getEngine() {
        return engine;
    }

    public int activeThreadCount() {
        // ThreadGroup.activeCount is an estimate, so the number may change while it is read.
        return this.calcThreadGroup.activeCount();
    }

    /**
     * The array is sized from an estimate; enumerate fills at most that many slots, so threads
     * started meanwhile are left out and slots stay null if threads end first.
     */
    public Thread[] activeThreads() {
        final Thread[] activeThreads = new Thread[this.calcThreadGroup.activeCount()];
        this.calcThreadGroup.enumerate(activeThreads);
        return activeThreads;
    }

    /**
     * Example: in radian mode, or when the result uses no angles, the tokens are rebuilt from the
     * evaluated expression; in degree mode with angles the given tokens are returned unchanged.
     */
    public ExpressionList adjustForAngleUnit(ExpressionList tokens, IExpr ast, EvaluationConfig config) {
        if (config.getAngleUnit() == AngleUnit.RADIAN || !ExprTools.usesAngles(ast)) {
            return Codec.toTokens(ast, this);
        }
        return tokens;
    }

    @Override
    public IExpr parse(String evalString) {
        // Parsing runs on the calling thread and does not take a call id or start a worker.
        return this.engine.getEvalEngine().parse(evalString);
    }

    @Override
    public IExpr parseAndEval(String s) {
        return eval(parse(s));
    }

    @Override
    @SneakyThrows
    public IExpr eval(final IExpr ast) {

        final long callId = this.callCounter.incrementAndGet();

        final Function<IExpr, IExpr> transform = this.config.transform;
        IExpr theExpression = ast;
        if (transform != null) {
            theExpression = transform.apply(theExpression);
        }

        ResultSlot calcException = new ResultSlot();
        ResultSlot calcResult = new ResultSlot();
        ResultSlot calcError = new ResultSlot();
        ResultSlot calcThread = new ResultSlot();


        CalcTask fun = new CalcTask(this, callId, calcException, theExpression, calcResult, calcError, calcThread);
        executor.runExclusive(fun);

        try {
            final EvalThread worker = (EvalThread) calcThread.get();
            // Example: a configured timeout of 2000 ms with timeoutMedium at 5000 ms still waits
            // 5000 ms, since the larger value wins.
            final long timeout = Math.max(this.config.getTimeout(), ArithmeticSettings.timeoutMedium);

            try {
                worker.join(timeout);
            } catch (final InterruptedException e) {
                // If the waiting thread is interrupted, the worker is interrupted too; the
                // rethrown exception is caught below and stored as the call's failure.
                worker.interrupt();
                throw e;
            }

            if (worker.isAlive()) {
                if (isDebug()) {
                    Logger2.debug(this.logTag, "Calculation task still alive. Try to stop");
                }
                // Stop the worker thread and report a timeout, but keep the executor
                // locked a little longer so that no other task starts while it stops.
                worker.interrupt();
                executor.runExclusive(() -> lockAfterTimeout());

                // Replaces any exception the worker may have stored, so a worker that outlives the
                // join always reports a timeout.
                calcException.set(new TimeoutEvaluationException(theExpression));

            }
        } catch (final InterruptedException e) {
            Logger2.debug(this.logTag, "MathEvaluator#eval(id=" + callId + ") was interrupted. Current thread = " + Thread.currentThread().getName());
            calcException.set(e);
        }
        {
            // A stored exception is thrown before any stored Error is checked, so the exception
            // wins when both are set.
            final Exception e = (Exception) calcException.get();
            if (e != null) {
                final int blockSize = ArithmeticSettings.BLOCK_SIZE;
                throw e;
            }
        }
        if (calcError.get() != null) {
            throw (Error) calcError.get();
        }
        final IExpr result = (IExpr) calcResult.get();
        // A calculation that stored no result, such as one aborted as stale, yields F.NIL rather
        // than null.
        if (result != null) {
            return result;
        } else {
            return F.NIL;
        }

    }

    @Override
    public IExpr parseAndEvalTransformed(String s) {
        return evalTransformed(this.parse(s));
    }

    @Override
    public IExpr evalNumeric(final IExpr ast) {
        return this.eval(F.N(ast));
    }

    @Override
    public IExpr evalTransformed(final IExpr ast) {
        // Wraps the expression in Together, so evaluateCore and evalDivMod work on a combined
        // form.
        return this.eval(F.Together(ast));
    }

    public ExpressionList factorInteger(final ExpressionList tokens, EvaluationConfig config) {

        return NumberChecks.factorInteger(this, tokens, config);
    }

    @Override
    public IExpr parseAndEvalNumeric(String s) {
        // Parses on the calling thread, then evaluates the N-wrapped expression through eval.
        return eval(F.N(parse(s)));
    }

    @Override
    public IExpr evalValidated(IExpr ast, EvaluationConfig config) {
        IExpr evalAst =  this.eval(ast);
        if (evalAst.isNumber() && !ExprTools.isSpecialValue(evalAst)) {
            return evalAst;
        } else {
            if (!ExprTools.canStaySymbolic(evalAst, config)) {
                final IExpr numericAst = ExpressionUtils.numeric(this, evalAst);
                if (numericAst.isNumber()) {

                    return numericAst;
                }
                if (ExprTools.isInfinity(numericAst)) {
                    return numericAst;
                }

                if (ExprTools.isList(numericAst)) {

                    return numericAst;
                }
                if (numericAst.isVector() > 0) {
                    return numericAst;
                } else {
                    throw new UnsupportedCalcException(Codec.toText(evalAst));
                }
            } else {
                if (config.getCalculateType() == OutputMode.SYMBOLIC) {
                    if (ExprTools.isInfinity(evalAst)) {
                        return evalAst;
                    }
                    if (ExprTools.isList(evalAst)) {

                        return evalAst;
                    }
                    if (evalAst.isVector() > 0) {
                        return evalAst;
                    }

                    return evalAst;
                } else {
                    final IExpr numericAst = ExpressionUtils.numeric(this, evalAst);
                    if (numericAst.isNumber()) {

                        return numericAst;
                    }
                    if (ExprTools.isInfinity(numericAst)) {
                        return numericAst;
                    }

                    if (ExprTools.isList(numericAst)) {

                        return numericAst;
                    }
                    if (numericAst.isVector() > 0) {
                        return numericAst;
                    } else {
                        throw new UnsupportedCalcException(Codec.toText(numericAst));
                    }
                }
            }
        }
    }

    /**
     * The engine's output streams and the setting read by isQuietMode() are swapped for the duration of one
     * eval. They are restored in finally, so a failing evaluation leaves the engine as it was.
     */
    @Override
    final public SymjaOutput evalWithOutput(IExpr ast) {
        org.matheclipse.core.eval.EvalEngine eng = this.getEngine().getEvalEngine();
        boolean savedThrowingEnabled = eng.isQuietMode();
        PrintStream savedStdOut = eng.getOutPrintStream();
        PrintStream savedStdErr = eng.getErrorPrintStream();
        try {
            ByteArrayOutputStream symjaStdOut = new ByteArrayOutputStream();
            ByteArrayOutputStream symjaErrOut = new ByteArrayOutputStream();
            PrintStream symjaOutPrintStream = null;
            // Quiet mode is turned off so the engine writes its messages into the captured streams
            // during this call.
            eng.setQuietMode(false);
            eng.setOutPrintStream(new PrintStream(symjaStdOut));
            symjaOutPrintStream = new PrintStream(symjaErrOut);

            eng.setErrorPrintStream(symjaOutPrintStream);

            IExpr result = this.eval(ast);
            // ByteArrayOutputStream.toString() decodes with the platform default charset.
            String out = symjaStdOut.toString();
            String err = symjaErrOut.toString();
            return new SymjaOutput(ast, result, out, err);
        } finally {
            eng.setErrorPrintStream(savedStdErr);
            eng.setOutPrintStream(savedStdOut);
            eng.setQuietMode(savedThrowingEnabled);
        }
    }

    public void setVariables(List<String> variables) {

        // Only the list reference is kept; definitions run when the next calculation starts,
        // through flushVariables.
        this.pendingVariables = variables;
        this.variablesDirty.set(true);
    }

    @Override
    public IExpr evalSimplified(IExpr ast) {
        return this.eval(F.Simplify(ast));
    }

    public ISymbol parseSymbol(String eval) {
        // Resolves the name through this evaluator's engine, not a global context.
        return F.symbol(eval, this.getEvalEngine());
    }

    /**
     * Evaluates, optionally post-processes, checks limits and then builds a number, symbolic or
     * numeric result. If the top-level head is already a transformation such as Factor or
     * Simplify, post-processing is turned off so that command's form is kept.
     */
    public Result evaluateSymbolic(ExpressionList tokens, IExpr ast, EvaluationConfig config,
                                   boolean transformAst) {
        if (transformAst) {
            final IExpr h = ast.head();
            if (h.equals(S.Apart) || h.equals(S.Cancel) || h.equals(S.Simplify)
                    || h.equals(S.Expand) || h.equals(S.ExpandAll) || h.equals(F.symbol("ExpandDenominator")) || h.equals(F.symbol("ExpandNumerator")) || h.equals(S.Factor) || h.equals(S.FactorSquareFree) || h.equals(S.FactorTerms) || h.equals(S.FullSimplify) || h.equals(S.Together)
                    || h.equals(S.FunctionExpand)
                    || h.equals(S.ComplexExpand)
                    || h.equals(S.PowerExpand)) {
                transformAst = false;
            }
        }
        IExpr evalAst;
        // With auto-simplify in numeric mode the expression is wrapped in N before evaluation,
        // instead of being evaluated exactly.
        if (config.isAutoSimplify() && (config.getCalculateType() == OutputMode.NUMERIC)) {
            evalAst = this.eval(F.N(ast));
        } else {
            evalAst = this.eval(ast);
        }
        // Post-processing happens only in symbolic mode and only for results not already
        // simplified. The second evaluation is skipped when either pattern matches or when
        // evalAst.leafCount() exceeds config.getMaxIterations().
        if (transformAst && (config.getCalculateType() == OutputMode.SYMBOLIC) && !ExprTools.isSimplified(evalAst)) {
            // Fractions are only cancelled; other expressions may get a full Simplify pass.
            if (ExprTools.isFraction(evalAst)) {
                evalAst = this.eval(F.Cancel(evalAst));
            } else {
                if (
                        !evalAst.has(ExpressionUtils.simplifyPattern, true)
                                && !evalAst.has(ExpressionUtils.trigPattern, true)
                                && evalAst.leafCount() <= config.getMaxIterations()
                ) {
                    evalAst = this.eval(F.Simplify(evalAst));
                }
            }
        }

        ExprTools.checkLimits(evalAst);
        ExpressionList adjustedTokens = this.adjustForAngleUnit(tokens, evalAst, config);
        if (evalAst.isNumber() && !ExprTools.isSpecialValue(evalAst)) {
            return ExprTools.numberResult(adjustedTokens, evalAst, config, this);
        } else {
            if (ExprTools.canStaySymbolic(evalAst, config)) {
                if (config.getCalculateType() == OutputMode.SYMBOLIC) {

                    Result resultToken = ExprTools.symbolicResult(adjustedTokens, evalAst, config, this);
                    // With the flag on, a numeric form of the symbolic result is linked when it is
                    // a plain number; failures are only logged so the symbolic result is still
                    // returned.
                    if (config.hasEnabledFlag(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION)) {
                        try {
                            IExpr numericAst = ExpressionUtils.numeric(this, evalAst);
                            if (numericAst.isNumber() && !ExprTools.isSpecialValue(numericAst)) {
                                resultToken.link(ExprTools.numberResult(adjustedTokens, numericAst, config, this));
                            }
                        } catch (Exception e) {
                            Logger2.debugWithThrowable(logTag, "Unable to calculate in numeric mode", e);
                        }
                    }
                    return resultToken;
                } else {
                    final Result validNumber;
                    try {
                        final IExpr numericAst = ExpressionUtils.numeric(this, evalAst);
                        validNumber = ExprTools.tryNumericResult(adjustedTokens, numericAst, config, this);
                        if (validNumber != null) {
                            return validNumber;
                        }
                        // Unlike the fallback at the end of the method, this call receives the
                        // angle-adjusted tokens.
                        return ExpressionUtils.fallbackResult(this, adjustedTokens, ast, config);
                    } catch (EvaluationException e) {
                        throw e;
                    } catch (Exception e) {
                        IExpr symbolicAst = evalAst;
                        return ExprTools.symbolicResult(adjustedTokens, symbolicAst, config, this);
                    }
                }
            } else {
                // This branch converts the original ast, not evalAst, and if no valid number
                // results it falls through to the fallback below with the unadjusted tokens.
                IExpr numericAst = ExpressionUtils.numeric(this, ast);
                Result validNumber = ExprTools.tryNumericResult(adjustedTokens, numericAst, config, this);
                if (validNumber != null) {
                    return validNumber;
                }
            }
        }
        return ExpressionUtils.fallbackResult(this, tokens, ast,
                config);
    }

    public Result evaluateString(ExpressionList tokens, String evalStr, EvaluationConfig config,
                                 boolean transformAst) {

        // The string is parsed on the calling thread and only the evaluation goes through the
        // worker machinery.
        IExpr arguments = this.parse(evalStr);
        return this.evaluateSymbolic(tokens, arguments, config, transformAst);
    }

    public Result evaluateStringDefault(String evalStr, EvaluationConfig config) {
        // Tokens are rebuilt from the string itself so the result can be tied to the same input.
        ExpressionList tokens = Codec.tokenize(evalStr);
        return this.evalDefault(tokens, evalStr, config);
    }

    /**
     * Immutable record of one call's id, captured stack and start time, creatable only from inside
     * this class.
     */
    public static class CallRecord {
        final long callId;
        final long startTime;
        final StackTraceElement[] stack;

        private CallRecord(long callId, StackTraceElement[] stack, long startTime) {
            this.callId = callId;
            this.stack = stack;
            this.startTime = startTime;
        }


    }

    /**
     * Worker thread that records the text of its expression and its start and end times; the
     * constructor passes a stack size to Thread.
     */
    public static class EvalThread extends Thread {

        /**
         * Read when a stuck worker's stack is logged during cancellation.
         */
        public StackTraceElement[] stack;
        private String expression;
        /**
         * Null until start() is called; endTime stays null until run() finishes.
         */
        private Long startTime;
        private Long endTime;

        public EvalThread(ThreadGroup threadGroup, Runnable target, String name, long stackSize) {
            super(threadGroup, target, name, stackSize);
        }

        public static String expressionOf(EvalThread evalThread) {
            return evalThread.expression;
        }

        public String getExpression() {
            return this.expression;
        }

        public Long getStartTime() {
            return this.startTime;
        }

        public Long getEndTime() {
            return this.endTime;
        }

        public void setExpression(final IExpr ast) {
            try {
                // Line breaks are removed so the text fits on one log line and in listener
                // reports; if toString fails the error is logged and the expression stays null.
                this.expression = ast.toString().replace("\n", "").replace("\r", "");
            } catch (Exception e) {
                Logger2.errorWithException("EvalThread", e);
            }
        }

        @Override
        public void run() {
            try {
                // endTime is written in finally, so it is set even when the target throws.
                super.run();
            } finally {
                this.endTime = System.currentTimeMillis();
            }
        }

        @Override
        public synchronized void start() {
            // Recorded before the thread actually starts, so startTime is set before run() can
            // begin.
            this.startTime = System.currentTimeMillis();
            super.start();
        }

        @Override
        public String toString() {
            // The thread name is used in log messages about waiting for or stopping workers.
            return getName();
        }
    }

}
