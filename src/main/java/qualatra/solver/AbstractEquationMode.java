/*
 * Shared base for equation-like modes that stores an optional signature and turns a mode into a
 * styled label. getTitle and getDisplayText both go to buildLabel, which picks the layout from the
 * runtime class. Polynomial and inequality modes get a coefficient polynomial from
 * buildPolynomialText, using the subclass's getDegree and getSymbol. System modes get one linear
 * equation row, and any other subclass gets an empty label. Subclasses still supply the symbol,
 * degree, description and id.
 */
package qualatra.solver;

import android.content.Context;
import android.text.SpannableStringBuilder;

import qualatra.util6.HtmlUtils;

import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;

public abstract class AbstractEquationMode implements EquationMode {
    /**
     * Letters are handed out in order from the highest power down, so at most seven terms or seven
     * system columns can be named.
     */
    private static final String[] COEFF_NAMES = {"a", "b", "c", "d", "e", "f", "g"};
    private static final String[] VAR_NAMES = {"x", "y", "z", "t", "u", "v", "w"};
    public StrictMath strictMath;
    public String encodedF = "X19fa0xRWXJNZWQ=";
    protected String encodedK = "X19feUlIeHl1X1B1QmM=";
    private String signature;
    public Throwable pendingThrowable;
    public BufferOverflowException overflowError;
    protected ReadOnlyBufferException readOnlyError;
    public AbstractEquationMode(String signature) {
        this.signature = signature;
    }

    /**
     * Subclasses that pass no signature come through here and leave signature null, so the
     * inherited getSignature returns null.
     */
    public AbstractEquationMode() {

    }

    private Process createProcess() {
        return null;
    }

    public IllegalThreadStateException createThreadError() {
        return null;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    /**
     * The title is always the short form, because buildLabel gets true, so a polynomial title
     * stops after three terms.
     */
    public CharSequence getTitle(Context context) {
        return getDisplayText(context, true);

    }

    public RuntimeException createRuntimeError() {
        return null;
    }

    @Override
    public CharSequence getDisplayText(Context context, boolean brief) {
        return buildLabel(context, brief);
    }

    public InputStream openInput() {
        return null;
    }

    public String getHelpUrl() { return null;
    }

    /**
     * Example for degree 4 in short form with "=": the terms ax⁴+, bx³+ and cx²+ are written; the
     * third term still has power 2, so " …" follows, giving "ax⁴+bx³+cx²+ … = 0". For degree 2 the
     * short form shows all of "ax²+bx+c = 0" with no ellipsis, because the third term is the
     * constant.
     */
    public static CharSequence buildPolynomialText(boolean withEquation, int degree, String symbol) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int coeffIndex = 0;
        // Power counts down while coeffIndex counts up, so the highest power gets "a". Without the
        // short-form break, a degree above 6 runs past COEFF_NAMES.
        for(int power = degree; power >= 0; power--) {
            StringBuilder term = new StringBuilder();
            term.append(COEFF_NAMES[coeffIndex++]);
            if(power >= 1) {
                term.append("<b>x</b>");
            }
            if(power >= 2) {
                term.append(String.format("<sup><small>%s</small></sup>", "" + power));
            }
            ssb.append(HtmlUtils.toSpanned(term.toString()));
            // The plus is added before the short-form check, so a cut-off row ends in "+ …" rather
            // than a bare term.
            if(power != 0) {
                ssb.append("+");
            }
            // the short form stops after three terms
            if(withEquation && degree - power + 1 >= 3) {
                if(power > 0) {
                    ssb.append(" \u2026");
                }
                break;
            }
        }
        ssb.append(" ");
        // Only "<=" and ">=" become the single ≤ and ≥ characters; any other symbol is appended as
        // given. symbol must not be null.
        if(symbol.equals("<=")) {
            ssb.append("\u2264");
        } else if(symbol.equals(">=")) {
            ssb.append("\u2265");
        } else {
            ssb.append(symbol);
        }
        ssb.append(" 0");
        return ssb;
    }

    /**
     * Context is not read here; the label depends only on the runtime class and on its degree,
     * symbol or equation count.
     */
    private CharSequence buildLabel(Context context, boolean withEquals) {
        if((this instanceof InequalityMode) || (this instanceof PolynomialMode)) {
            int degree = getDegree();

            return buildPolynomialText(withEquals, degree, getSymbol());
        } else if((this instanceof SystemMode)) {
            int nEquations = ((SystemMode) this).getEquationCount();

            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // Runs nEquations + 1 times: one column per unknown plus the constant. For 2
            // equations, i=0 gives "aₙx + ", i=1 gives "bₙy = " and i=2 gives "cₙ" with no
            // variable, so the row is aₙx + bₙy = cₙ. Counts above 6 run past the name arrays.
            for(int i=0; i<=nEquations; i++) {
                ssb.append(COEFF_NAMES[i])
                        .append(HtmlUtils.toSpanned("<sub><small>n</small></sub>"))
                ;
                if(i != nEquations) {
                    ssb.append(HtmlUtils.toSpanned("<b>" + VAR_NAMES[i] + "</b>"));
                }
                if(i < (nEquations-1)) {
                    ssb.append(" + ");
                } else if (i == (nEquations-1)) {
                    ssb.append(" = ");
                }
            }

            return ssb;
        } else {
            return "";
        }

    }
}
