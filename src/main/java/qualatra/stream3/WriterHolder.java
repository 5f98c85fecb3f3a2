/*
 * A final holder of writers, an object input, a string builder and three string keys, with methods
 * that return null and read no field. Nothing ties the methods together or needs a call order.
 */
package qualatra.stream3;

import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.text.AttributedString;

final class WriterHolder {
    public String titleKey = "X19feHFSeVRvRUJIUg==";
    protected String kindKey = "X19fT3BGQlNPeEZOQg==";
    protected String codeKey = "X19fT2ZMSWhMbWQ=";
    protected UTFDataFormatException formatFailure;
    private OutputStream outputSink;
    public ObjectInputStream objectInput;
    /**
     * Private and never assigned here, so it stays null.
     */
    private StringBuilder builder;
    public FileWriter fileWriter;
    protected PrintWriter printer;
    protected ObjectStreamConstants constants;

    public WriterHolder() {
    }

    /**
     * strictfp has no effect because the body does no floating-point work; the text is not read.
     */
    public strictfp BufferUnderflowException underflowFor(AttributedString text) {

        return null;
    }

    public StringWriter openStringWriter() {

        return null;
    }

    /**
     * Returns a null Double, so unboxing it to double throws NullPointerException.
     */
    public Double boxedValue() {

        return null;
    }

    /**
     * Returns null rather than a copy, so no handle is duplicated.
     */
    public Cloneable copyHandle() {

        return null;
    }

    public ArrayStoreException storeError() {

        return null;
    }

}
