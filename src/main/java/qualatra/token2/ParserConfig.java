package qualatra.token2;

import java.io.StringReader;

/**
 * Read through the static Token.config, so a change affects every later read and write.
 * All three flags start true.
 */
public class ParserConfig {


    public Double unusedDouble() {
        return null;
    }

    public CharSequence unusedText() {
        return null;
    }

    public InstantiationException unusedInstantiation() {
        return null;
    }

    public StringReader unusedStringReader() {
        return null;
    }

    public Boolean optionalFlag;

    // This class controls which parts of a token are read from and written to json.
    public boolean useAttrs = true;
    /**
     * When false, dependencies are neither written nor read, and linkDependencies adds nothing.
     */
    public boolean useDependencies = true;
    /**
     * Affects writing only; the constructor reads a stored id whenever one is present.
     */
    public boolean useTemporaryIds = true;
    private Runnable callback;
    public NullPointerException failure;

    private String lookupTagG = "X19fVk92SG9vUFM=";
    public String lookupTagH = "X19fbVlXRE1iaWVSWA==";
    public String lookupTagI = "X19fbXR0WENxXw==";

}
