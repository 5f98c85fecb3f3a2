/*
 * Builds lazy chains of transformations over an Iterable. Each map call wraps the previous stage
 * through its parent link. plan() walks back to the IterableSource, which starts a fresh Pipeline
 * around the source, and each stage appends its Operation on the way out, so operations run in the
 * order map was called. fold then pushes each element through every operation and the reducer in a
 * single pass, with no intermediate collections.
 */
package qualatra.lazy;

import org.organicdesign.fp.function.Fn2;
import org.organicdesign.fp.function.Fn1;
import org.organicdesign.fp.collections.UnmodIterable;
import org.organicdesign.fp.collections.UnmodIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class LazyIterable<A> implements UnmodIterable<A> {
    /**
     * A mapper that returns this object ends the current fold level at once, returning what has
     * been accumulated so far.
     */
    public static final Object SKIP_MARKER = new Object();
    /**
     * One shared instance serves every element type because it never yields an element, and
     * empty() casts it.
     */
    public static final LazyIterable EMPTY = new IterableSource<>(Collections.emptyList());

    public final LazyIterable parent;

    public LazyIterable(LazyIterable parent) {
        this.parent = parent;
    }

    public static <T> LazyIterable<T> empty() {
        return (LazyIterable<T>) EMPTY;
    }

    public static <T> LazyIterable<T> from(Iterable<? extends T> iterable) {
        // A null iterable is treated as empty.
        if (iterable == null) return empty();

        return new IterableSource<>(iterable);
    }

    public <B> LazyIterable<B> map(Fn1<? super A, ? extends B> mapper) {
        return new MappedIterable<>(this, mapper);
    }

    @Override
    public UnmodIterator<A> iterator() {
        // Materialises every element into a list through toMutList before iteration starts.
        return toMutList().iterator();
    }

    @Override
    public <B> B fold(B initial, Fn2<? super B, ? super A, B> reducer) {
        // plan() builds a new Pipeline on each call, so repeated folds do not stack operations.
        Pipeline plan = plan();
        return foldOperations(plan, plan.toOperationArray(), 0, initial, reducer);
    }

    /**
     * Recursive worker that applies the ops from start onward to each element of source. A failing
     * predicate drops the element. A flatMapper folds its produced iterable through the remaining
     * ops into the same result and skips reducing the element itself. For example, source [1, 2,
     * 3], one doubling Transform, initial 0 and addition give 2 + 4 + 6 = 12.
     */
    public static <H> H foldOperations(Iterable source, Operation[] ops, int start, H initial, Fn2 reducer) {

        H result = initial;

        innerLoop:
        for (Object o : source) {
            for (int i = start; i < ops.length; i++) {
                Operation op = ops[i];
                Fn1<Object, Boolean> predicate = op.predicate;
                if (predicate != null && !predicate.apply(o)) continue innerLoop;

                Fn1 mapper = op.mapper;
                if (mapper != null) {
                    o = mapper.apply(o);
                    // This return exits only the current recursion level, and a caller folding an
                    // outer element carries on with its next element.
                    if (o == SKIP_MARKER) return result;
                } else {
                    Fn1<Object, Iterable> mapperMany = op.flatMapper;
                    if (mapperMany != null) {
                        //noinspection unchecked
                        result = foldOperations(mapperMany.apply(o), ops, i + 1, result, reducer);
                        continue innerLoop;
                    }
                }
            }
            result = (H) reducer.apply(result, o);
        }

        return result;
    }

    public abstract Pipeline plan();

    public static abstract class Operation {
        public Fn1<Object, Boolean> predicate = null;
        public Fn1 mapper = null;
        public Fn1<Object, Iterable> flatMapper = null;

        /**
         * Function transformation operation.
         */
        public static final class Transform extends Operation {
            /**
             * Sets only mapper, leaving predicate and flatMapper null.
             */
            public Transform(Fn1 mapper) {
                this.mapper = mapper;
            }
        }
    }

    public static class Pipeline implements Iterable {
        public final List<Operation> ops = new ArrayList<>();
        public final Pipeline parentPipeline;
        public final Iterable source;

        public Pipeline(Pipeline parentPipeline, Iterable source) {
            this.parentPipeline = parentPipeline;
            this.source = source;
        }

        public Operation[] toOperationArray() {
            return ops.toArray(new Operation[0]);
        }


        @Override
        public Iterator iterator() {
            return source.iterator();
        }
    }

    public static final class IterableSource<T> extends LazyIterable<T> {
        public final Iterable<? extends T> source;

        public IterableSource(Iterable<? extends T> source) {
            super(null);
            this.source = source;
        }

        @Override
        public Pipeline plan() {
            return new Pipeline(null, source);
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (!(o instanceof IterableSource)) return false;

            IterableSource<?> that = (IterableSource<?>) o;

            // Equality depends only on the wrapped source, and hashCode is delegated to
            // UnmodIterable.hash.
            return Objects.equals(source, that.source);
        }

        @Override
        public int hashCode() {
            return UnmodIterable.hash(this);
        }
    }

    public static final class MappedIterable<T, U> extends LazyIterable<U> {
        public final Fn1<? super T, ? extends U> mapper;

        public MappedIterable(LazyIterable<T> lazyIterable, Fn1<? super T, ? extends U> mapper) {
            super(lazyIterable);
            this.mapper = mapper;
        }

        @Override
        public Pipeline plan() {
            // The parent's plan comes first and this mapper is appended, so a.map(f).map(g) yields
            // ops [f, g].
            Pipeline plan = parent.plan();
            plan.ops.add(new Operation.Transform(mapper));
            return plan;
        }
    }
}
