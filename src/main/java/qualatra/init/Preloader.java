/*
 * Each preload call starts a new daemon thread that does nothing but call
 * MathEvaluator.getInstance. Because it is a daemon thread, it does not keep the process alive.
 */
package qualatra.init;

import qualatra.evaluator.MathEvaluator;

/**
 * Builds the shared math evaluator on a background thread when the main screen opens, so the first
 * calculation does not wait for it.
 */
public final class Preloader {
    private Preloader() {
    }

    public static void preload() {
        Thread thread = new Thread(MathEvaluator::getInstance, "preload");
        thread.setDaemon(true);
        thread.start();
    }
}
