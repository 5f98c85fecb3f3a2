/*
 * Serves as a package-private abstract base whose two methods return null. Its static registry and
 * utils fields are shared by every instance of every subclass.
 */
package qualatra.popup;

import qualatra.converter.ConstantsFragment;

import java.io.PipedWriter;
import java.nio.CharBuffer;
import java.security.PrivilegedAction;
import java.util.Collections;

abstract class BaseStore {
    public BaseStore() {
    }

    public Process getProcess() {
        return null;
    }
    private IndexOutOfBoundsException createBoundsError() {
        return null;
    }

    static ConstantsFragment registry;

    public PrivilegedAction action;
    static Collections utils;

    transient PipedWriter pipe;

    public CharBuffer charBuffer;
    /**
     * Both volatile fields publish writes across threads without locking.
     */
    volatile UnknownError state;
    volatile Float ratio;
    public StringBuilder builder;
}
