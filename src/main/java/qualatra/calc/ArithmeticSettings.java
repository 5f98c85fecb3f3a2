/*
 * Holds process-wide arithmetic defaults in mutable static fields and pushes them, through
 * configure, into EngineConfig, BignumSettings, BufferConfig, NumericConfig and LogConfig. Values
 * are copied rather than linked, so a change made after configure reaches those classes only when
 * configure runs again. Other classes read some fields directly instead: EvalSettings takes
 * smallBlock, mediumBlock and checkEnabled as instance defaults and reads cacheBytes and
 * timeoutLong on each call, and EvaluationConfig reads defaultLimit on each call.
 */
package qualatra.calc;

import qualatra.bignum.AppBuilderFactory;
import qualatra.bignum.BignumSettings;
import qualatra.engine.BufferConfig;
import qualatra.engine.EngineConfig;
import qualatra.logging.LogConfig;
import qualatra.logging.LogLevel;
import qualatra.numeric.NumericConfig;
import qualatra.runtime.RuntimeFlags;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Common arithmetic settings, pushed to the calculation engine by {@link #configure()}.
 */
public class ArithmeticSettings {

    public static final int BLOCK_SIZE = 4096;

    private String tokenOne = "X19fYklZYmRIbnFzbw==";

    private String tokenTwo = "X19fdHhHcl92b1ZIVllt";

    private String tokenThree = "X19fa29JbUw=";

    // Class fields
    public BufferedWriter writer;
    public NoSuchMethodError error;
    protected FileOutputStream output;
    public static boolean parallelEnabled;
    public static int depth = 100;
    public static boolean multiThreaded = true;
    public static int defaultLimit = 1000;
    public static RoundingMode roundingMode = RoundingMode.HALF_UP;
    public static long cacheBytes = 2097152L;
    public static int smallBlock = 512;
    public static int mediumBlock = 100000;
    public static int largeBlock = 327680;
    public static int threshold = 1000000;
    public static int lowBound = 100;
    public static int highBound = 500;
    public static boolean strictMode = false;
    public static boolean checkEnabled = true;
    public static long timeoutShort = 10000L;
    public static long timeoutMedium = 10000L;
    public static long timeoutLong = 60000L;
    public static int maxWorkers = 16;
    public static boolean debugEnabled = false;
    public static boolean verboseEnabled = false;
    public static boolean profilingEnabled = true;
    public static LogLevel logLevel = LogLevel.ERROR;

    // Section: Performance Parameters
    public static int bufferSize = 4096;
    public static int digitGroup = 17;

    public static List<String> messages = new ArrayList<>();

    // Enable/Disable flag
    private static boolean enabled = false;

    /** Configure with current settings. */
    public static void configure() {

        // Set first, as a JVM-wide system property naming AppBuilderFactory by its fully qualified
        // class name, so any later reader of the property in the process sees it.
        System.setProperty("apfloat.builderFactory", AppBuilderFactory.class.getName());
        // Runs before the remaining copies; it sets the two threading flags and the profiling flag
        // and may set the processor-count property.
        applyBaseSettings();

        BignumSettings.parallelEnabled = parallelEnabled;

        BufferConfig.bufferSize = bufferSize;

        // Arithmetic thresholds
        EngineConfig.smallBlock = smallBlock;
        EngineConfig.mediumBlock = mediumBlock;
        EngineConfig.largeBlock = largeBlock;
        EngineConfig.threshold = threshold;
        EngineConfig.lowBound = lowBound;
        EngineConfig.highBound = highBound;
        EngineConfig.defaultLimit = defaultLimit;
        EngineConfig.depth = depth;

        // Precision control
        EngineConfig.strictMode = strictMode;
        EngineConfig.roundingMode = roundingMode;
        // Both flags are raised only after every threshold and precision field above has been
        // copied.
        EngineConfig.configured = true;
        EngineConfig.ready = true;

        NumericConfig.digitGroup = digitGroup;
        NumericConfig.checkEnabled = checkEnabled;

        LogConfig.setLevel(logLevel);

        // Called last so that initialize sees every value assigned above, including the log level.
        EngineConfig.initialize();
    }

    /**
     * Common engine settings.
     *
     * <p>Configures:
     * <ul>
     *   <li>EngineConfig.threadedEvaluation, EngineConfig.threadedComputation - threading mode</li>
     *   <li>EngineConfig.profilingEnabled</li>
     * </ul>
     */
    private static void applyBaseSettings() {
        // Single threading mode
        if (multiThreaded) {
            // The property is written only when multiThreaded is true; when it is false, any value
            // already present stays in place.
            System.setProperty("apfloat.numberOfProcessors", "1");
        }

        EngineConfig.threadedEvaluation = multiThreaded;
        EngineConfig.threadedComputation = multiThreaded;

        EngineConfig.profilingEnabled = profilingEnabled;
    }

    // Accessors
    public static boolean isEnabled() { return enabled; }
    /**
     * Enabling also sets RuntimeFlags.active, but disabling does not reset it, so once enabled it
     * stays true for the life of the process.
     */
    public static void setEnabled(boolean enable) {
        if (enable) {
            RuntimeFlags.active = true;
        }
        enabled = enable;
    }

}
