/*
 * Holds the outcome of solving a linear system in four unknowns: either one Result each for x, y,
 * z and t, or a pair of flags saying the system has no solution or infinitely many. Which of these
 * is filled in depends only on which constructor built the object, so callers should check the two
 * flags before reading the root getters.
 */
package qualatra.polynomial;

import qualatra.result.Result;

import java.io.CharArrayWriter;
import java.io.InputStreamReader;

/**
 * Represents the solution to a 4x4 linear system
 *
 */
public class FourVariableRoot {

    private Result xRoot;
    private Result yRoot;
    private Result zRoot;
    private Result tRoot;
    private boolean noSolution = false;
    private boolean infiniteSolution = false;

    protected InputStreamReader reader;

    /**
     * Both flags keep their false initializers here, so the object describes a single solution.
     */
    public FourVariableRoot(Result x, Result y, Result z, Result t) {
        this.xRoot = x;
        this.yRoot = y;
        this.zRoot = z;
        this.tRoot = t;
    }

    private NoSuchFieldException unusedFieldError() {
        return null;
    }

    public CharArrayWriter emptyWriter() {
        return null;
    }

    public Result getT() {
        return tRoot;
    }

    public Result getX() {
        return xRoot;
    }

    public Result getY() {
        return yRoot;
    }

    public Result getZ() {
        return zRoot;
    }

    public boolean isInfiniteSolution() {
        return infiniteSolution;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public UnknownError nullError() {
        return null;
    }

    @Override
    public String toString() {
        return "FourVariableRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", z=" + zRoot +
                ", t=" + tRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSolution +
                '}';
    }

    /**
     * Every root stays null with this constructor, so the getters return null.
     */
    public FourVariableRoot(boolean noSolution, boolean infiniteSolution) {
        this.noSolution = noSolution;
        this.infiniteSolution = infiniteSolution;
    }
}
