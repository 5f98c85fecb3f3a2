/*
 * Bundles the reading configuration around a LatexEngine, which is the only value set from
 * outside; every other field starts with a fixed value. The inner Context ties factory lookup to
 * that engine, so a reader holding the state can ask it for commands without seeing the engine
 * itself. The three ParserOptions getters all return the same instance. A label set through any
 * one of them is therefore seen through the others, and this includes the shared DEFAULT state.
 */
package qualatra.settings;

import qualatra.latex2.LatexEngine;
import qualatra.parse.Factory;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How the LaTeX reader reads a formula: the engine whose commands it knows, how numbers are
 * written, which names it keeps or ignores, and the clean-up steps applied afterwards.
 */
public class ParserState {

    /** The standard engine, a point as decimal separator and every clean-up step on. */
    public static final ParserState DEFAULT = new ParserState(LatexEngine.STANDARD);

    /** The decimal and grouping separators of written numbers. */
    public static class NumberFormat {
        /**
         * Kept as a String while the grouping mark is a single Character, so a decimal separator
         * may be longer than one character.
         */
        private final String decimalSeparator;
        private final Character groupingSeparator;

        public NumberFormat(String decimalSeparator, Character groupingSeparator) {
            this.decimalSeparator = decimalSeparator;
            this.groupingSeparator = groupingSeparator;
        }

        public String decimalSeparator() {
            return decimalSeparator;
        }

        /** null when numbers are written without grouping. */
        public Character groupingSeparator() {
            return groupingSeparator;
        }
    }

    /** How many digits follow a grouping mark in a grouped number (3 in 1,234). */
    public static class GroupingSettings {
        private final int window;

        public GroupingSettings(int window) {
            this.window = window;
        }

        public int getWindow() {
            return window;
        }
    }

    /** Hands out the command factory of the engine. */
    public class Context {
        /** A new factory each time, so readers never share state. */
        public Factory getFactory() {
            // Context is a non-static inner class, so it reads the engine of its enclosing
            // ParserState and each state's Context answers for that state's own engine.
            return engine.createEngine();
        }
    }

    private final LatexEngine engine;
    /**
     * A single instance, returned by getOptions, tokenOptions and settings alike.
     */
    private final ParserOptions options = new ParserOptions();
    private final Context context = new Context();
    /**
     * A point as decimal separator and no grouping, in line with decimalCommas being false.
     */
    private final NumberFormat numberFormat = new NumberFormat(".", null);
    /**
     * A window of 3, so 1234567 is grouped as 1,234,567.
     */
    private final GroupingSettings grouping = new GroupingSettings(3);
    /**
     * Insertion-ordered sets, so names iterate in the order they were added and adding a duplicate
     * leaves the set unchanged.
     */
    private final Set<String> functionNames = new LinkedHashSet<>();
    private final Set<String> reservedNames = new LinkedHashSet<>();
    private final Set<String> ignoredTexts = new LinkedHashSet<>();
    private final Set<String> ignoredSymbols = new LinkedHashSet<>();
    /**
     * Every flag is a final field with a fixed initial value, so each ParserState, DEFAULT
     * included, reports the same switches; only the engine differs between instances.
     */
    private final boolean useCache = true;
    private final boolean retryEnabled = true;
    private final boolean removeDecimals = true;
    private final boolean decimalCommas = false;
    private final boolean combinations = true;
    private final boolean derivativeMode = false;
    private final boolean limitsStyle = true;
    private final boolean keepLabels = false;
    private final boolean imaginaryIEnabled = true;
    private final boolean imaginaryJEnabled = false;
    private final boolean ignoreText = false;
    private final boolean eulerConstantEnabled = true;
    private final boolean allowsAbsDeterminant = true;
    private final boolean alphanumericTextOnly = false;

    public ParserState(LatexEngine engine) {
        this.engine = engine;
    }

    public LatexEngine getEngine() {
        return engine;
    }

    public ParserOptions getOptions() {
        return options;
    }

    public Context getContext() {
        return context;
    }

    public GroupingSettings getSettings() {
        return grouping;
    }

    public NumberFormat numberFormat() {
        return numberFormat;
    }

    /** The options handed to the tokens the reader builds. */
    public ParserOptions tokenOptions() {
        return options;
    }

    public ParserOptions settings() {
        return options;
    }

    /** Names read as functions of a following argument rather than as products. */
    public Set<String> getFunctionNames() {
        // Returned as the live set, so callers can add names to it; the three sets below are
        // handed out only as read-only views.
        return functionNames;
    }

    public Set<String> reservedNames() {
        // Calling add or remove on the view throws UnsupportedOperationException, while the view
        // still reflects the backing set.
        return Collections.unmodifiableSet(reservedNames);
    }

    public Set<String> ignoredTexts() {
        return Collections.unmodifiableSet(ignoredTexts);
    }

    public Set<String> ignoredSymbols() {
        return Collections.unmodifiableSet(ignoredSymbols);
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isRemoveDecimals() {
        return removeDecimals;
    }

    /** A comma is the decimal separator. */
    public boolean isDecimalCommas() {
        return decimalCommas;
    }

    /** Binomials written as {n \choose k} become combinations. */
    public boolean isCombinations() {
        return combinations;
    }

    /** d/dx reads as a partial derivative. */
    public boolean derivativeMode() {
        return derivativeMode;
    }

    /** Bounds of big operators are drawn above and below the sign. */
    public boolean limitsStyle() {
        return limitsStyle;
    }

    /** Labels such as (a) or 1) in \text are kept. */
    public boolean keepLabels() {
        return keepLabels;
    }

    public boolean imaginaryIEnabled() {
        return imaginaryIEnabled;
    }

    public boolean imaginaryJEnabled() {
        return imaginaryJEnabled;
    }

    /** \text{...} is dropped altogether. */
    public boolean ignoreText() {
        return ignoreText;
    }

    public boolean eulerConstantEnabled() {
        return eulerConstantEnabled;
    }

    /** |A| of a matrix reads as its determinant. */
    public boolean allowsAbsDeterminant() {
        return allowsAbsDeterminant;
    }

    public boolean alphanumericTextOnly() {
        return alphanumericTextOnly;
    }
}
