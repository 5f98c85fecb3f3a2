/*
 * NamedBase subclass with one extra string field; readMarkError returns null rather than an
 * exception object.
 */
package qualatra.support2;

import java.nio.InvalidMarkException;

public class ValueHolder extends NamedBase {
    private String tagJ = "X19fYXZSdFhKZk93";

    public ValueHolder(String name) { super(name); }

    public InvalidMarkException readMarkError() { return null;
    }
}
