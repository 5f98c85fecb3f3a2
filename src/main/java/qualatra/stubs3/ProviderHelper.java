/*
 * Declares a private string field and several methods, each of which returns null without reading
 * its parameters. Some methods are public, some are private and two are final. None of them shares
 * state with the others.
 */
package qualatra.stubs3;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.nio.LongBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.Principal;
import java.security.Provider;
import java.security.ProviderException;

@SuppressWarnings("ALL")
public class ProviderHelper {
    /**
     * final, so a subclass cannot change it. Callers always receive null.
     */
    public final ProviderException findProviderException(
            Principal prcpl
    ) {
        return null;
    }
    /**
     * Private, and ignores all six arguments.
     */
    private Character createCharacter(
            AutoCloseable cls,
            LongBuffer lb,
            SecurityException sec,
            CharConversionException chrcv,
            Math mth,
            Short os4) {
        return null;
    }

    /**
     * Returns null for any builder, integer or stream it is given.
     */
    public strictfp ReflectiveOperationException createReflectiveError(
            StringBuilder strbd,
            Integer vint,
            PipedInputStream pipeis
            ) {
        return null;
    }
    private String keyA="X19fYWJZT0dkTk5xSU4=";
    private ClassCircularityError createClassCircularityError(
            FileReader filrd,
            DomainLoadStoreParameter dlsp
    ) {
        return null;
    }
    /**
     * Private and takes no arguments.
     */
    private UnknownError createUnknownError() {
        return null;
    }

    public InvalidAlgorithmParameterException createParamError(
            IllegalMonitorStateException ids,
            DataInputStream dis,
            PipedReader pplrd,
            FileDescriptor fileds
    ) {
        return null;
    }

    /**
     * Returns null, so reading from the result throws NullPointerException.
     */
    public InputStream openStream(
            Provider prov,
            ThreadLocal tdlc
    ) {
        return null;
    }
    /**
     * Unboxing the null it returns into a char throws NullPointerException.
     */
    public Character createCharValue() {
        return null;
    }

}
