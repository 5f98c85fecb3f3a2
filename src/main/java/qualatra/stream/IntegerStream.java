/*
 * Specializes ListStream for Integer values. range builds a half-open integer sequence,
 * mapToDouble and mapToObj apply a function to each item into new streams, max finds the largest
 * item, and toIntArray unboxes the items in iteration order.
 */
package qualatra.stream;

import qualatra.util.Optional2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

public class IntegerStream extends ListStream<Integer> {
    public IntegerStream(Collection<Integer> items) {
        super(items);
    }

    public static IntegerStream range(int fromINclusive, int toExclusive) {
        ArrayList<Integer> ints = new ArrayList<>(Math.max(0, toExclusive - fromINclusive + 1));
        // range(2, 5) yields 2, 3, 4. When toExclusive is not above fromINclusive the loop does
        // not run and the stream is empty.
        for (int i = fromINclusive; i < toExclusive; i++) {
            ints.add(i);
        }
        return new IntegerStream(ints);
    }

    public ListStream<Double> mapToDouble(Function<Integer, Double> mapper) {
        ArrayList<Double> result = new ArrayList<>();
        for (Integer item : items) {
            result.add(mapper.apply(item));
        }
        return new ListStream<Double>(result);
    }

    public <E> ListStream<E> mapToObj(Function<Integer, E> mapper) {
        ArrayList<E> result = new ArrayList<>();
        for (Integer item : items) {
            result.add(mapper.apply(item));
        }
        return new ListStream<E>(result);
    }

    public Optional2<Integer> max() {
        // On empty input max returns null rather than an Optional2, so callers must check for
        // null. Starting at Integer.MIN_VALUE means any item replaces or equals the start.
        if (items.size() > 0) {
            int size = Integer.MIN_VALUE;
            for (Integer item : items) {
                if (size < item) {
                    size = item;
                }
            }
            return Optional2.ofNullable(size);
        }
        return null;

    }


    public int[] toIntArray() {
        // The items are copied into a list first so they can be read by index. A null element
        // throws when it is unboxed into the int array.
        ArrayList<Integer> res = new ArrayList<>(this.items);
        int[] result = new int[res.size()];
        for (int i = 0; i < res.size(); i++) {
            result[i] = res.get(i);
        }
        return result;
    }

}
