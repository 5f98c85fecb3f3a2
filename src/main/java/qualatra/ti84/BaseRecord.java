/*
 * Abstract, package-private base holding a StringBuffer and three encoded string fields; both of
 * its methods return null.
 */
package qualatra.ti84;

import java.io.FileOutputStream;

abstract class BaseRecord {
    protected StringBuffer buffer;
    protected String encodedFirst="X19fSXVGWXZGRmp5Tw==";
    public String encodedSecond="X19fR2lmQ092";
    private String encodedThird="X19fT3J1S3R1ag==";
    public BaseRecord() {
    }
    public NoSuchFieldError getError() {
        return null;
    }
    private FileOutputStream createOutput() {
        return null;
    }
}
