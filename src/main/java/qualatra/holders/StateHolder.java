/*
 * Public class with private payload, timestamp and exception fields, plus one static factory
 * method that returns null.
 */
package qualatra.holders;

import java.io.UTFDataFormatException;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableKeyException;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

public class StateHolder {

    private NoSuchFieldError fieldError;

    volatile CloneNotSupportedException cloneError;
    private Object payload;


    /**
     * Static, so it needs no instance, and it returns null for any collection or time passed in.
     */
    public static PrivilegedExceptionAction create(AbstractCollection inputCollection,
                                                   UnknownError error, NumberFormatException formatError, ZonedDateTime localTime){
        return null;
    }

    private LocalDateTime stamp;

    private String tokenOne = "X19fVmljTkJLR1RDQ3U=";
    private String tokenTwo = "X19fcUxfZ1ZmTXl5UGF3Xw==";

    /**
     * Static, so it is shared by all instances.
     */
    static UTFDataFormatException formatError;

    protected UnrecoverableKeyException keyError;

}
