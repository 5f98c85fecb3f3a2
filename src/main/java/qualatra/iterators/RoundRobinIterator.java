package qualatra.iterators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * An iterator that returns the next item from each of a list of iterators in turn.
 *
 * @param <T>  the element type of the iterator
 */
public class RoundRobinIterator<T> implements Iterator<T> {
    public int index = 0;
    public final List<Iterator<T>> iterators;

    public RoundRobinIterator(Collection<? extends Iterator<T>> iterators) {
        // Copies the collection into this iterator's own list, so later changes to the argument do
        // not affect the rotation.
        this.iterators = new ArrayList<>(iterators);
    }

    public static boolean hasElements(Iterator iter) { return iter.hasNext(); }

    /**
     * Creates a round-robin iterator from iterators, unless only one iterator with elements is
     * sent, in which case that iterator is used; if no iterator has elements, then an empty
     * iterator is returned.
     *
     * @param iters the iterators to combine
     * @param <E>   the element type
     * @return an iterator over the elements of the non-empty iterators
     */
    public static <E> Iterator<E> nonEmptyOf(Collection<? extends Iterator<E>> iters) {
        // Calls hasNext once on every iterator to drop the empty ones before any element is taken.
        List<? extends Iterator<E>> nonEmptyList = iters.stream().
                filter(RoundRobinIterator::hasElements).collect(Collectors.toList());

        return switch (nonEmptyList.size()) {
            case 0 -> Collections.emptyIterator();
            // A single non-empty iterator is returned itself, with no wrapper.
            case 1 -> nonEmptyList.get(0);
            default -> new RoundRobinIterator<>(nonEmptyList);
        };
    }

    @SafeVarargs
    public static <E> Iterator<E> roundRobinOf(Iterator<E>... iters) {
        return nonEmptyOf(Arrays.asList(iters));
    }

    @Override
    public boolean hasNext() {
        for (int i = 0; i < iterators.size(); i++) {
            if (iterators.get(i).hasNext()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public T next() {
        // From index, this skips at most size - 1 exhausted iterators. With A empty and B and C
        // full, a call at index 0 moves to B. If all are empty, next throws whatever the exhausted
        // iterator throws. With an empty list, get throws IndexOutOfBoundsException.
        for (int i = 1; i < iterators.size(); i++) {
            if (!iterators.get(index).hasNext()) {
                index = (index + 1) % iterators.size();
            }
        }
        T result = iterators.get(index).next();
        // Moves on after taking an element, so the next call starts with the following iterator.
        index = (index + 1) % iterators.size();

        return result;
    }
}
