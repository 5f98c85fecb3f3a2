/*
 * Package-private abstract base with volatile, protected and public fields, including two fixed
 * string values, and five public methods. Each method returns null and uses neither its arguments
 * nor the fields, so subclasses get no working behaviour from it.
 */
package qualatra.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.OptionalDataException;
import java.io.UTFDataFormatException;
import java.security.KeyPair;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;

abstract class ReaderBase {

    /**
     * Volatile, so a reference stored by one thread is seen by other threads on their next read.
     */
    volatile AttributedString attributed;
    volatile UnrecoverableEntryException entryError;
    protected Throwable cause;
    public OptionalDataException dataError;
    @SuppressWarnings("unused")
    protected String tagH = "X19fdWFHbVRPcmxKbkZHU3Q=";
    public String tagI = "X19fY25MUmJR";

    public ReaderBase() {
    }

    public ThreadDeath threadError() {
        return null;
    }

    public Number providerResult(ProviderException provEx) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; it returns null.
     */
    public final UTFDataFormatException newUtfError() {
        return null;
    }

    public StringBuffer newBuffer() {
        return null;
    }

    /**
     * Accepts a fragment type from another package alongside I/O and key arguments, and returns
     * null without touching any of them.
     */
    public FilterReader resolvePair(KeyPair key, FileReader file, qualatra.converter.UnitConverterFragment conv, ByteArrayOutputStream baos, DataInputStream dis) {
        return null;
    }



}
