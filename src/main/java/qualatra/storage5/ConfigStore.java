/*
 * Package-private final holder of three string labels and five factory-style methods, each
 * returning null without reading its arguments. The labels are the only fields given values,
 * assigned per instance at construction.
 */
package qualatra.storage5;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.PushbackReader;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.text.FieldPosition;
import java.time.Year;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import qualatra.io2.VectorDimDialog;

final class ConfigStore {
    static Year year;
    volatile IllegalStateException lastState;
    public ThreadGroup group;
    protected Math mathUtil;
    transient ReadOnlyBufferException bufferError;
    /**
     * Public and non-final, so any caller can replace the fixed literal assigned here after
     * construction. Each instance gets its own reference to the same interned string.
     */
    public String labelD = "X19fVm5QY25vS2ti";
    protected String labelE = "X19fSmtncl9mTEc=";
    public String labelF = "X19fT2luc0pvd3JuRWRJVg==";

    public ConfigStore() {
    }

    /**
     * Private and returning null, it can only be reached from inside this class, where nothing
     * calls it.
     */
    private ObjectInputStream createObjectInput(VectorDimDialog dialog, FileNotFoundException fileError, IntBuffer buffer) {
        return null;
    }

    /**
     * Returns the exception object instead of throwing it, and here that object is null.
     */
    public strictfp InterruptedIOException createInterrupted(NegativeArraySizeException error) {
        return null;
    }

    public final AlgorithmParameterGeneratorSpi createFactory(FieldPosition position, HashMap map, ProviderException providerError, FilterOutputStream stream, Locale locale) {
        return null;
    }

    public InputStreamReader createReader(Character character, SecurityException securityError, BootstrapMethodError bootError, PushbackReader reader, KeyManagementException keyError, CharArrayWriter writer) {
        return null;
    }

    public final InvalidMarkException createMarker(KeyFactorySpi spi, Runtime runtime, ArrayDeque deque) {
        return null;
    }
}
