/*
 * Keeps two maps keyed by integer cell index, one of expression lists and one of result lists.
 * putCell writes both maps at the same index, while setCell0 to setCell4 write only the expression
 * map. getCell and its fixed-index shortcuts read only expressions and return a new empty
 * ExpressionList when an index is absent. Equality, hashing and toString cover both maps but
 * ignore descriptor and label.
 */
package qualatra.table;

import qualatra.cache4.ExpressionList;

import java.io.FileDescriptor;
import java.io.Serializable;
import java.util.HashMap;

public class TableInput implements Serializable, Cloneable {
    private final HashMap<Integer, ExpressionList> expressions = new HashMap<>();
    private final HashMap<Integer, ExpressionList> results = new HashMap<>();
    protected FileDescriptor descriptor;
    private String label;

    public ExpressionList getCell0() {
        return getCell(0);
    }

    /**
     * Replaces any earlier entries at index i in both maps; passing null for either list stores a
     * null value instead of removing the key.
     */
    public void putCell(int i, ExpressionList expressionList, ExpressionList expressionList2) {
        this.expressions.put(Integer.valueOf(i), expressionList);
        this.results.put(Integer.valueOf(i), expressionList2);
    }

    public void setCell3(ExpressionList expressionList) {
        this.expressions.put(3, expressionList);
    }

    public ExpressionList getCell3() {
        return getCell(3);
    }

    public ExpressionList getCell1() {
        return getCell(1);
    }

    public ExpressionList getCell2() {
        return getCell(2);
    }

    public ExpressionList getCell4() {
        return getCell(4);
    }

    public void setCell0(ExpressionList expressionList) {
        this.expressions.put(0, expressionList);
    }

    public void setCell1(ExpressionList expressionList) {
        this.expressions.put(1, expressionList);
    }

    public void setCell2(ExpressionList expressionList) {
        this.expressions.put(2, expressionList);
    }

    public void setCell4(ExpressionList expressionList) {
        this.expressions.put(4, expressionList);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableInput)) {
            return false;
        }
        TableInput tableInput = (TableInput) obj;
        return this.expressions.equals(tableInput.expressions) && this.results.equals(tableInput.results);
    }

    /**
     * A missing key and a key mapped to null both give the fallback list. That list is created
     * fresh on each call and never stored, so edits to it are lost: getCell(7) on an empty table
     * returns a new empty list and leaves expressions unchanged.
     */
    public ExpressionList getCell(int i) {
        ExpressionList expressionList = this.expressions.get(Integer.valueOf(i));
        return expressionList == null ? new ExpressionList() : expressionList;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two map hashes with the multiplier 31, matching equals, which compares
        // exactly these two maps.
        return (this.expressions.hashCode() * 31) + this.results.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "TableInput{expr=" + this.expressions + ", result=" + this.results + '}';
    }
}
