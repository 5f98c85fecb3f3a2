/*
 * Creates threads from the platform default factory. Each task is wrapped in PriorityRunnable, and
 * each thread is named after the given name plus a running index.
 */
package qualatra.concurrent3;

import qualatra.base.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final String name;
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public NamedThreadFactory(String str) {
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The task is wrapped before the thread is made, so the priority reset runs first on the
        // new thread.
        Thread threadNewThread = this.delegate.newThread(new PriorityRunnable(runnable, 0));
        // getAndIncrement keeps indexes unique even when threads are created concurrently. With
        // name "io", the first three threads are io[0], io[1] and io[2].
        int andIncrement = this.threadCount.getAndIncrement();
        threadNewThread.setName(this.name + "[" + andIncrement + "]");
        return threadNewThread;
    }
}
