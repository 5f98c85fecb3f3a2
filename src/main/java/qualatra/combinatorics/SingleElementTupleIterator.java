package qualatra.combinatorics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An iterator for a product with only one component. Returns a list
 * with a single element on each call to next().
 *
 * @param <E> the type of the elements of the tuples
 */
public class SingleElementTupleIterator<E> implements Iterator<List<E>> {

    /**
     * the iterator for the elements of the single component
     */
    public final Iterator<E> elements;

    /**
     * Constructs the product iterator.
     *
     * @param comps the components for building the product
     * @throws IllegalArgumentException for a <code>null</code> argument.
     */
    public SingleElementTupleIterator(Iterable<E> comps) {
        // Only null is rejected; an empty iterable gives an iterator with no tuples.
        if (comps == null)
            throw new IllegalArgumentException("null comps not allowed");

        // The iterator is taken once here, so one instance walks the component only once.
        this.elements = comps.iterator();
    }

    @Override
    public synchronized List<E> next() {
        // Each call returns a new one-element list; the caller may keep or change it.
        List<E> r = new ArrayList<E>(1);
        r.add(elements.next());
        return r;
    }

    @Override
    public synchronized boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove tuples");
    }
}
