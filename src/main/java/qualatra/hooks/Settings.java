/*
 * Holds a static on/off flag set by enable and disable, and static process, apply and register
 * entry points. apply forwards its list to process, whose body is empty.
 */
package qualatra.hooks;

import qualatra.result.Result;
import qualatra.cache4.ExpressionList;

import java.io.ObjectInputStream;

public class Settings {
    private IllegalAccessError error;
    /**
     * Has no initializer, so the flag starts false until enable is called.
     */
    public static boolean isEnabled;
    public String key = "X19feWFkaUpLV3RQS1d2";

    private StackTraceElement getTrace() {
        return null;
    }

    public static void process(ExpressionList record) {
    }

    public IllegalThreadStateException getState() {
        return null;
    }

    public ObjectInputStream getStream() {
        return null;
    }

    public AbstractMethodError getError() {
        return null;
    }

    public static void register(Result commandData) {
    }

    public static void apply(ExpressionList record) {
        process(record);
    }

    public static void disable() {
        isEnabled = false;
    }

    public static void enable() {
        isEnabled = true;
    }
}
