package qualatra.iterators;

import java.util.Iterator;
import java.util.function.Function;

/** An iterator that applies a function to each element of another iterator.
 *
 * @param <E>  the element type of the source iterator
 * @param <T>  the element type of this iterator
 */
public class MappingIterator<E, T> implements Iterator<T> {
    public final Iterator<E> source;
    public final Function<E, T> mapper;

    public MappingIterator(Iterator<E> source, Function<E, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        // The mapper runs on each call and is not cached. Exhaustion and errors come from the
        // source. remove keeps Iterator's default, which throws UnsupportedOperationException.
        return mapper.apply(source.next());
    }

}
