/*
 * Runs a callable on the given executor service and waits at most the given timeout for its
 * result. callWithTimeout submits the task and blocks on the returned future until the deadline.
 * On timeout or interrupt it cancels the task with interruption. It rethrows the task's own
 * failure through propagate, which sorts that failure by type.
 */
package qualatra.concurrent2;

import qualatra.base.Preconditions;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Callable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SimpleTimeLimiter implements TimeLimiter {

    public final ExecutorService executor;

    public SimpleTimeLimiter(ExecutorService executor) {
        this.executor = Preconditions.checkNotNull(executor);
    }

    public static SimpleTimeLimiter create(ExecutorService executor) {
        return new SimpleTimeLimiter(executor);
    }

    @Override
    public <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        Preconditions.checkNotNull(callable);
        Preconditions.checkNotNull(timeoutUnit);
        // The timeout must be above zero; a zero or negative duration fails here, before anything
        // is submitted.
        checkTimeout(timeoutDuration);
        final Future<T> future = executor.submit(callable);

        try {
            return future.get(timeoutDuration, timeoutUnit);
        } catch (InterruptedException | TimeoutException e) {
            // Interrupting the running task keeps it from running on after the caller has stopped
            // waiting. The caught exception is then rethrown unchanged.
            future.cancel(true /* interruptIfRunning */);
            throw e;
        } catch (ExecutionException e) {
            propagate(e.getCause());
            // Never reached, since propagate throws on every path; this throw lets the method end
            // without a return value.
            throw new AssertionError();
        }
    }

    public static void checkTimeout(long timeoutDuration) {
        Preconditions.checkArgument(timeoutDuration > 0, "timeout must be positive: %s", timeoutDuration);
    }
    /**
     * An Error cause becomes WrappedError and a RuntimeException becomes
     * UncheckedExecutionException. Any other cause, including a checked exception or null, is
     * wrapped in ExecutionException.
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
