/*
 * Declares a final, package-private class holding writer, buffer, stream, console and error fields
 * plus a fixed tag string, with one method that returns null.
 */
package qualatra.compute;

import java.io.Console;
import java.io.FilterWriter;
import java.io.OutputStream;
import java.io.PrintWriter;

final class StreamHolder {
    public PrintWriter writer;
    public StringBuffer buffer;
    private OutputStream stream;
    private Short shortValue;
    volatile Cloneable cloneable;
    protected Thread thread;
    protected String tag = "X19fX01vRllFcFlwcGRpcUs=";
    private Console console;
    protected IllegalArgumentException error;
    protected Readable readable;
    public StreamHolder() {
    }

    public FilterWriter createFilter() {
        return null;
    }
}
