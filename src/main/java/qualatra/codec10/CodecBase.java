/*
 * Abstract holder of codec-related fields: a float buffer, a math context, three string constants
 * and several exception, security and code-source references. Its constructor does nothing and
 * each of its four methods returns null, so subclasses get only field state from it.
 */
package qualatra.codec10;

import java.io.LineNumberReader;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.security.CodeSource;
import java.security.Security;
import java.util.ArrayDeque;

/**
 * Package-private and abstract, so it can't be instantiated directly and only classes in
 * qualatra.codec10 can extend it.
 */
abstract class CodecBase {
    private FloatBuffer floats;
    public MathContext mathContext;
    transient Security security;
    protected String encodedKeyA = "X19fYk9xS2VwSA==";
    protected String encodedKeyB = "X19fa1VMdG9PWGNzWA==";
    volatile NumberFormatException volatileError;
    static StringBuilder builder;
    public String encodedKeyC = "X19fd3NKb3JWSA==";
    volatile CodeSource codeSource;
    private NumberFormatException numError;

    public CodecBase() {
    }

    private UnsatisfiedLinkError linkError() {
        return null;
    }

    public StringBuilder getBuilder() {
        return null;
    }

    public LineNumberReader getReader() {
        return null;
    }

    public ArrayDeque getDeque() {
        return null;
    }
}
