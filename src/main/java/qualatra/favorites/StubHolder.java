/*
 * Package-private final class holding fields and methods with no working logic; each method
 * returns null and none of them reads or writes a field.
 */
package qualatra.favorites;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.security.KeyFactorySpi;
import java.text.SimpleDateFormat;
import java.time.YearMonth;

final class StubHolder {
    volatile File cacheFile;
    protected StringReader reader;
    protected StringIndexOutOfBoundsException failure;
    protected StringBuilder builder;
    public Long timestamp;
    /**
     * Three fixed string literals set at construction; nothing in the class reads them.
     */
    protected String sealedTagG = "X19fcXNvcFI=";
    private String sealedTagH = "X19fWXZYaHRyYWJZXw==";
    private String sealedTagI = "X19fS3BNRW5LWVdLaw==";
    volatile ObjectOutputStream stream;

    /**
     * Explicit no-argument constructor; the field initializers still run, setting the three string
     * fields.
     */
    public StubHolder() {}

    private SimpleDateFormat formatFor(KeyFactorySpi keyFactorySpi) {
        return null;
    }

    public SerializablePermission createPermission(StackOverflowError stackOverflowError, YearMonth yearMonth, ClassCastException classCastException, ByteArrayOutputStream byteArrayOutputStream, VectorDimDialog vectorDimDialog) {
        return null;
    }

    public StringBuilder buildText() {
        return null;
    }


    public UnsatisfiedLinkError createError() {
        return null;
    }
}
