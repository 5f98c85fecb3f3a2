/*
 * Declares an abstract clipboard base type that holds an item list and three error fields, with
 * five factory-style methods. None of the methods reads its arguments or the fields, and each one
 * returns null, so callers always get null back. Because the class is abstract, it is only ever
 * created through a subclass, and its no-argument constructor does no work.
 */
package qualatra.clipboard;

import qualatra.converter.ConstantsFragment;
import qualatra.dialogs2.Handler2;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.FileNotFoundException;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.Writer;
import java.nio.FloatBuffer;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Locale;

abstract class ClipboardBase {
    /**
     * Raw ArrayList with no element type, so anything read from it needs a cast. It is never
     * assigned here and stays null until a subclass sets it.
     */
    protected ArrayList items;
    protected SecurityException failure;
    protected UnsatisfiedLinkError linkError;
    public InstantiationException instantiation;

    private AccessController createAccessController(FileNotFoundException fileNotFoundException, DimensionPickerFragment dimensionPickerFragment, DigestInputStream digestInputStream, PipedInputStream pipedInputStream, FloatBuffer floatBuffer) { return null; }

    /**
     * Static, so it can be called without an instance, but like every method in this class it
     * returns null whatever arguments it is given.
     */
    public static Locale createLocale(UnsupportedOperationException unsupportedOperationException, UnknownError unknownError, SequenceInputStream sequenceInputStream) { return null; }

    public InstantiationException createInstantiation() { return null; }

    /**
     * strictfp fixes floating-point semantics for the method body, although the body does no
     * arithmetic and returns null.
     */
    public strictfp ConstantsFragment createRuntimeResult(Runtime runtime, Year year, IllegalAccessError illegalAccessError, ZoneOffset zoneOffset, Class cls) { return null; }

    public strictfp Serializable createSerializable(KeyException keyException, Readable readable, ObjectStreamConstants objectStreamConstants, PrintStream printStream, Handler2 handler2, Writer writer) { return null; }

    public ClipboardBase() {}
}
