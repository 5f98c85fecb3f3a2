/*
 * Wraps a task so that the thread running it first resets its Android priority to the default
 * level 0 and then runs the task on that same thread.
 */
package qualatra.concurrent3;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(Runnable runnable, int i) {
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.task.run();
    }
}
