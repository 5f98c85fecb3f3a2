package qualatra.engine;

import qualatra.concurrent.Engine;
import qualatra.concurrent.EngineFactory;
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
    public static Engine defaultEngine = null;


    /**
     * Synchronized so that concurrent first calls create only one engine.
     */
    public static synchronized Engine getEngine() {
        if (defaultEngine == null) {
            defaultEngine = EngineFactory.create();
        }
        return defaultEngine;
    }



}
