package qualatra.io4;

import qualatra.base.Preconditions;
import qualatra.base.Throwables;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;

/**
 * A {@link Closeable} that collects {@code Closeable} resources and closes them all when it is
 * {@linkplain #close closed}.
 *
 * <p>The resources are closed in the reverse order in which they were added to the {@code Closer}.
 * A throwable passed to {@link #rethrow(Throwable)} is kept as the primary failure; exceptions
 * thrown while closing are then handed to the {@link Suppressor}.
 */
public final class Closer implements Closeable {

    /** The suppressor implementation to use for the current environment. */
    public static final Closer.Suppressor DEFAULT_SUPPRESSOR =
            NoopSuppressor.isSupported()
                    ? NoopSuppressor.INSTANCE
                    : LoggingSuppressor.INSTANCE;

    /**
     * Creates a new {@link Closer}.
     */
    public static Closer create() {
        // This is always the logging suppressor, since NoopSuppressor.isSupported returns false.
        return new Closer(DEFAULT_SUPPRESSOR);
    }

    /**
     * addFirst here and removeFirst in close make this a stack: the last resource registered is
     * closed first.
     */
    public final Deque<Closeable> stack = new ArrayDeque<>(4);
    public final Suppressor suppressor;

    // only set when rethrow is used
    public Throwable thrown;

    public Closer(Suppressor suppressor) {
        this.suppressor = Preconditions.checkNotNull(suppressor);
    }

    /**
     * Registers the given {@code closeable} to be closed when this {@code Closer} is {@linkplain
     * #close closed}. A null closeable is ignored.
     *
     * @return the given {@code closeable}
     */
    public <C extends Closeable> C register(C closeable) {
        // Null is skipped, so a result that may be null can be registered directly; the argument
        // is still returned unchanged.
        if (closeable != null) {
            stack.addFirst(closeable);
        }
        return closeable;
    }

    /**
     * Stores the given throwable and rethrows it. It is rethrown as is if it is an {@code
     * IOException}, {@code RuntimeException} or {@code Error}; otherwise it is rethrown wrapped in a
     * {@code RuntimeException}.
     *
     * <p>This method always throws, and as such should be called as
     * {@code throw closer.rethrow(e);} to ensure the compiler knows to expect an exception.
     *
     * @return this method does not return; it always throws
     */
    public RuntimeException rethrow(Throwable e) throws IOException {
        Preconditions.checkNotNull(e);

        // Must be set before throwing, because close reads it to decide whether close-time errors
        // are thrown or suppressed. A second call replaces the first.
        this.thrown = e;
        // IOException, RuntimeException and Error leave here unchanged; only other checked
        // throwables reach the wrapping below.
        Throwables.propagateIfPossible(e, IOException.class);
        throw new RuntimeException(e);
    }

    /**
     * Closes all {@code Closeable} instances that have been added to this {@code Closer}. If an
     * exception was passed to {@link #rethrow(Throwable)}, any exceptions thrown when attempting to
     * close a closeable are suppressed. Otherwise, the <i>first</i> exception to be thrown from an
     * attempt to close a closeable is thrown and any additional exceptions are suppressed.
     */
    @Override
    public void close() throws IOException {
        // Seeded with the rethrown failure, so when one exists every close-time error goes to the
        // suppressor.
        Throwable throwable = this.thrown;

        while (!stack.isEmpty()) {
            // Each resource is removed before it is closed, so calling close again never closes it
            // twice.
            Closeable closeable = stack.removeFirst();
            try {
                // A failing close does not stop the loop; every remaining resource is still
                // closed.
                closeable.close();
            } catch (Throwable e) {
                if (throwable == null) {
                    throwable = e;
                } else {
                    suppressor.suppress(closeable, throwable, e);
                }
            }
        }

        // Throws only when rethrow was never called: the first close-time error is thrown, and
        // later ones were suppressed.
        if (this.thrown == null && throwable != null) {
            Throwables.propagateIfPossible(throwable, IOException.class);
            throw new AssertionError(throwable);
        }
    }

    /** Suppression strategy interface. */
    public interface Suppressor {
        /**
         * Suppresses the given exception ({@code suppressed}) which was thrown when attempting to close
         * the given closeable. {@code thrown} is the exception that is actually being thrown from the
         * method.
         */
        void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
    }

    /** Suppresses exceptions by logging them. */
    public static final class LoggingSuppressor implements Suppressor {

        /**
         * Stateless, so one shared instance serves every Closer.
         */
        public static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

        @Override
        public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            // Only the close-time error and the resource's toString are logged; the primary
            // throwable is not.
            CloserLogger.LOGGER.log(
                    Level.WARNING,
                    "Suppressing exception thrown when closing " + closeable,
                    suppressed);
        }
    }

    /** Suppressor that drops exceptions; never selected since it reports itself unsupported. */
    public static final class NoopSuppressor implements Suppressor {

        public static final NoopSuppressor INSTANCE = new NoopSuppressor();

        /**
         * A constant false keeps DEFAULT_SUPPRESSOR on the logging suppressor.
         */
        public static boolean isSupported() {
            return false;
        }

        @Override
        public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            // Do not suppress exception.
        }
    }
}
