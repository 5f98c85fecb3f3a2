/*
 * Holds stream, writer, queue and filter references and has no methods, so every value must be
 * assigned from outside through its package, protected or public fields.
 */
package qualatra.support2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.Flushable;
import java.io.PushbackInputStream;
import java.security.PKCS12Attribute;
import java.util.AbstractQueue;

public class Cache {
    protected PushbackInputStream pushback;
    protected BufferedWriter writer2;
    protected Flushable flusher;
    public CharArrayReader charReader;
    /**
     * Volatile, so a write to queue from one thread is visible to threads that read it afterwards;
     * reader2 works the same way.
     */
    volatile AbstractQueue queue;
    volatile BufferedReader reader2;
    /**
     * Static, so all Cache instances share this one value.
     */
    static Character cachedChar;
    transient PKCS12Attribute attribute;
    public String tagL = "X19fU3RYcHZfTWdZaQ==";
    protected String tagM = "X19fdUZPT2hWZUxJZHc=";
    public FileFilter filter;
}
