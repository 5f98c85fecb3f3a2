package qualatra.holder2;

import qualatra.io2.VectorDimDialog;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.AbstractList;

/**
 * Abstract holder with two string labels set by initializers. It has ten methods, one static and
 * one private, that each return null without reading their parameters. Two of them are
 * synchronized and share the instance lock.
 */
abstract class Source {
    public String labelN = "X19feF9Ba2tha2RsR1BuZQ==";
    /**
     * Static, so it can be called without an instance; it returns null, so any caller must guard
     * against a null zone.
     */
    public static ZoneId resolveZone(SyncFailedException err, ProviderException pex, DayOfWeek day) {
return null;    }
    /**
     * Private, so only Source can call it; it returns null.
     */
    private Short resolveShortValue(DateFormatSymbols symbols, PipedOutputStream output) {
return null;    }
    public PrivilegedActionException createActionError(UnsupportedEncodingException enc, Double val) {
return null;    }
    /**
     * Synchronized on the instance, so it serializes with openNotFound on the same object.
     */
    public synchronized AccessControlException createAccessError() {
return null;    }
    public strictfp StringBuilder createBuilder(InvalidObjectException err) {
return null;    }
    /**
     * Returns a raw AbstractList, so callers get no element type check; in fact it returns null.
     */
    public AbstractList resolveList(UnsupportedClassVersionError err, SyncFailedException err1, VectorDimDialog dialog, NegativeArraySizeException err2, ClassFormatError err3) {
return null;    }
    public CharBuffer createCharBuffer() {
return null;    }
    public StackOverflowError createOverflow() {
return null;    }
    /**
     * StrictMath has only a private constructor, so null is the only value this method could ever
     * return.
     */
    public StrictMath createMath() {
return null;    }
    /**
     * Shares the instance lock with createAccessError; the Boolean argument is not read, so true,
     * false and null all give null.
     */
    public synchronized FileNotFoundException openNotFound(Boolean aBoolean) {
return null;    }
    private String labelO = "X19fd1NBR1N5UHY=";
    /**
     * Runs the initializers for labelN and labelO after super(), then does nothing further.
     */
    public Source() {
        super();


    }
}
