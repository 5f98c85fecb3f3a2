/*
 * Holds the outcome of a linear system in two unknowns: either x and y roots, or flags for no
 * solution or infinitely many. Unlike the three- and four-variable holders, it defines value
 * equality and a matching hashCode over all four values. Both handle null roots, which is the
 * normal state after the flag constructor.
 */
package qualatra.polynomial;

import qualatra.result.Result;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Represents the solution to a 2x2 linear system
 *
 */
public class TwoVariableRoot implements Serializable {
    public String marker1;
    protected String marker2 = "X19fbkdnX2Q=";
    protected UnsatisfiedLinkError unusedLinkError;
    protected BigDecimal unusedDecimal;
    private Result xRoot;
    private Result yRoot;
    /**
     * Both flags stay false unless the flag constructor sets them.
     */
    private boolean noSolution = false;
    private boolean infiniteSolution = false;

    /**
     * Leaves both flags false, so the object describes a single solution.
     */
    public TwoVariableRoot(Result x, Result y) {
        this.xRoot = x;
        this.yRoot = y;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwoVariableRoot)) return false;
        TwoVariableRoot that = (TwoVariableRoot) o;
        if (noSolution != that.noSolution) return false;
        if (infiniteSolution != that.infiniteSolution) return false;
        // The comparison is null-safe, so two objects both built by the flag constructor with the
        // same flags count as equal even though every root is null.
        if (getXRoot() != null ? !getXRoot().equals(that.getXRoot()) : that.getXRoot() != null) return false;
        return getYRoot() != null ? getYRoot().equals(that.getYRoot()) : that.getYRoot() == null;
    }

    public Result getXRoot() {
        return xRoot;
    }

    @Override
    public int hashCode() {
        // A null root contributes 0. For both roots null with noSolution true and infiniteSolution
        // false, the value goes 0, 0, 1 and ends at 31.
        int result = getXRoot() != null ? getXRoot().hashCode() : 0;
        result = 31 * result + (getYRoot() != null ? getYRoot().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSolution ? 1 : 0);
        return result;
    }

    public Result getYRoot() {
        return yRoot;
    }

    @Override
    public String toString() {
        return "TwoVariableRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSolution +
                '}';
    }

    public boolean isInfiniteSolution() {
        return infiniteSolution;
    }

    /**
     * No roots are set, so getXRoot and getYRoot return null.
     */
    public TwoVariableRoot(boolean noSolution, boolean infiniteSolution) {
        this.noSolution = noSolution;
        this.infiniteSolution = infiniteSolution;
    }
}
