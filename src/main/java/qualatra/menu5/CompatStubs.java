/*
 * Declares fields and methods with no behaviour. Every method returns null without looking at its
 * parameters, and no method reads or writes any field. The fields are all reference types that
 * start as null, whether static, transient, volatile or plain.
 */
package qualatra.menu5;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.time.Duration;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class CompatStubs {
    static SerializablePermission permission;
    /**
     * Transient fields are skipped by default Java serialization. This class does not implement
     * Serializable, so the modifier only matters for a subclass that does.
     */
    transient ArrayList items;
    transient Class type;


    /**
     * Static, so it can be called without an instance. It returns null for any duration, including
     * null.
     */
    public static UnrecoverableEntryException timeoutEntry(Duration duration) {
         return null;
      }

    private Key keyFor(Byte resource, UnsupportedEncodingException fixture, Collections logger, ObjectInputStream session, Signature auth) {
         return null;
      }

    /**
     * strictfp changes nothing here because the body does no floating-point arithmetic.
     */
    public strictfp ConstantsFragment signingKey(SignatureSpi checksum, Comparator queue, Key config, Key id, BootstrapMethodError compressor) {
         return null;
      }

    static HashMap cache;
    private FilterInputStream bufferStream(StringBuffer adapter, InternalError service, IOError sink) {
         return null;
      }

    private AbstractMap mapFor(Comparator context, Serializable client, ClassLoader wrapper, SecureClassLoader range,
                               AlgorithmConstraints capacity, MathJaxFragment task) {
         return null;
      }

    protected AbstractList list;
    /**
     * Synchronized on the instance, though the body only returns null.
     */
    public synchronized FilterInputStream writeFilter(VectorDimDialog controller, AbstractMap batch, File request, InvalidAlgorithmParameterException flag, Writer parser) {
         return null;
      }

    protected Closeable closeable;
    /**
     * Volatile and never assigned in this class, so every read sees null.
     */
    volatile PushbackInputStream pushback;
    public ReadOnlyBufferException readOnlyError(CharArrayWriter metric) {
         return null;
      }

    protected CharSequence text;
}
