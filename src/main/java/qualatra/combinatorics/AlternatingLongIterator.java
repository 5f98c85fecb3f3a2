/*
 * Produces longs starting at 0. Ascending adds one per call. Otherwise a positive value flips to
 * its negative, and a zero or negative value becomes its magnitude plus one, which gives 0, 1, -1,
 * 2, -2.
 */
package qualatra.combinatorics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class AlternatingLongIterator implements Iterator<Long> {

    public final boolean ascending;
    public boolean exhausted;
    public long current;
    public long limit;

    public AlternatingLongIterator(boolean ascending, long limit) {
        this.current = 0;
        this.exhausted = false;
        this.ascending = ascending;
        this.limit = limit;
    }

    @Override
    public synchronized Long next() {
        if (this.exhausted) throw new NoSuchElementException("invalid call of next()");

        // return
        Long r = this.current;

        // advance current
        if (this.ascending) {
            this.current = this.current + 1;
        } else {
            if (this.current > 0) {
                this.current = -this.current;
            } else {
                this.current = (-this.current) + 1;
            }
        }

        // Iteration ends only after r is returned, once the following value exceeds limit. With
        // limit 1 the alternating order yields 0, 1, -1. Any limit below 0 still yields the single
        // value 0.
        if (this.current > this.limit) {
            // mark as exhausted, return last iteration
            this.exhausted = true;
        }

        return r;
    }

    @Override
    public synchronized boolean hasNext() {
        return !this.exhausted;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove elements");
    }
}
