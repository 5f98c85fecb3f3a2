/*
 * volatile makes a write from the start-up task's thread visible to readers on other threads.
 */
package qualatra.engine;

/**
 * Whether the math engine has finished loading. MainActivity clears it before the engine's
 * start-up task runs and sets it when the task is done.
 */
public final class LoadState {
    public static volatile boolean ready = false;

    private LoadState() {
    }
}
