/*
 * Pairs a fixed LatexEngine with a replaceable FormatSettings. Each new config starts with "." as
 * the decimal separator and a bold E as the exponent symbol, and LatexConfigFactory may swap those
 * settings out afterwards.
 */
package qualatra.latex2;

import qualatra.render2.FormatSettings;

import java.io.ObjectStreamField;

public class LatexConfig {

    /**
     * Shared instance: getEvaluator hands out its mutable settings, so a change made through it is
     * seen by every user of DEFAULT.
     */
    public static final LatexConfig DEFAULT = new LatexConfig(LatexEngine.STANDARD);

    private ProcessBuilder processBuilder;
    protected ObjectStreamField streamField;
    private final LatexEngine mode;
    private FormatSettings evaluator;


    public LatexConfig(LatexEngine mode) {
        this.mode = mode;
        evaluator = new FormatSettings(".", null, null);
        evaluator.setExponentSymbol("\\textbf{E}");
    }

    public ClassCastException createCastError() {
        return null;
    }

    public LatexEngine getMode() {
        return this.mode;
    }

    public FormatSettings getEvaluator() {
        return this.evaluator;
    }
    public void setEvaluator(FormatSettings evaluator) {
        this.evaluator = evaluator;
    }
}
