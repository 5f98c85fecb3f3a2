/*
 * Builds MathML for an ExpressionList in three steps. Codec.toText renders the list as text with
 * radians and all variables kept, the shared MathEvaluator parses that text into an IExpr, and
 * MathMLUtilities writes the IExpr into a StringWriter whose contents are returned. Failures are
 * logged at debug level and rethrown as IncompleteExpressionException.
 */
package qualatra.base;

import org.matheclipse.core.eval.MathMLUtilities;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.parsing.EvalException;
import qualatra.util2.Logger2;

import java.io.StringWriter;

public class MathMLExporter implements Converter<ExpressionList, String> {

    private static final String TAG = "MathMLExporter";
    protected Character character;
    public StackTraceElement element;
    protected NoSuchFieldError fieldError;
    protected ClassFormatError formatError;
    public String text = "";

    private ClassCircularityError createError() {
        return null;
    }

    public CharSequence getText() {
        return null;
    }

    @Override
    public String convert(ExpressionList list) {
        try {
            final EvaluationConfig config = EvaluationConfig.createDefault();
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setKeepAllVariables(true);
            final String text = Codec.toText(list, config);
            // The same evaluator singleton also supplies the evaluation engine handed to
            // MathMLUtilities below.
            final IExpr args = MathEvaluator.getInstance().parse(text);
            final MathMLUtilities parser = new MathMLUtilities(MathEvaluator.getInstance().getEngine().getEvalEngine(), false, true);
            final StringWriter writer = new StringWriter();
            parser.toMathML(args, writer);
            return writer.toString();
        } catch (EvalException e) {
            Logger2.debugException(TAG, e);
            // Parse errors report Syntax error; any other failure, including one from the MathML
            // writer, gets the longer message.
            throw new IncompleteExpressionException("Syntax error");
        } catch (Exception e) {
            Logger2.debugException(TAG, e);
            throw new IncompleteExpressionException("Cannot export to MathML because the expression is invalid.");
        }
    }
}
