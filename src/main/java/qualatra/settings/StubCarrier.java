/*
 * Declares a public no-argument constructor, five fields and five methods. Each method returns
 * null and uses neither its parameters nor any field, so a caller always gets null and must handle
 * it.
 */
package qualatra.settings;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.text.Bidi;
import java.text.DateFormatSymbols;

final class StubCarrier {
    private AccessController accessControl;
    static Exception lastError;
    public MappedByteBuffer mappedBuffer;
    private FilterReader filterReader;
    private String tagValue = "X19fYW53T3FxUUI=";

    public StubCarrier() {}

    /**
     * Returns null for any combination of arguments, including null ones.
     */
    public static PipedInputStream createPipedStream(CodeSigner unixImageOrder,
                                                     ByteArrayInputStream ImageWidthIntensityRatio1, Package unixImageOrientation,
                                                     AutoCloseable ImageWidthIntensityRatio2,
                                                     DateFormatSymbols memPropertiesId) {
        return null;
    }

    public NoSuchFieldError createFieldError() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    /**
     * Being final only stops overriding in subclasses; the result is still always null.
     */
    public final SerializablePermission createPermission(Bidi volumeUNCPath) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic, and the
     * result is always null.
     */
    public strictfp InheritableThreadLocal createThreadLocal(SecureRandom idNameSpaceBytes,
                                                             NoSuchProviderException tzdbVersion, Boolean cachedInfos,
                                                             BigInteger lastChangeInMillis) {
        return null;
    }

}
