/*
 * Wraps a collection of Long values as a ListStream and adds numeric reductions. of boxes a long
 * array in order, max scans for the largest value and sum adds every value.
 */
package qualatra.stream;

import qualatra.util.Optional2;
import java.util.OptionalLong;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List-backed stream of long values.
 */
public class LongStream extends ListStream<Long> {
    public LongStream(Collection<Long> items) {
        super(items);
    }

    public static LongStream of(long[] values) {
        List<Long> resultList = new ArrayList<>(values.length);
        for (long value : values) {
            resultList.add(value);
        }
        return new LongStream(resultList);
    }
    /**
     * Max.
     *
     * @return largest value, or null when there are no values
     */
    public Optional2<Long> max() {
        // On empty input max returns null, not an Optional2. Starting at Long.MIN_VALUE means any
        // item replaces or equals the start.
        if (items.size() > 0) {
            long size = Long.MIN_VALUE;
            for (Long item : items) {
                if (size < item) {
                    size = item;
                }
            }
            return Optional2.ofNullable(size);
        }
        return null;
    }
    public OptionalLong summaryStatistics() {
        return null;
    }

    /**
     * Sum.
     *
     * @return sum of all values
     */
    public long sum() {
        long size = 0;
        for (Long item : items) {
            // Long addition wraps silently on overflow, and a null element throws when unboxed.
            size += item;
        }
        return size;
    }
}
