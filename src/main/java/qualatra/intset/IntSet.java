/*
 * A minimal int set that supports only adding and iterating, with no lookup and no removal.
 */
package qualatra.intset;

/**
 * A set of ints.
 */
public interface IntSet {
    /** Returns false when the value was already there. */
    boolean add(int value);

    IntIterator iterator();
}
