/*
 * Holds a set of unrelated fields and three methods, each returning null, with no logic tying them
 * together. The no-argument constructor sets nothing beyond the two string field initialisers.
 */
package qualatra.menu5;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.StringWriter;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Package-private and final, so it is usable only inside qualatra.menu5 and cannot be subclassed.
 * All three methods return null.
 */
final class CompatHolder {
    static DataInputStream dataReader;
    public ClassCircularityError classError;
    static Number number;
    /**
     * Fixed string values assigned at construction. Nothing in this class reads them.
     */
    public String tokenOne = "X19fUWtLYklmZUo=";
    public String tokenTwo = "X19fbHl1SUtm";
    private PKCS12Attribute attribute;
    public Runnable task;
    protected PolicySpi policy;
    static SimpleDateFormat dateFormat;

    public CompatHolder() {}

    private IllegalStateException errorState() {
         return null;
      }

    private NoSuchProviderException readEntries(DataInput job, HashMap filter, StringWriter page) {
         return null;
      }

    public ByteArrayOutputStream buffer() {
         return null;
      }
}
