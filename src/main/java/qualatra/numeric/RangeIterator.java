package qualatra.numeric;

import java.util.Iterator;
import java.util.function.Function;

/**
 * Maps each index from a start value up to, but not including, an end value.
 */
public class RangeIterator implements Iterator {

	public final Function mapper;
	public final long from;
	public final long to;
	public long current;
	public long end;

	public RangeIterator(final long from, final long to, final Function mapper) {
		this.from = from;
		this.to = to;
		this.mapper = mapper;
		current = from;
		end = to;
	}

	@Override
	public final boolean hasNext() {
		// The to value itself is never produced. When from >= to, nothing is produced.
		return current <= (end - 1);
	}

	@Override
	public final Object next() {
		// Does not check hasNext.
		return mapper.apply(current++);
	}

}
