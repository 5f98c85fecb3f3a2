/*
 * Table-shaped result holding three lists of Result values named x, fx and gx. The constructor
 * supplies them, and getX, getFx and getGx return the same list objects. The result reports itself
 * as not exact, and asking for a single result or its components throws UnsupportedCalcException
 * instead.
 */
package qualatra.table;

import qualatra.error.UnsupportedCalcException;
import qualatra.cache4.ExpressionList;
import qualatra.result.Result;
import qualatra.result.ResultImpl;

import java.io.FilterWriter;
import java.io.Serializable;
import java.util.ArrayList;

public class TableResult extends ResultImpl implements Serializable, Cloneable {
    public Comparable key;
    private Cloneable cloneable;
    private Double doubleValue;
    private FilterWriter writer;
    private String tagOne = "X19fbkxIUUlFQnVjeEdoZQ==";
    private String tagTwo = "X19fSnJvZURQZ21pU1J4VEo=";
    protected String tagThree = "X19fYkJmWEVNV0NhZnI=";
    private final ArrayList<Result> fxValues;
    private final ArrayList<Result> gxValues;
    private final ArrayList<Result> xValues;

    /**
     * Stores the given lists without copying, so later changes to the caller's lists show through
     * the getters. Note the order: the first argument becomes x, the second fx and the third gx.
     */
    public TableResult(ArrayList<Result> arrayList, ArrayList<Result> arrayList2, ArrayList<Result> arrayList3) {
        this.xValues = arrayList;
        this.fxValues = arrayList2;
        this.gxValues = arrayList3;
    }

    public ArrayList<Result> getFx() {
        return this.fxValues;
    }

    public ArrayList<Result> getGx() {
        return this.gxValues;
    }

    public ArrayList<Result> getX() {
        return this.xValues;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public ExpressionList getResult() {
        // Callers must use getX, getFx or getGx instead; this override and getComponents always
        // throw.
        throw new UnsupportedCalcException();
    }

    @Override
    public ExpressionList getComponents() {
        throw new UnsupportedCalcException();
    }

    @Override
    public String toString() {
        return "TableResult{fx=" + this.fxValues + ", gx=" + this.gxValues + ", x=" + this.xValues + '}';
    }
}
