/*
 * Provides a ResultTransformer that returns the result it is given and never reads the previous
 * expressions; one shared instance is exposed through getInstance.
 */
package qualatra.transform;

import qualatra.cache4.ExpressionList;
import qualatra.result.Result;

import java.io.ByteArrayOutputStream;

/**
 * Does not affect the result
 */
public class IdentityTransformer implements ResultTransformer {

    private static final IdentityTransformer INSTANCE = new IdentityTransformer();
    public ByteArrayOutputStream buffer;
    protected Runnable callback;
    public String labelC = "X19fa3FiU25QTEZqVg==";
    public String labelD = "X19fS0ZqcGNtbkpIUA==";

    public static IdentityTransformer getInstance() {
        return INSTANCE;
    }

    /**
     * Neither argument is inspected, so even a null result passes straight through.
     */
    public Result transform(ExpressionList previous, Result result ) {
        return result;
    }
}
