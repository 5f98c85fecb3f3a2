package qualatra.combinatorics;

import java.util.Iterator;

/**
 * Iterable over longs: 0, 1, 2, 3, ... when ascending,
 * otherwise alternating 0, 1, -1, 2, -2, ...
 */
public class AlternatingLongs implements Iterable<Long> {

    /**
     * Both fields are read when iterator() is called. Later changes do not affect iterators
     * already created.
     */
    public boolean ascending = true;
    public long limit = Long.MAX_VALUE;

    /**
     * Makes every further call of {@link #iterator()} count upwards from zero.
     */
    public void reset() {
        // Leaves limit unchanged.
        this.ascending = true;
    }

    @Override
    public Iterator<Long> iterator() {
        return new AlternatingLongIterator(this.ascending, this.limit);
    }

}
