/*
 * Unchecked exception carrying only a message, thrown by the engine's time-budget check.
 */
package qualatra.engine;

@SuppressWarnings("serial")
public class EngineException extends RuntimeException {
    public EngineException(String message) {
        super(message);
    }
}
