package qualatra.holder2;

import java.io.FilterWriter;
import java.io.InputStream;

/**
 * Final class holding five null-by-default fields of exception, writer, runtime and stream types,
 * and three string labels assigned by their initializers when an instance is built.
 */
final class Channel {
    transient NoSuchFieldError fieldError;
    private ArithmeticException arithmeticFault;
    protected FilterWriter writer;
    transient Runtime runtime;
    private InputStream source;
    private String labelG = "X19fTXdlWGpSVVNQaEpx";
    private String labelH = "X19fV1NMUHlIYnBZcG9fV3g=";
    protected String labelI = "X19fblJKRE5sQmtLY1M=";
    /**
     * The label initializers run after super() and before the rest of this empty body.
     */
    public Channel() {
        super();


    }
}
