/*
 * Wraps a private LinkedHashSet copy of the given elements in an unmodifiable view and answers
 * iteration, size and lookup from it. The mutators inherited from AbstractSet throw
 * UnsupportedOperationException, and so does removal through the iterator.
 */
package qualatra.collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that cannot change, in the order its elements were first given.
 */
public final class ImmutableSet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    private ImmutableSet(Collection<? extends E> elements) {
        // Copying into a LinkedHashSet drops duplicates and keeps each first position: copyOf(b,
        // a, b) iterates b, then a.
        this.elements = Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> copyOf(E... elements) {
        return new ImmutableSet<>(Arrays.asList(elements));
    }

    public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
        return new ImmutableSet<>(elements);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
