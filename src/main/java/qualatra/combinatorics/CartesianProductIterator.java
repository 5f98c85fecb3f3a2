package qualatra.combinatorics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates over the cartesian product of sets.
 *
 * @param <E> the type of the elements of the tuples
 */
public class CartesianProductIterator<E> implements Iterator<List<E>> {

    /**
     * the current fork points
     */
    public List<E> current;

    /**
     * all available components
     */
    public final List<Iterable<E>> components;

    /**
     * the actual iterators for the components, basis for fork points
     */
    public final List<Iterator<E>> iterators;

    /**
     * whether all elements have been emitted
     */
    public boolean exhausted;

    /**
     * Constructs the product iterator.
     *
     * @param comps the components for building the product
     * @throws IllegalArgumentException for a <code>null</code> argument.
     */
    public CartesianProductIterator(List<Iterable<E>> comps) {
        if (comps == null)
            throw new IllegalArgumentException("null comps not allowed");

        // Components must be iterable more than once: later components get a new iterator on every
        // wrap.
        this.components = comps;

        this.current = new ArrayList<E>(comps.size());
        this.iterators = new ArrayList<Iterator<E>>(comps.size());
        this.exhausted = false;

        for (Iterable<E> i : comps) {
            Iterator<E> set = i.iterator();
            // Any empty component makes the whole product empty; later components are not even
            // opened.
            if (!set.hasNext()) {
                this.exhausted = true;
                this.current.clear();
                break;
            }
            this.current.add(set.next());
            this.iterators.add(set);
        }
    }

    @Override
    public synchronized List<E> next() {
        if (this.exhausted) throw new NoSuchElementException("invalid call of next()");

        // save what should be returned, next() call changes it...
        List<E> r = new ArrayList<E>(this.current);

        // find fork
        int fork = iterators.size() - 1;
        // The fork is the rightmost component that still has elements, like an odometer. The last
        // component varies fastest: [a,b]×[x,y] yields ax, ay, bx, by.
        while (fork >= 0 && !iterators.get(fork).hasNext())
            fork--;

        if (fork >= 0) {
            // reset tail iterators
            for (int i = fork + 1; i < this.iterators.size(); i++) {
                // Every component right of the fork starts again from its first element.
                Iterator<E> set = components.get(i).iterator();
                this.iterators.set(i, set);
            }

            // rebuild this.current
            for (int i = fork; i < this.iterators.size(); i++) {
                // Advances the fork and takes the first element of each reset tail component.
                E nextin = iterators.get(i).next();
                this.current.set(i, nextin);
            }
        } else {
            // mark as exhausted
            this.exhausted = true;
            // and return last iteration
        }

        return r;
    }

    @Override
    public synchronized boolean hasNext() {
        return !this.exhausted;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove tuples");
    }
}
