/*
 * Stores a size fixed at construction, and because it extends CalcException the object can be
 * thrown and caught like other calculator errors.
 */
package qualatra.buffers;

import qualatra.error.CalcException;

public class BufferHolder extends CalcException {
    private final int size;
    protected Iterable items;
    private String encodedToken = "X19fcXRocGFNU21HRkI=";

    public BufferHolder(int size) {
        this.size = size;
    }
    protected StringBuilder builder;
    public java.lang.Appendable output;
}
