/*
 * Immutable element record; ElementTable builds one for each atom of the chemistry data.
 */
package qualatra.elements;

/**
 * A chemical element: its atomic number, symbol and block (such as "s-block").
 */
public class Element2 {
    public final int atomicNumber;
    public final String symbol;
    public final String block;

    public Element2(int atomicNumber, String symbol) {
        // Without a block, the block field is the empty string, never null.
        this(atomicNumber, symbol, "");
    }

    public Element2(int atomicNumber, String symbol, String block) {
        this.atomicNumber = atomicNumber;
        this.symbol = symbol;
        this.block = block;
    }
}
