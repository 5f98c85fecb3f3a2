/*
 * Holds the outcome of a linear system in three unknowns: either a Result for each of x, y and z,
 * or flags for no solution or infinitely many. The constructor used decides which part is filled
 * in, so callers should read the flags before the roots. There is no equals or hashCode override,
 * so two instances compare by identity. Java serialization of an instance also requires the Result
 * objects it holds to be serializable.
 */
package qualatra.polynomial;

import qualatra.result.Result;

import java.io.CharArrayWriter;
import java.io.Serializable;

/**
 * Represents the solution to a 3x3 linear system
 *
 */
public class ThreeVariableRoot implements Serializable {
    private Result xRoot;
    private Result yRoot;
    private Result zRoot;
    private boolean noSolution;
    private boolean infiniteSolution;

    public String marker1 = "X19fQWRsY21rd3Y=";
    private String marker2 = "X19fZnJmVktYVmVuQmNJUg==";
    protected String marker3 = "X19fVXRMdXF3";

    /**
     * The flags keep Java's default of false, so the object describes a single solution.
     */
    public ThreeVariableRoot(Result x, Result y, Result z) {
        this.xRoot = x;
        this.yRoot = y;
        this.zRoot = z;
    }

    private NoClassDefFoundError unusedErrorGetter() {
        return null;
    }

    public CharArrayWriter unusedWriter() {
        return null;
    }

    public NoClassDefFoundError unusedNoClassError() {
        return null;
    }

    public Result getXRoot() {
        return xRoot;
    }

    public Result getYRoot() {
        return yRoot;
    }

    public Result getZRoot() {
        return zRoot;
    }

    public boolean isInfiniteSolution() {
        return infiniteSolution;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public StringBuilder unusedBuilder() {
        return null;
    }

    @Override
    public String toString() {
        return "ThreeVariableRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", z=" + zRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSolution +
                '}';
    }

    /**
     * The roots stay null, so the getters return null for an object built this way.
     */
    public ThreeVariableRoot(boolean noSolution, boolean infiniteSolution) {
        this.noSolution = noSolution;
        this.infiniteSolution = infiniteSolution;
    }
}
