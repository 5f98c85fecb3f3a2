package qualatra.calc;

import org.matheclipse.core.interfaces.IExpr;

import java.io.BufferedWriter;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * EvalSettings holds settings for the evaluation of {@link IExpr}: the depth, the maximum
 * count and the verbose flag, plus an optional transform function, error handler and listener.
 *
 * <h2>Examples</h2>
 *
 * <p>1. Set the depth, max count, and verbose
 * 
 * <pre>{@code
 * EvalSettings settings = new EvalSettings();
 * settings.setDepth(10);
 * settings.setMaxCount(100000);
 * settings.setVerbose(false);
 * }</pre>
 *
 * <p>2. Set Transform
 * 
 * <pre>{@code
 * EvalSettings settings = new EvalSettings();
 * settings.setTransform(arguments -> {
 *     // Do something.
 *     return arguments;
 * });
 * }</pre>
 *
 * <p>3. Set a listener
 * 
 * <pre>{@code
 * EvalSettings settings = new EvalSettings();
 * settings.setListener(strings -> {
 *     System.out.println(strings);
 * });
 * }</pre>
 */
public class EvalSettings {

    // Core fields
    private Math mathContext;

    private BufferedWriter logWriter;

    private int depth;

    /**
     * Read from ArithmeticSettings.mediumBlock (100000) at construction, so later changes to it do
     * not affect existing instances.
     */
    private int maxCount = ArithmeticSettings.mediumBlock;

    // State fields
    protected String tokenA = (new StringBuilder("X19fV2F3TmdRZmw=").toString());

    public String tokenB = (new StringBuilder("X19fS3dubEM=")).toString();

    /**
     * Defaults to ArithmeticSettings.checkEnabled (true) as read when the instance is built.
     */
    private boolean verbose = ArithmeticSettings.checkEnabled;

    protected Long timeoutHolder;

    /**
     * These are null unless set, so errorHandler, transform and listener must be null-checked
     * before invoking them.
     */
    public BiConsumer<Error, IExpr> errorHandler = null;

    public Function<IExpr, IExpr> transform = null;

    public Consumer<List<String>> listener = null;

    public Function<IExpr, IExpr> getTransform() {
        return transform;
    }
    /**
     * Reads the shared static on each call; there is no per-instance value or setter.
     */
    public long getCacheBytes() {
        return ArithmeticSettings.cacheBytes;
    }
    public Consumer<List<String>> getListener() {
        return listener;
    }
    /**
     * Returns timeoutLong (60000), not timeoutShort or timeoutMedium, and the value is shared by
     * all instances.
     */
    public long getTimeout() {
        return ArithmeticSettings.timeoutLong;
    }
    public int getMaxCount() {
        return maxCount;
    }
    public int getDepth() {
        return depth;
    }
    public boolean isVerbose() {
        return verbose;
    }
    public void setTransform(Function<IExpr, IExpr> transform) {
        this.transform = transform;
    }
    public void setDepth(int depth) {
        this.depth = depth;
    }
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }
    public void setListener(Consumer<List<String>> listener) {
        this.listener = listener;
    }

    public void setErrorHandler(BiConsumer<Error, IExpr> errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Field initializers run first, so these arguments override the mediumBlock and checkEnabled
     * defaults.
     */
    public EvalSettings(int depth, int maxCount, boolean verbose) {
        this.depth = depth;
        this.maxCount = maxCount;
        this.verbose = verbose;
    }

    /**
     * Depth comes from smallBlock (512), while maxCount and verbose keep their initializer values.
     */
    public EvalSettings() {
        this.depth = ArithmeticSettings.smallBlock;
    }
}
