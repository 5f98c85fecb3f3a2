package qualatra.numeric;

import java.util.Iterator;
import java.util.function.Function;

/**
 * Numeric sequence generators.
 */
public final class Sequences {

	/**
	 * Index n holds the value for argument n, from 0 to 15. Entries 0 and 1 are positive infinity.
	 */
	public static final double[] zetaValues = {
		Double.POSITIVE_INFINITY,
		Double.POSITIVE_INFINITY,
		1.6449340668482264,
		1.2020569031595942,
		1.0823232337111381,
		1.03692775514337,
		1.017343061984449,
		1.0083492773819227,
		1.0040773561979444,
		1.0020083928260821,
		1.0009945751278182,
		1.0004941886041194,
		1.000246086553308,
		1.0001227133475785,
		1.0000612481350586,
		1.000030588236307,
	};
	
	/**
	 * Unbounded. It stops only before Long.MAX_VALUE.
	 */
	public static Iterator countingFrom(final long from, final Function map) {
		return new CountingIterator(from, map);
	}

	/**
	 * Half-open range. Yields nothing when from >= to.
	 */
	public static Iterator rangeOf(final long from, final long to, final Function map) {
		return new RangeIterator(from, to, map);
	}

	/**
	 * Converts a sequence generator ({@code Function}) into an {@code Iterable}.
	 *
	 * @param <T> The type of value produced by the sequence generator.
	 * @param seq The sequence generator.
	 * @param from The first index to be produced.
	 * @return iterable
	 */
	public static final <T> Iterable<T> iterableFrom(final Function<? super Long, ? extends T> seq, final long from) {
		// Each iterator() call starts again at from, so the Iterable can be traversed more than
		// once.
		return () -> countingFrom(from, seq);
	}

	/**
	 * Converts a sequence generator ({@code Function}) into an {@code Iterable}
	 * over a range of indices.
	 *
	 * @param <T> The type of value produced by the sequence generator.
	 * @param seq The sequence generator.
	 * @param from The first index to be produced.
	 * @param to The first index not to produce.
	 * @return iterable
	 */
	public static final <T> Iterable<T> iterableRange(final Function<? super Long, ? extends T> seq, final long from, final long to) {
		return () -> rangeOf(from, to, seq);
	}

}
