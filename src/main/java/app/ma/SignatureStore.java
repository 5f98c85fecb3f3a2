/*
 * Public class bundling signature, filter, permission and error fields with three string lookup
 * fields. Its two methods return null and read none of the fields.
 */
package app.ma;

import java.io.File;
import java.io.FilterInputStream;
import java.nio.InvalidMarkException;
import java.security.InvalidParameterException;
import java.security.Permissions;
import java.security.Signature;

public class SignatureStore {
    protected String lookupKeyE = "X19fUl9QaFFnRkw=";

    public String lookupKeyF = "X19fZHZ0SFhPV2lKWXd3";

    public Signature signature;

    volatile InvalidParameterException paramError;

    protected FilterInputStream inputFilter;

    /**
     * Static fields are shared by every instance, unlike the per-object signature and filter
     * fields.
     */
    static Permissions permissions;

    volatile InvalidMarkException markError;

    static VerifyError verifyError;

    public String lookupKeyD = "X19faFd0eU5vQw==";

    public InstantiationException buildInstantiationError() {
        return null;
    }

    public File getStorageFile() {
        return null;
    }
}
