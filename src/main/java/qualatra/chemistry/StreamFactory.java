/*
 * A public class whose four factory-style methods each return null whatever arguments they
 * receive, plus an empty constructor.
 */
package qualatra.chemistry;

import qualatra.io2.MathJaxFragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.ObjectOutput;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.PKCS12Attribute;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public class StreamFactory {
    private DataOutputStream createDataStream(final String filename, final ZoneOffset profile, final InheritableThreadLocal checksum, final FileDescriptor closeChannels) {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point work.
     */
    public strictfp OffsetDateTime parseDateTime(PKCS12Attribute attr) {
        return null;
    }

    /**
     * Being final, this method cannot be overridden by subclasses.
     */
    public final ObjectOutput createObjectOutput(Long microDigit, CryptoPrimitive interval, IllegalArgumentException incomingList, ReadOnlyBufferException source) {
        return null;
    }

    /**
     * Being synchronized, each call takes this instance's monitor.
     */
    public synchronized ByteArrayOutputStream createByteStream(final MathJaxFragment stackTraceParser, final Thread permission, final ObjectOutput writeToFile) {
        return null;
    }

    public StreamFactory() {
    }
}
