/*
 * Holds a set of fields and two methods that return null. No shown code reads or writes those
 * fields.
 */
package qualatra.history3;

import java.io.CharConversionException;
import java.io.FilterReader;
import java.util.AbstractMap;

public class SessionCache {
    public Number count;
    volatile AbstractMap cache;
    private Long stamp;

    public FilterReader openReader() {
        return null;
    }

    volatile UnsatisfiedLinkError loadError;
    private String tagA = "X19fSFh5SGJmeE1kS3FWWEQ=";
    public CharConversionException decodeError() {
        return null;
    }

    volatile ThreadLocal localSlot;
    protected String tagB = "X19fQWRSdGJheW9BcQ==";
    protected SecurityException guardError;
}
