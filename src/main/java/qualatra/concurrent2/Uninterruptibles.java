/*
 * Waits for a future's result without giving up on interruption. Each InterruptedException is
 * noted and the get is retried. Once the wait ends, by value or by exception, the thread's
 * interrupt flag is set again.
 */
package qualatra.concurrent2;

import java.util.concurrent.Future;

import java.util.concurrent.ExecutionException;

public final class Uninterruptibles {
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
