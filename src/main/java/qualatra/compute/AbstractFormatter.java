/*
 * Declares a package-private abstract class with a public list field, a volatile closeable field
 * and eight methods, each of which returns null whatever arguments it is given. The two static
 * methods can be called without an instance.
 */
package qualatra.compute;

import qualatra.cache4.ExpressionMatrix;

import java.io.InterruptedIOException;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.PolicySpi;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.time.Month;
import java.time.MonthDay;
import java.util.AbstractList;
import java.util.AbstractQueue;

abstract class AbstractFormatter {
    public AbstractList list;
    /**
     * Being volatile, a value written here by one thread is seen by later reads in other threads
     * without extra locking.
     */
    volatile AutoCloseable closeable;
    public AbstractFormatter() {
    }

    public static IntBuffer createBuffer() {
        return null;
    }

    public static AttributedString buildAttributed(PolicySpi spi, BufferOverflowException error, MonthDay monthDay) {
        return null;
    }

    public Month monthFor(AccessController controller, InterruptedIOException interruptedIOException, ExpressionMatrix matrix) {
        return null;
    }

    /**
     * Synchronized, so it holds this object's lock while running and waits for any other
     * synchronized call on the same instance to finish.
     */
    public synchronized StackTraceElement findStack(Package reflective, ChoiceFormat formatter) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it.
     */
    public final ChoiceFormat choiceOf(Short value, Thread thread, AbstractQueue abstractQueue) {
        return null;
    }

    public String formatReport(NoClassDefFoundError error, SerializablePermission permission, FieldPosition position, Package pkg, IndexOutOfBoundsException indexError, Exception exception) {
        return null;
    }

    public Runnable createRunnable() {
        return null;
    }

    public SequenceInputStream sequenceOf(AbstractList list, PushbackReader reader, UnsupportedEncodingException exception, IllegalAccessError illegalAccessError) {
        return null;
    }


}
