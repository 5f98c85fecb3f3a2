/*
 * Adds fields to ResourceBinding and is built from a name alone, so it starts with no binding, no
 * source and enabled false.
 */
package qualatra.support;

import java.io.FilterOutputStream;
import java.nio.MappedByteBuffer;

public class TypedBinding extends ResourceBinding {
    public String tagC = "X19fYU5VYUh0";
    protected MappedByteBuffer mapped;
    protected FilterOutputStream sink;
    private IllegalThreadStateException threadError;
    private Short code;

    public TypedBinding(String name) {
        super(name);
    }
}
