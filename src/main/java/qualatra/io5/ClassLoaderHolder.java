/*
 * Final holder of class-loading and error-related fields that cannot be subclassed. Its two public
 * methods return null and touch no state. The loader and ratio fields are volatile, so writes are
 * visible across threads, and output is static and shared.
 */
package qualatra.io5;

import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;

final class ClassLoaderHolder {
    protected CharConversionException encodingError;
    protected IllegalAccessError accessError;
    static ObjectOutput output;
    private InvalidObjectException objectError;
    volatile Float ratio;
    volatile ClassLoader loader;

    public InvalidClassException buildClassError() {
        return null;
    }
    private FileWriter writer;
    public ArrayStoreException storeError;

    private Number number;


    public AssertionError createFailure() {
        return null;
    }

    public ClassLoaderHolder() {}
}
