/*
 * Unchecked exception for expression errors; the two-string constructor joins its arguments into
 * one message as "message; cause".
 */
package qualatra.expr2;

public class ExprException extends RuntimeException {
    public ExprException() {
    }

    public ExprException(String message) {
        super(message);
    }

    public String marker = "X19fQ0t3cHU=";
    public ExprException(String message, String cause) {
        super(message + "; " + cause);
    }

    public ExprException(Exception ex) {
        super(ex);
    }
}
