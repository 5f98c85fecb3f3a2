/*
 * The stop hook that CalcTask#cancel calls on whatever work a subclass started.
 */
package qualatra.evaluation;

/**
 * A running calculation that can be stopped.
 */
public interface TaskHandle {
    void cancel();
}
