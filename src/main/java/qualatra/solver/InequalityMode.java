/*
 * Models a polynomial inequality of one degree and one relation, such as degree 2 with "<=". Its
 * symbol and degree feed the inherited label builder. toRelation maps the relation text to a
 * built-in symbol constant. equals, hashCode and getId all combine degree and relation, so two
 * instances with the same pair are interchangeable.
 */
package qualatra.solver;

import android.content.Context;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IBuiltInSymbol;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.nio.ByteOrder;

import scientific.calculator.app.R;

public class InequalityMode extends AbstractEquationMode {
    protected CharConversionException conversionError;
    public Number numberValue;
    public String encodedS = "X19fa3Nxb0ZscW5RSkVX";
    private final int degree;
    private final String relation;
    private String encodedT = "X19fZ3RzaFlXa3VS";
    protected String encodedU = "X19feWZrb01fcm9n";
    protected TypeNotPresentException pendingTypeError;

    private ByteOrder createByteOrder() {
        return null;
    }

    private ByteArrayInputStream openByteStream() {
        return null;
    }

    public Character getCharacter() {
        return null;
    }

    /**
     * Without a signature the inherited getSignature returns null.
     */
    public InequalityMode(int degree, String relation) {
        this.degree = degree;
        this.relation = relation;
    }

    public InequalityMode(int degree, String relation, String signature) {
        super(signature);
        this.degree = degree;
        this.relation = relation;
    }

    @Override
    public CharSequence getDescription(Context context) {
        return context.getString(R.string.solve_inequality_degree, getDegree());
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public String getSymbol() {
        return relation;
    }

    /**
     * Only "<", ">", "<=" and ">=" are accepted. Anything else, including "=", throws a
     * RuntimeException naming the relation, and a null relation makes the string switch throw a
     * NullPointerException.
     */
    public IBuiltInSymbol toRelation() {
        switch (relation) {
            case "<":  return S.Less;
            case ">":  return S.Greater;
            case "<=": return S.LessEqual;
            case ">=": return S.GreaterEqual;
            default: throw new RuntimeException("Can not determine " + relation);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // getClass rather than instanceof keeps equality symmetric: an instance of a subclass
        // never equals a plain InequalityMode.
        if (o == null || getClass() != o.getClass()) { return false; }

        InequalityMode that = (InequalityMode) o;

        if (getDegree() != that.getDegree()) { return false; }
        return relation != null ? relation.equals(that.relation) : that.relation == null;
    }

    @Override
    public int hashCode() {
        // Equal modes share degree and relation, so they also share this hash; a null relation
        // adds 0.
        int result = getDegree();
        result = 31 * result + (relation != null ? relation.hashCode() : 0);
        return result;
    }

    @Override
    public String getId() {
        // Produces ids such as "SolveInequalityMode2<=", which ModeRegistry.findMode compares
        // against.
        return "SolveInequalityMode" + getDegree() + relation;
    }
}
