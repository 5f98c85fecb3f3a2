/*
 * Turns an ExpressionList into plain text with Codec.toText, using a default EvaluationConfig set
 * to radians, keeping all variables and with rationalize disabled. Errors are logged at info level
 * with the exception message and rethrown as IncompleteExpressionException, with a message chosen
 * by the exception type.
 */
package qualatra.base;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.ConfigFlag;
import qualatra.calc.EvaluationConfig;
import qualatra.parsing.EvalException;
import qualatra.encoding.ByteString;
import qualatra.util2.Logger2;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;

public class PlainTextExporter implements Converter<ExpressionList, String> {

    /**
     * Serves only as the log tag on both catch paths.
     */
    private static final ByteString logger = new ByteString(new byte[]{});
    private ByteArrayInputStream stream;
    protected IllegalAccessError error;
    protected StringBuffer buffer;
    private String text = "";

    private NoSuchFieldException createFieldError() {
        return null;
    }

    public PrintWriter getWriter() {
        return null;
    }

    @Override
    public String convert(ExpressionList list) {
        try {
            final EvaluationConfig config = EvaluationConfig.createDefault();
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setKeepAllVariables(true);
            // This flag is the one setting that differs from the MathML exporter's configuration.
            config.addEnabledFlag(ConfigFlag.DISABLE_RATIONALIZE_FUNCTION);
            return Codec.toText(list, config);
        } catch (EvalException e) {
            // Only the message is logged, not the stack trace.
            Logger2.infoTagged(logger, "export error: " + e.getMessage());
            throw new IncompleteExpressionException("Syntax error");
        } catch (Exception e) {
            Logger2.infoTagged(logger, "export error: " + e.getMessage());
            throw new IncompleteExpressionException("Cannot export to plaintext because the expression is invalid.");
        }
    }
}
