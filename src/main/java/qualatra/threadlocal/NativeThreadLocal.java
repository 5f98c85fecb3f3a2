/*
 * Holds one global switch; it is volatile, so a change made on one thread is seen by the others.
 */
package qualatra.threadlocal;

/**
 * Whether native thread-local support is enabled; server mode needs it. Off unless set.
 */
public final class NativeThreadLocal {
    public static volatile boolean enabled = false;

    private NativeThreadLocal() {
    }
}
