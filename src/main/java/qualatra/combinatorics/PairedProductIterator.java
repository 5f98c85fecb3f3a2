/*
 * Lazily joins each tuple of the first set with each tuple of the second, restarting the second
 * iterator for every first tuple.
 */
package qualatra.combinatorics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the product of two sets of tuples: each tuple of the first set joined with each tuple of
 * the second, the first set varying slowest.
 */
public class PairedProductIterator<E> implements Iterator<List<E>> {
    private final Iterator<List<E>> firstIterator;
    private final Iterable<List<E>> second;
    private Iterator<List<E>> secondIterator;
    private List<E> current;

    public PairedProductIterator(Iterable<List<E>> first, Iterable<List<E>> second) {
        this.firstIterator = first.iterator();
        this.second = second;
        this.secondIterator = second.iterator();
        // An empty second set makes the whole product empty.
        if (secondIterator.hasNext() && firstIterator.hasNext()) {
            current = firstIterator.next();
        }
    }

    @Override
    public boolean hasNext() {
        // current is null only for an empty product; otherwise tuples remain while either iterator
        // has one left.
        return current != null && (secondIterator.hasNext() || firstIterator.hasNext());
    }

    @Override
    public List<E> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With first {[a],[b]} and second {[1],[2]}, this gives [a,1] and [a,2], then restarts for
        // [b,1] and [b,2].
        if (!secondIterator.hasNext()) {
            current = firstIterator.next();
            secondIterator = second.iterator();
        }
        // A new list on each call, so appending never changes current.
        List<E> tuple = new ArrayList<>(current);
        tuple.addAll(secondIterator.next());
        return tuple;
    }
}
