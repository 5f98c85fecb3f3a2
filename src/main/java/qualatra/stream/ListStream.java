/*
 * Wraps a Collection and gives it stream-like operations that run at once rather than lazily.
 * Transforming calls such as filter, map, flatMap, sorted and concat walk the items immediately
 * and return a new ListStream. Ending calls such as reduce, fold, max, min and collect return
 * their result directly. The collection given to the constructor is kept by reference, so later
 * changes to it show through. asSequence, unordered and an unneeded limit return this same
 * instance.
 */
package qualatra.stream;

import qualatra.util.Optional2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Lightweight list-backed stream helpers.
 */
public class ListStream<E> {
    /**
     * The collection is kept as given, not copied. IntegerStream and LongStream read it directly.
     */
    protected final Collection<E> items;

    public ListStream(Collection<E> items) {
        this.items = items;
    }

    /**
     * Concatenates the elements of two streams into a new stream.
     *
     * @return new ListStream instance
     */
    public static <E> ListStream<E> concat(ListStream<E> a, ListStream<E> b) {
        //noinspection Convert2Diamond
        List<E> list = new ArrayList<E>();
        // toList copies each side, so the result shares no collection with either input. It holds
        // all of a followed by all of b.
        list.addAll(a.toList());
        list.addAll(b.toList());
        return new ListStream<E>(list);
    }

    public static <T> ListStream<T> of(T c) {
        // singletonList gives a fixed-size one-element list, so a null c gives a stream holding
        // one null.
        return new ListStream<T>(Collections.singletonList(c));
    }

    /**
     * This goes through the array constructor, which copies the elements into a new ArrayList.
     */
    public static <T> ListStream<T> wrapArray(T[] tokenList) {
        return new ListStream<T>(tokenList);
    }


    public static <T> ListStream<T> fromIterable(Iterable<T> it) {
        Iterator<T> iterator = it.iterator();
        ArrayList<T> ts = new ArrayList<>();
        while (iterator.hasNext()) {
            T variable = iterator.next();
            ts.add(variable);
        }
        return new ListStream<T>(ts);
    }

    public static <T> ListStream<T> copyOf(Collection<T> items, boolean b) {
        ArrayList<T> list = new ArrayList<>();
        // The items are copied into a fresh ArrayList, so the stream does not share the caller's
        // collection.
        list.addAll(items);
        return new ListStream<>(list);
    }

    public static ListStream<Integer> ofInts(int[] ints) {
        List<Integer> resultList = new ArrayList<>(ints.length);
        for (int i : ints) {
            resultList.add(i);
        }

        return new ListStream<Integer>(resultList);
    }

    public static <T> ListStream<T> copyArray(T[] grayHexTable) {
        // The list is sized to the array and filled from it, so later writes to the array are not
        // seen.
        ArrayList<T> array = new ArrayList<>(grayHexTable.length);
        List<T> tokenList = Arrays.asList(grayHexTable);
        array.addAll(tokenList);
        return new ListStream<T>(array);
    }

    public boolean anyMatch(Predicate<E> p) {
        for (E item : items) {
            if (p.test(item)) {
                return true;
            }
        }
        return false;
    }

    public ListStream<E> asSequence() {
        return this;
    }

    public <R> R collect(Collectors2.Finisher<E, R> collect) {
        // The finisher receives the wrapped collection itself. For example, Collectors2.toList
        // copies it, and joining reads it in iteration order.
        return collect.finish(items);
    }

    public ListStream<E> filter(Predicate<E> x) {
        //noinspection Convert2Diamond
        ArrayList<E> result = new ArrayList<E>();
        for (E item : items) {
            if (x.test(item)) {
                result.add(item);
            }
        }
        return new ListStream<E>(result);
    }

    public Optional2<E> first() {
        // This takes whatever the iterator yields first. Empty input goes through ofNullable with
        // null.
        Optional2<E> optional = Optional2.ofNullable(
            items.isEmpty() ? null : items.iterator().next()
        );
        return optional;
    }

    public <R> ListStream<R> flatMap(Function<? super E, ? extends ListStream<? extends R>> x) {
        //noinspection Convert2Diamond
        ArrayList<R> rs = new ArrayList<R>();
        for (E item : items) {
            // This reads the returned stream's items field directly, so the function must not
            // return null.
            rs.addAll(x.apply(item).items);
        }
        return fromIterable(rs);
    }

    /**
     * For each.
     *
     * @param expressionConsumer action applied to every element
     */
    public void forEach(Consumer<E> expressionConsumer) {
        for (E item : items) {
            expressionConsumer.accept(item);
        }
    }

    public ListStream<E> limit(int disabled) {
        // limit(2) on [a, b, c] gives [a, b]. The subList views a fresh copy, so the wrapped
        // collection is not touched. When size is at most the limit, this same stream is returned.
        if (items.size() > disabled) {
            List<E> list = new ArrayList<>(items);
            return new ListStream<>(list.subList(0, disabled));
        }
        return this;
    }

    public <Res> ListStream<Res> map(Function<E, Res> mapper) {
        //noinspection Convert2Diamond
        ArrayList<Res> objectList = new ArrayList<Res>(items.size());
        for (E item : items) {
            objectList.add(mapper.apply(item));
        }
        return new ListStream<Res>(objectList);
    }

    public IntegerStream mapToInt(ToIntFunction<E> mapper) {
        //noinspection Convert2Diamond
        List<Integer> integerList = new ArrayList<Integer>(items.size());
        for (E item : items) {
            integerList.add(mapper.applyAsInt(item));
        }
        return new IntegerStream(integerList);
    }

    public LongStream mapToLong(ToLongFunction<E> mapper) {
        //noinspection Convert2Diamond
        List<Long> longList = new ArrayList<Long>(items.size());
        for (E item : items) {
            longList.add(Long.valueOf(mapper.applyAsLong(item)));
        }
        return new LongStream(longList);
    }

    public Optional2<E> max(Comparator<E> comparator) {
        if (items.isEmpty()) {
            return Optional2.of(null);
        }
        E currentMax = null;
        for (E item : items) {
            // Only a strictly greater item replaces the current one, so among equal maxima the
            // earliest wins: [3, 7, 7] keeps the first 7.
            if (currentMax == null || comparator.compare(currentMax, item) < 0) {
                currentMax = item;
            }
        }
        return Optional2.ofNullable(currentMax);
    }

    public Optional2<E> min(Comparator<E> comparator) {
        if (items.isEmpty()) {
            return Optional2.of(null);
        }
        E currentMax = null;
        for (E item : items) {
            // Only a strictly smaller item replaces the current one, so the earliest of equal
            // minima is kept.
            if (currentMax == null || comparator.compare(currentMax, item) > 0) {
                currentMax = item;
            }
        }
        return Optional2.ofNullable(currentMax);
    }

    public Optional2<E> reduce(BinaryOperator<E> binaryOperator) {
        if (items.isEmpty()) {
            return Optional2.empty();
        }
        Iterator<E> iterator = this.items.iterator();
        // Reduction goes left to right: [1, 2, 3] with addition gives (1+2)+3 = 6. A single
        // element is returned without calling the operator.
        E curr = iterator.next();
        while (iterator.hasNext()) {
            E next = iterator.next();
            curr = binaryOperator.apply(curr, next);
        }
        return Optional2.ofNullable(curr);
    }

    public E fold(E e, BinaryOperator<E> binaryOperator) {
        if (items.isEmpty()) {
            return e;
        }
        // fold starts from e: fold(10, +) over [1, 2] gives 13, and empty input returns e
        // unchanged.
        E curr = e;
        for (E item : items) {
            curr = binaryOperator.apply(curr, item);
        }
        return curr;
    }

    public ListStream<E> sorted(Comparator<E> comparator) {
        //noinspection Convert2Diamond
        ArrayList<E> es = new ArrayList<E>(items);
        // The sort runs on a copy. Collections.sort is stable, so equal elements keep their
        // relative order.
        Collections.sort(es, comparator);
        return new ListStream<E>(es);
    }

    public ListStream<E> unordered() {
        return this;
    }

    public E[] toArray(IntFunction<E[]> allocator) {
        // The allocator is given the exact size, so toArray fills and returns that same array.
        return items.toArray(allocator.apply(items.size()));
    }

    public List<E> toList() {
        //noinspection Convert2Diamond
        return new ArrayList<E>(items);
    }

    public ListStream(E[] items) {
        // The array's elements are copied into a new ArrayList, so later writes to the array are
        // not seen.
        this.items = new ArrayList<E>();
        this.items.addAll(Arrays.asList(items));
    }

}
