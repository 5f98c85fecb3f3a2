/*
 * Iterates over primitive ints without boxing them. hasNext should be called before each nextInt.
 */
package qualatra.intset;

/**
 * Walks the values of an IntSet in ascending order.
 */
public interface IntIterator {
    boolean hasNext();

    int nextInt();
}
