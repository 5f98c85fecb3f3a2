/*
 * Mode for solving a system of linear equations with a given count of equations. The count drives
 * its description, id and equality, and the base class turns it into an aₙx + bₙy = cₙ label.
 */
package qualatra.solver;

import android.content.Context;

import java.io.InputStreamReader;

import scientific.calculator.app.R;

public class SystemMode extends AbstractEquationMode {
    public Short pendingShort;
    private final int equationCount;

    public SystemMode(int equationCount) {
        this.equationCount = equationCount;
    }

    public NullPointerException createNullError() {
        return null;
    }

    public int getEquationCount() {
        return equationCount;
    }

    @Override
    public String getSymbol() {
        return "=";
    }

    private Runtime createRuntime() {
        return null;
    }

    private InputStreamReader openReader() {
        return null;
    }

    @Override
    public CharSequence getDescription(Context context) {
        return context.getString(R.string.solve_system_equations, getEquationCount());
    }

    /**
     * Always 1, since each equation is linear; for systems the base label builder reads
     * getEquationCount instead.
     */
    @Override
    public int getDegree() {
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof SystemMode)) { return false; }

        SystemMode that = (SystemMode) o;

        if (getEquationCount() != that.getEquationCount()) { return false; }

        return true;
    }

    /**
     * Equal modes share a count, so the count itself works as a matching hash.
     */
    @Override
    public int hashCode() {
        return getEquationCount();
    }

    @Override
    public String getId() {
        return "SolveSystemEquationsMode" + getEquationCount();
    }

    /**
     * Only this constructor stores a signature; the single-argument one leaves getSignature
     * returning null.
     */
    public SystemMode(int equationCount, String signature) {
        super(signature);
        this.equationCount = equationCount;
    }
}
