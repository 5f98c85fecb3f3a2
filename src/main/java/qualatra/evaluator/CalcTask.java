/*
 * A Supplier that lets one evaluation call be handed to an executor. get forwards the stored
 * evaluator, call id, expression and four result slots to MathEvaluator.startCalculationFor and
 * returns whatever that gives back.
 */
package qualatra.evaluator;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.holder.ResultSlot;

import java.util.function.Supplier;

/**
 * One call of MathEvaluator#eval, run through the evaluator's exclusive executor: it starts the
 * worker thread, which reports through the slots. calcThread receives the started worker.
 */
public final class CalcTask implements Supplier<Object> {
    private final MathEvaluator evaluator;
    private final long callId;
    private final ResultSlot calcException;
    private final IExpr ast;
    private final ResultSlot calcResult;
    private final ResultSlot calcError;
    private final ResultSlot calcThread;

    /**
     * All fields are final and set once, so one task describes exactly one call.
     */
    public CalcTask(MathEvaluator evaluator, long callId, ResultSlot calcException, IExpr ast, ResultSlot calcResult, ResultSlot calcError, ResultSlot calcThread) {
        this.evaluator = evaluator;
        this.callId = callId;
        this.calcException = calcException;
        this.ast = ast;
        this.calcResult = calcResult;
        this.calcError = calcError;
        this.calcThread = calcThread;
    }

    @Override
    public Object get() {
        return MathEvaluator.startCalculationFor(this.evaluator, this.callId, this.calcException, this.ast, this.calcResult, this.calcError, this.calcThread);
    }
}
