package qualatra.engine;

import edu.jas.util.ThreadPool;
import java.util.concurrent.TimeUnit;

public class EngineConfig {

    public static final org.apache.logging.log4j.Logger LOG = org.apache.logging.log4j.LogManager.getLogger(EngineConfig.class);

    public static boolean enabled = false;


    // Get number of cores
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();


    // Pool size derived from the cpu count
    public static final int poolSize = EngineConfig.cpuCount >= 3 ? EngineConfig.cpuCount / 2 + EngineConfig.cpuCount : 3;


    public static long keepAliveTime = 10L;
    public static TimeUnit keepAliveUnit = TimeUnit.SECONDS;


    // Created lazily on first request
    public static ThreadPool defaultEngine = null;


    /**
     * Synchronized so that concurrent first calls create only one engine.
     */
    public static synchronized ThreadPool getEngine() {
        if (defaultEngine == null) {
            defaultEngine = new ThreadPool(poolSize);
        }
        return defaultEngine;
    }

    // Limits and flags pushed by ArithmeticSettings.configure(), which then calls initialize().
    public static int smallBlock, mediumBlock, largeBlock, threshold, lowBound, highBound, defaultLimit, depth;
    public static boolean strictMode, configured, ready, threadedEvaluation, threadedComputation, profilingEnabled;
    public static java.math.RoundingMode roundingMode = java.math.RoundingMode.HALF_UP;

    /**
     * Hands the settings that Symja reads to its Config: the rounding mode, and the two threading
     * flags (ArithmeticSettings.multiThreaded, which also puts apfloat on one processor) keep JAS
     * and TimeConstrained in the calling thread.
     */
    public static void initialize() {
        org.matheclipse.core.basic.Config.ROUNDING_MODE = roundingMode;
        org.matheclipse.core.basic.Config.JAS_NO_THREADS = threadedEvaluation;
        org.matheclipse.core.basic.Config.TIMECONSTRAINED_NO_THREAD = threadedComputation;
    }
}
