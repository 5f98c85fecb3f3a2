/*
 * Contract for sending work to the main thread or to a background queue, and for exposing that
 * queue as a SerialExecutor.
 */
package qualatra.executor;

import qualatra.concurrent.SerialExecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    SerialExecutor getSerialExecutor();

    Executor getMainThreadExecutor();

    void executeOnBackgroundThread(Runnable runnable);
}
