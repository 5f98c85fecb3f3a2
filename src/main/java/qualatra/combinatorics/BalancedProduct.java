package qualatra.combinatorics;

import java.util.Iterator;
import java.util.List;

/**
 * A set representing the cartesian product of sets.
 *
 * @param <E> the type of the elements of the tuples
 */
public class BalancedProduct<E> implements Iterable<List<E>> {

    public final List<Iterable<E>> components;

    public BalancedProduct(List<Iterable<E>> components) {
        // Unlike CartesianProduct, an empty component list is rejected here.
        if (components == null || components.size() == 0)
            throw new IllegalArgumentException("null components not allowed");

        this.components = components;
    }

    /**
     * Returns an iterator walking through the elements.
     *
     * @return an iterator walking through the elements
     */
    @Override
    public Iterator<List<E>> iterator() {
        if (components.size() == 1) {
            return new SingleElementTupleIterator<E>(components.get(0));
        }

        // Splits into halves with the extra component in the first half, e.g. 5 components become
        // 3 and 2.
        int half = (components.size() / 2) + (components.size() % 2);
        // subList returns views, so both halves share the caller's list and nothing is copied.
        BalancedProduct<E> a = new BalancedProduct<E>(components.subList(0, half));
        BalancedProduct<E> b = new BalancedProduct<E>(components.subList(half, components.size()));

        return new PairedProductIterator<E>(a, b);
    }
}
