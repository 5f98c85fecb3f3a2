package qualatra.combinatorics;

import java.util.Iterator;
import java.util.List;

/**
 * A set representing the cartesian product of sets.
 *
 * @param <E> the type of the elements of the tuples
 */
public class CartesianProduct<E> implements Iterable<List<E>> {

    public final List<Iterable<E>> components;

    /**
     * The list is kept, not copied. Each iterator() call reads its current contents.
     */
    public CartesianProduct(List<Iterable<E>> components) {
        if (components == null)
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
        // With no components at all, the iterator yields exactly one empty tuple.
        return new CartesianProductIterator<E>(this.components);
    }
}
