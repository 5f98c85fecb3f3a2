package qualatra.concurrent2;

import qualatra.checks.Checks;
import qualatra.tasks.Engine;
import qualatra.tasks.TaskFuture;
import qualatra.tasks.ThrowingSupplier;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SimpleTimeLimiter implements TimeLimiter {

    public final Engine executor;

    public SimpleTimeLimiter(Engine executor) {
        this.executor = Checks.checkNotNull(executor);
    }

    public static SimpleTimeLimiter create(Engine executor) {
        return new SimpleTimeLimiter(executor);
    }

    /**
     * Runs the callable on the executor and waits up to the given timeout for its result.
     */
    @Override
    public <T> T callWithTimeout(ThrowingSupplier<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        Checks.checkNotNull(callable);
        Checks.checkNotNull(timeoutUnit);
        checkTimeout(timeoutDuration);
        final TaskFuture<T> future = executor.submit(callable);

        try {
            return future.get(timeoutDuration, timeoutUnit);
        } catch (InterruptedException | TimeoutException e) {
            // On a timeout or an interrupt, the task is cancelled and interrupted so it does not
            // keep running after the caller has given up.
            future.cancel(true /* interruptIfRunning */);
            throw e;
        } catch (ExecutionException e) {
            propagate(e.getCause());
            // The propagate call always throws. This line only satisfies the compiler's need for a
            // return path.
            throw new AssertionError();
        }
    }

    public static void checkTimeout(long timeoutDuration) {
        // A zero or negative timeout is rejected before any task is submitted.
        Checks.checkArgument(timeoutDuration > 0, "timeout must be positive: %s", timeoutDuration);
    }
    /**
     * Errors are wrapped in WrappedError, runtime exceptions in UncheckedExecutionException, and
     * all other causes in ExecutionException.
     */
    public final void propagate(Throwable cause) throws ExecutionException {
        if (cause instanceof Error) {
            throw new WrappedError((Error) cause);
        }
        if (cause instanceof RuntimeException) {
            throw new UncheckedExecutionException(cause);
        }
        throw new ExecutionException(cause);
    }
}
