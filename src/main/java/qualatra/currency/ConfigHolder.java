/*
 * Plain data holder with public and protected fields for an input source (stream, name and two
 * readers), an enabled flag and an access-control exception; its one method returns null.
 */
package qualatra.currency;

import java.io.FileReader;
import java.io.InputStream;
import java.io.StringReader;
import java.security.AccessControlException;

public class ConfigHolder {
    protected InputStream sourceStream;
    protected String sourceName;
    protected StringReader sourceReader;
    public FileReader fileReader;
    /**
     * A Boolean object rather than a primitive, so it starts as null, and unboxing it before
     * assignment throws a NullPointerException.
     */
    public Boolean enabled;
    public AccessControlException errorCode;

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }
}
