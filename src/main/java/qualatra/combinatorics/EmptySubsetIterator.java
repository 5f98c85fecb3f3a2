/*
 * Yields one empty list when the given list is non-empty, and nothing for a null or empty list.
 * next() clears the pending flag, so hasNext() reports false afterwards.
 */
package qualatra.combinatorics;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class EmptySubsetIterator<E> implements Iterator<List<E>> {

    public boolean pending;

    public EmptySubsetIterator(List<E> es) {
        this.pending = (es != null) && (es.size() != 0);
    }

    @Override
    public List<E> next() {
        List<E> r = new LinkedList<E>();
        this.pending = false;
        return r;
    }

    @Override
    public boolean hasNext() {
        return this.pending;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove subsets");
    }
}
