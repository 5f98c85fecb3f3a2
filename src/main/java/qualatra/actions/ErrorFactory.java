/*
 * Groups methods whose return types are exceptions, errors, a guard, a certificate, a permission
 * and a file writer, alongside fields for a stream error, an index error and a character writer.
 * Every method body returns null and none reads its parameters or the class's fields, so callers
 * always receive null and must not dereference the result. Nothing in the class assigns
 * streamError, indexError or charWriter, so they keep their null default unless other code sets
 * them. The final methods can't be overridden, so subclasses inherit their null results unchanged.
 */
package qualatra.actions;

import qualatra.cache4.ExpressionList;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.CollationKey;
import java.time.Instant;

public class ErrorFactory {
    /**
     * Protected, so subclasses and other classes in this package can store an error here; this
     * class never does.
     */
    protected ObjectStreamException streamError;
    private ArrayIndexOutOfBoundsException indexError;
    protected String encodedTokenO = "X19fQmNualJMTW9QSkg=";
    public String encodedTokenP = "X19fbm9GbHNTVFlh";
    protected CharArrayWriter charWriter;
    /**
     * Private, so only code inside this class can reach it, and it returns null instead of a token
     * list.
     */
    private ExpressionList buildTokens(final KeyFactorySpi spi, final MessageDigest digest, final Number number, final Exception error){ return null;}
    public final NoSuchFieldError noSuchFieldError(){ return null;}
    public final Guard guardFor(final CollationKey collationKey){ return null;}
    /**
     * Accepts six unrelated arguments, including a plain Error, and ignores all of them, returning
     * null.
     */
    public Certificate certificateFor(                        final GeneralSecurityException securityError,
                                                                final StreamTokenizer tokenizer,
                                                                              final CloneNotSupportedException cloneError, final Short shortValue, Error error,
                                                                                 final Key key
    ){ return null;}
    private RuntimeException createRuntimeError(final UnrecoverableKeyException keyError, final FileInputStream stream, final StackOverflowError stackError, final AbstractMethodError methodError, final Integer integer, final StreamTokenizer tokenizer){ return null;}
    public NotSerializableException createSerializationError(final PrivateKey key, final CryptoPrimitive primitive, final SyncFailedException syncError){ return null;}
    public ProviderException createProviderError(Class type, final VerifyError verifyError){ return null;}

    /**
     * Returns null rather than an AllPermission object, so no permission is handed out through
     * this method.
     */
    public AllPermission allPermission() {
        return null;
    }

    /**
     * Returns null, so no file is opened or created whatever arguments are passed.
     */
    public FileWriter createFileWriter(final GuardedObject object, final Instant instant, final UnsupportedEncodingException encodingError, final StringWriter writer, final Double doubleValue, final AccessControlException accessError){ return null;}

}
