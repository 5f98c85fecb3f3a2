package qualatra.numeric;

import java.util.Iterator;
import java.util.function.Function;

/**
 * Maps each index from a start value up to {@code Long.MAX_VALUE - 1}.
 */
public class CountingIterator implements Iterator {

	public final Function mapper;
	public final long from;

	public CountingIterator(final long from, final Function mapper) {
		this.from = from;
		this.mapper = mapper;
		current = from;
	}

	public long current;

	@Override
	public final boolean hasNext() {
		// Long.MAX_VALUE itself is never produced, so current++ cannot wrap to Long.MIN_VALUE
		// while hasNext holds.
		return current <= (Long.MAX_VALUE - 1);
	}

	@Override
	public final Object next() {
		// Does not check hasNext.
		return mapper.apply(current++);
	}

}
