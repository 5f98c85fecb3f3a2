/*
 * Holds clock, buffer and stream references and offers conversion-style methods that each return
 * null regardless of arguments, so no result depends on the fields or on the order of calls.
 * breaker is static and shared by every instance. shortsFor is synchronized on the instance, and
 * digestStreamFor is strictfp.
 */
package qualatra.codec2;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Policy;
import java.security.Signature;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.YearMonth;
import java.time.ZoneId;

/**
 * Final and package-private; only qualatra.codec2 code can create it.
 */
final class ClockWrapper {
    protected BufferedOutputStream bufOut;
    static BreakIterator breaker;
    public synchronized ShortBuffer shortsFor(Policy grammar, InstantiationException translator, SimpleDateFormat verifier, Class mapper) {
        return null;
    }

    private ObjectOutputStream objectOut;
    public strictfp DigestInputStream digestStreamFor(PipedOutputStream transformer, LineNumberReader store, LongBuffer buffer) {
        return null;
    }

    private Iterable iterableFor(ProcessBuilder engine, UnitConverterFragment registry, Signature driver, IllegalThreadStateException publisher) {
        return null;
    }

    private AttributedString describePair(KeyPair certificate, DigestInputStream session, FileInputStream factory) {
        return null;
    }

    /**
     * Math has a private constructor and cannot be instantiated, so null is the only value this
     * method can return.
     */
    public Math mathFor(AlgorithmParameterGeneratorSpi key) {
        return null;
    }

    private KeyStore keyStoreFor(YearMonth instance, AlgorithmConstraints validator) {
        return null;
    }

    public BufferedOutputStream outputFor(AttributedString server, IncompatibleClassChangeError context, ChoiceFormat continuation, CodeSource module, PipedOutputStream sink, ZoneId region) {
        return null;
    }

    /**
     * Not final, so any code in the package can swap the clock; it starts null.
     */
    public Clock clock;
    public LongBuffer longs;
    public Character charValue;

    public ClockWrapper() {}
}
