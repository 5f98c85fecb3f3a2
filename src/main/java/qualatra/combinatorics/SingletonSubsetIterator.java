/*
 * Yields each element of the list, in list order, wrapped in its own one-element list. A null or
 * empty list leaves the iterator null, so hasNext() is false from the start.
 */
package qualatra.combinatorics;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SingletonSubsetIterator<E> implements Iterator<List<E>> {

    public final List<E> elements;
    public Iterator<E> iterator;

    public SingletonSubsetIterator(List<E> es) {
        this.elements = es;
        this.iterator = ((es != null) && (es.size() != 0)) ? es.iterator() : null;
    }

    @Override
    public List<E> next() {
        List<E> result = new LinkedList<E>();
        // Past the end this throws: either the list iterator's NoSuchElementException or, when the
        // iterator is null, a NullPointerException.
        result.add(this.iterator.next());
        return result;
    }

    @Override
    public boolean hasNext() {
        return (this.iterator != null) && this.iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove subsets");
    }
}
