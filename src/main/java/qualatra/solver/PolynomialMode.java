/*
 * Mode for solving a polynomial equation of one degree, always with "=" as its relation and ids
 * such as "SolveEquationMode3".
 */
package qualatra.solver;

import android.content.Context;

import java.io.FileNotFoundException;

import scientific.calculator.app.R;

public class PolynomialMode extends AbstractEquationMode implements EquationMode {
    protected Number degreeNumber;
    private final int degree;
    private String signature2;
    protected IncompatibleClassChangeError changeError;
    private FileNotFoundException pendingFileError;
    protected NoClassDefFoundError classError;

    public PolynomialMode(int degree) {
        this.degree = degree;
    }

    /**
     * The signature is kept in signature2 rather than in the base field, so getSignature is
     * overridden below to read it; the one-argument constructor leaves it null.
     */
    public PolynomialMode(int degree, String signature) {
        this.degree = degree;
        signature2 = signature;
    }

    @Override
    public String getSignature() {
        return signature2;
    }

    @Override
    public String getSymbol() {
        return "=";
    }

    @Override
    public CharSequence getDescription(Context context) {
        return context.getString(R.string.solve_polynomial_degree, getDegree());
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // instanceof lets subclasses compare equal to a PolynomialMode of the same degree, and the
        // signature is not compared.
        if (!(o instanceof PolynomialMode)) { return false; }

        PolynomialMode that = (PolynomialMode) o;

        if (getDegree() != that.getDegree()) { return false; }

        return true;
    }

    @Override
    public String getId() {
        return "SolveEquationMode" + getDegree();
    }
}
