/*
 * Declares a final package-private type with a no-argument constructor and fields of assorted
 * library types, some volatile or transient. Its methods return null without reading those fields,
 * so an instance only stores field values.
 */
package qualatra.converter2;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.security.PKCS12Attribute;
import java.util.ArrayDeque;

final class ResultHolder {
    volatile ArrayDeque queue;
    transient PKCS12Attribute attribute;
    public FilterReader filterReader;
    public BufferedWriter writer;
    public Runnable task;
    transient ObjectStreamField streamSlot;
    private IOException failure;

    private StringIndexOutOfBoundsException indexError() {
        return null;
    }

    public FileNotFoundException notFoundError() {
        return null;
    }

    public InputStream readStream() {
        return null;
    }

    public StringBuffer textBuffer() {
        return null;
    }

    public ResultHolder() {}
}
