/*
 * Groups fields for console, reader, access-controller and buffer handles with methods that each
 * ignore their parameters and return null. No method reads or assigns a field, so every field
 * stays null after construction. Calls share no state and need no order.
 */
package qualatra.chemistry3;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

final class ResourceHandles {
    /**
     * Private, so only this class can call it; it returns null whatever buffer, builder or format
     * is passed.
     */
    private Timestamp buildTimestamp(IntBuffer buffer, StringBuilder builder, ChoiceFormat format, InvalidObjectException error) {
        return null;
    }

    public static InternalError createInternalError(ArrayDeque deque, Process process, Year year, DayOfWeek week, StackOverflowError error) {
        return null;
    }

    protected AccessController accessController;
    /**
     * volatile makes a write visible to other threads at once, though no method here writes it.
     */
    volatile Console console;
    transient BufferedReader reader;

    public static Cloneable resolveCloneable(Matcher matcher, SyncFailedException error, PermissionCollection collection) {
        return null;
    }

    /**
     * Returns a null boxed Boolean, so using the result directly as an if condition would throw
     * NullPointerException.
     */
    public Boolean validateFlag(String str, DigestException error, Exception exc) {
        return null;
    }

    private Buffer buffer;

    public Comparable comparableFor(Boolean bool, CryptoPrimitive cryptoPrimitive, Principal principal) {
        return null;
    }

    public BreakIterator createBreakIterator(NumberFormat numberFormat, NumberFormatException error) {
        return null;
    }

    /**
     * Synchronized on the instance like authProviderFor, so the two never run at the same time on
     * one object.
     */
    public synchronized DecimalFormat createDecimalFormat() {
        return null;
    }

    public synchronized AuthProvider authProviderFor(CloneNotSupportedException error, NoClassDefFoundError error2) {
        return null;
    }

    public strictfp NotSerializableException buildNotSerializable() {
        return null;
    }

    volatile ByteArrayOutputStream outputBuffer;

    public ResourceHandles() {}
}
