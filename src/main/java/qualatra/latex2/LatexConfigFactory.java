/*
 * Builds LatexConfig objects, either from an engine alone (create) or from a ParserState's engine
 * and label (createFrom). For NCALCFX, both paths replace the default format settings with ones
 * whose decimal separator and exponent symbol are the backslash-prefixed command names from
 * CommandNames.
 */
package qualatra.latex2;

import qualatra.settings.ParserOptions;
import qualatra.settings.ParserState;
import qualatra.command.CommandNames;
import qualatra.render2.FormatSettings;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.NotActiveException;

public class LatexConfigFactory {

    private NotActiveException activeError;
    private CharArrayWriter writer;
    private String token = "X19fY2dfVVNJRkFH";

    /**
     * Swaps in a whole new FormatSettings rather than editing the constructor's default, so the
     * "." separator is not carried over.
     */
    private static void applyNcalcDefaults(LatexConfig config) {
        FormatSettings evaluator = new FormatSettings("\\" + CommandNames.decimalSepName, null, null);
        evaluator.setExponentSymbol("\\" + CommandNames.exponentialEName);
        config.setEvaluator(evaluator);
    }

    /** Returns a latex config instance created to render using the specifically named engine  */
    public static LatexConfig create(LatexEngine engine) {

        LatexConfig cfg = new LatexConfig(engine);
        if (engine == LatexEngine.NCALCFX) {
            applyNcalcDefaults(cfg);
        }
        return cfg;

    }

    public static LatexConfig createFrom(ParserState state) {
        ParserOptions options = state.getOptions();
        LatexConfig cfg = new LatexConfig(state.getEngine());
        if (state.getEngine() == LatexEngine.NCALCFX) {
            applyNcalcDefaults(cfg);
        }
        // The label is set after any NCALCFX replacement, so it lands on the evaluator the config
        // keeps; in the reverse order the replacement would drop it.
        cfg.getEvaluator().setLabel(options.getLabel());
        return cfg;
    }

    public FileOutputStream createOutputStream() {
        return null;
    }
}
