/*
 * Unchecked exception whose message is always the fixed text "PreemptingException".
 */
package qualatra.engine;

public class PreemptingException extends RuntimeException {
    public PreemptingException() {
        super("PreemptingException");
    }
}
