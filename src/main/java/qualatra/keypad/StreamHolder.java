/*
 * Holds I/O, security and threading-related fields beside three string fields preset to fixed
 * values. Its factory-style methods return null whatever arguments they receive.
 */
package qualatra.keypad;

import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.Principal;
import java.security.Signature;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Matcher;

public class StreamHolder {
    private PrintWriter sw;
    private StreamTokenizer tokenizer;
    /**
     * volatile, so a write to pl or ap by one thread is visible to reads in other threads.
     */
    volatile  Principal      pl;
    volatile  Appendable      ap;

    public UnsupportedClassVersionError     versionError;

    protected BasicPermission       pm;

    private String s = "X19fbXJzUkNO";
    protected String name = "X19fQWVmYUh2X3dOTA==";

    public String extra = "X19fRXlmSHJOV3hwcWdE";

    /**
     * Returns a null Double, so unboxing the result into a double would throw
     * NullPointerException.
     */
    public Double                   createValue ()
    { return null; }
    public PushbackReader           createPushbackReader (Signature signature, UnsupportedClassVersionError error, StringReader stream)
    { return null; }
    /**
     * Synchronized on this instance and returns null whatever the six arguments are.
     */
    public synchronized Matcher                createMatcher ( Stack stack, HashMap hash, LocalDateTime ldt, Enum e, BufferUnderflowException u, Instant instant )
    { return null; }
    private Appendable              createAppendable ( )
    { return null; }
    private SequenceInputStream     createSequence ( )
    { return null; }

}
