package qualatra.elements;

/**
 * A chemical element: its atomic number and symbol.
 */
public class Element2 {
    public final int atomicNumber;
    public final String symbol;

    public Element2(int atomicNumber, String symbol) {
        this.atomicNumber = atomicNumber;
        this.symbol = symbol;
    }
}
