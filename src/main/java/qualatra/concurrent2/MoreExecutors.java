package qualatra.concurrent2;

import qualatra.base.Preconditions;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for wrapping task executors and for shutting them down.
 */
public final class MoreExecutors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    /**
     * Wraps an executor so that a rejected submission fails the given future instead of reaching
     * the caller. Both arguments must be non-null.
     */
    public static Executor withRejectionHandler(
            Executor executordelegate, BaseFuture<?> rejectionHandler) {
        Preconditions.checkNotNull(executordelegate);
        Preconditions.checkNotNull(rejectionHandler);
        // The direct executor runs each command inline on the calling thread, so it is returned
        // unwrapped.
        if (executordelegate == directExecutor()) {
            return executordelegate;
        }
        return new RejectionHandlingExecutor(executordelegate, rejectionHandler);
    }

    public static boolean shutdownAndAwaitTermination(
            ExecutorService executor, long timeout, TimeUnit unit) {
        // Each of the two waits gets half the budget, so the whole call waits about the full
        // timeout at most. For example, 10 seconds gives two waits of 5 seconds each.
        long halfTimeoutNanos = unit.toNanos(timeout) / 2;
        // Disable new tasks from being submitted
        executor.shutdown();
        try {
            // Wait for half the duration of the timeout for existing tasks to terminate
            if (!executor.awaitTermination(halfTimeoutNanos, TimeUnit.NANOSECONDS)) {
                // Cancel currently executing tasks
                executor.shutdownNow();
                // Wait the other half of the timeout for tasks to respond to being cancelled
                executor.awaitTermination(halfTimeoutNanos, TimeUnit.NANOSECONDS);
            }
        } catch (InterruptedException ie) {
            // Preserve interrupt status
            Thread.currentThread().interrupt();
            // (Re-)Cancel if current thread also interrupted
            executor.shutdownNow();
        }
        // This is false if tasks are still running after both waits, or after an interrupt.
        return executor.isTerminated();
    }

    /**
     * Enum singleton. The command finishes before execute returns.
     */
    public enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public String toString() {
            return "MoreExecutors.directExecutor()";
        }
    }

    /**
     * Passes a RejectedExecutionException to the handler future, but only until the first
     * submitted task starts running.
     */
    public static class RejectionHandlingExecutor implements Executor {
        private final Executor delegate;
        private final BaseFuture rejectionHandler;
        private boolean active;

        public RejectionHandlingExecutor(Executor delegate, BaseFuture rejectionHandler) {
            this.delegate = delegate;
            this.rejectionHandler = rejectionHandler;
            active = true;
        }

        @Override
        public void execute(Runnable runnable) {
            try {
                // Each task is wrapped so that starting it turns off rejection reporting.
                delegate.execute(new FlagClearingRunnable(runnable));
            } catch (RejectedExecutionException e) {
                // Once any task has run, a rejection is dropped instead of failing the handler.
                if (active) {
                    rejectionHandler.setException(e);
                }
                // ignore otherwise
            }
        }

        /**
         * A @{link Runnable} which will set the active flag to false when it runs.
         */
        private class FlagClearingRunnable implements Runnable {
            private final Runnable runnable;

            FlagClearingRunnable(Runnable runnable) {
                this.runnable = runnable;
            }

            @Override
            public void run() {
                active = false;
                runnable.run();
            }
        }
    }
}
