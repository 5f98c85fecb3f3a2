/*
 * Declares an abstract, package-private class with writer, file, model and error fields and two
 * private methods that return null. Only a subclass inside qualatra.stub2 can be instantiated.
 */
package qualatra.stub2;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.Guard;

abstract class WriterStub {
    protected IllegalAccessException accessError;
    volatile BufferedWriter writer;
    public File file;
    transient Guard guard;
    protected FilterWriter filterWriter;
    protected NoSuchMethodException missingMethod;
    protected StreamCorruptedException corruption;
    protected EOFException eof;
    /**
     * A transient reference to an ExpressionMatrix, null until assigned.
     */
    transient ExpressionMatrix model;
    public FileWriter fileWriter;
    public UnsupportedEncodingException encodingError;
    protected UnsatisfiedLinkError linkError;
    private ThreadDeath deathMarker;

    private ClassCastException createCastError() {
        return null;
    }

    /**
     * Private, so subclasses cannot call it. The Runnable it returns is null, so running it would
     * throw NullPointerException.
     */
    private Runnable createTask() {
        return null;
    }

    public WriterStub() {}
}
