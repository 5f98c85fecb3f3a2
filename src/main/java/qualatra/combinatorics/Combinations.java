package qualatra.combinatorics;

import java.util.Iterator;
import java.util.List;

/**
 * Iterable for combinations of sets.
 *
 * @param <E> element type
 */
public class Combinations<E> implements Iterable<List<E>> {

    /**
     * the set whose subsets are iterated
     */
    public final List<E> set;

    /**
     * the size of subsets over which to iterate
     */
    public final int subsetSize;

    /**
     * Returns an iterator for all subsets of size <code>subsetSize</code>.
     */
    @Override
    public Iterator<List<E>> iterator() {
        // Sizes 0 and 1 have dedicated iterators; larger sizes go to CalculusProvider.
        switch (this.subsetSize) {
            case 0:
                // EmptySubsetIterator emits nothing for an empty set, so an empty set with k = 0
                // yields no subset at all.
                return new EmptySubsetIterator<E>(this.set);
            case 1:
                return new SingletonSubsetIterator<E>(this.set);
        }
        return new CalculusProvider<E>(this.set, this.subsetSize);
    }

    public Combinations(List<E> set, int subsetSize) {
        if (set == null)
            throw new IllegalArgumentException("null set not allowed");
        // Valid sizes run from 0 to set.size() inclusive.
        if (subsetSize < 0 || subsetSize > set.size())
            throw new IllegalArgumentException("k out of range");

        this.set = set;
        this.subsetSize = subsetSize;
    }

}
