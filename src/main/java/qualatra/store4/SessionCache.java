/*
 * Package-private, final holder of per-session values: a clock, a timeout, a console, a reader, a
 * guard, buffers, boxed numbers and a failure slot, with no methods beyond the no-argument
 * constructor.
 */
package qualatra.store4;

import java.io.Console;
import java.io.PushbackReader;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.Guard;
import java.text.AttributedCharacterIterator;
import java.time.Clock;
import java.time.Duration;

/**
 * Package-private and final, so only code in qualatra.store4 can create it and no subclass can
 * extend it.
 */
final class SessionCache {
    public String labelOne = "X19fU19NeEhZ";

    /**
     * bufferPool and textIterator are static, so every SessionCache shares the same two
     * references.
     */
    static IntBuffer bufferPool;
    volatile Console console;
    transient PushbackReader pushbackReader;

    private String labelTwo = "X19fQmJlWUpyaWR2SGRRVg==";

    public Short shortValue;
    /**
     * Boxed Byte and Short fields may be null, their value until assigned, and unboxing them then
     * throws NullPointerException.
     */
    private Byte byteValue;
    static AttributedCharacterIterator textIterator;
    protected ShortBuffer shortBuffer;
    protected Guard securityGuard;
    private UnsupportedEncodingException encodingError;
    protected String labelThree = "X19fSk1WaU5EdUdYX0l0Yw==";
    /**
     * clock, timeout and failure are volatile, so a write from one thread is visible to later
     * reads from others without locking.
     */
    volatile Clock clock;
    volatile UnknownError failure;
    volatile Duration timeout;

    public SessionCache() {}
}
