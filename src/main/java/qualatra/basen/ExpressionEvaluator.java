/*
 * Presenter for base-N arithmetic that serves two requests. evaluate converts an expression list
 * between number bases at once: it first switches the editor to the output base, and on failure it
 * returns an empty list. runAsync hands the superclass a lambda, and the superclass supplies the
 * parsed list and config. buildResult then copies that list, normalizes it, validates it and
 * replaces previous-answer references. It evaluates the result in the current bit mode and wraps
 * the number so it is shown in the output base.
 */
package qualatra.basen;

import qualatra.ast.ExpressionValidator;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.editor2.EditorView;
import qualatra.evaluator.InputNormalizer;
import qualatra.matrix4.AstParser;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;
import qualatra.result.BaseNumberResult;
import qualatra.result.Result;
import qualatra.token.NumberToken;

import java.io.CharConversionException;

import scientific.calculator.c880.main.MainActivity;

public class ExpressionEvaluator extends CalculatorPresenter implements BaseNHost.Evaluator {
    public CharConversionException pendingError;
    public InterruptedException pendingInterrupt;
    private String sessionKey = "X19fS2JFVk9SeWY=";
    private String sessionTag = "X19feXFBb0NfZA==";
    public String sessionName = "X19fWUZCSnhDbklQeHlYaHk=";
    protected Number resultValue;
    public IncompatibleClassChangeError incompatibleError;

    /**
     * Normalizing comes before validating, and answer references are replaced last. That
     * replacement uses a default config, not the caller's, so only the later NumberMath.evaluate
     * call sees the caller's settings.
     */
    private static ExpressionList prepareExpression(ExpressionList input) {
        InputNormalizer.normalize(input);
        ExpressionValidator.validate(input);
        return AstParser.replaceAns(input, EvaluationConfig.createDefault());
    }

    private Result buildResult(NumberBase inputBase, NumberBase outputBase, ExpressionList input, EvaluationConfig config) {
        // The list is deep-copied before preparation, so the caller's list is not handed to the
        // normalize, validate and replace steps. The bit mode is read from the document manager at
        // call time rather than passed in.
        NumberToken number = NumberMath.evaluate(prepareExpression(input.deepCopy()), inputBase, outputBase, getDocumentManager().getBitMode(), config);
        return new BaseNumberResult(number, outputBase);
    }

    @Override
    public ExpressionList evaluate(ExpressionList input, NumberBase inputBase, NumberBase outputBase, NumberMath.BitMode bitMode) {
        // The editor's base is changed before conversion, so it shows the output base even when
        // the conversion below then fails. The null check covers the case where no editor is
        // attached.
        EditorView editor = getThreadError().getEditor();
        if (editor != null) {
            editor.setBase(outputBase);
        }
        try {
            return NumberMath.convert(input, inputBase, outputBase, bitMode);
        } catch (Exception exc) {
            exc.printStackTrace();
            return new ExpressionList();
        }
    }

    public ExpressionEvaluator(MainActivity mainActivity, ScreenBase.EditorCallbacks editorCallbacks, ScreenBase.KeypadCallbacks keypadCallbacks) {
        super(mainActivity, editorCallbacks, keypadCallbacks);
    }

    @Override  // qualatra.basen.BaseNHost$Evaluator
    public void runAsync(ExpressionList input, NumberBase inputBase, NumberBase outputBase, ChartData callback) {
        // The lambda captures both bases. getSettings() is evaluated now, at submission, so later
        // settings changes do not reach this request.
        ExpressionEvaluator evaluator = this;
        runAsync(input, (ExpressionList parsed, EvaluationConfig config) -> evaluator.buildResult(inputBase, outputBase, parsed, config), getSettings(), callback);
    }
}
