/*
 * Runs work either on the main thread, by posting runnables to a Handler bound to the main Looper,
 * or in the background through one SerialExecutor wrapped around the executor given at
 * construction. mainThreadExecutor adapts main-thread posting to the Executor interface so it can
 * be passed wherever an Executor is expected.
 */
package qualatra.executor;

import android.os.Handler;
import android.os.Looper;

import qualatra.concurrent.SerialExecutor;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor implements TaskExecutor {
    public final Handler mainHandler;
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // Handler.post always queues, so a runnable given here runs later even when execute is
            // already called on the main thread.
            postToMainThread(runnable);
        }
    };
    public final SerialExecutor serialExecutor;

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    public DefaultTaskExecutor(Executor executor) {
        // The raw executor is not stored; background work reaches it only through serialExecutor.
        this.serialExecutor = new SerialExecutor(executor);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return this.serialExecutor;
    }

    public void postToMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
