/*
 * Public class holding text, policy, signature, expression-matrix and writer fields plus two fixed
 * strings; getStream is final and returns null.
 */
package qualatra.store;

import qualatra.cache4.ExpressionMatrix;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.security.PolicySpi;
import java.security.SignatureSpi;

public class Session {

    private String tag = "X19fZkxPZ2Zva1NYeHdN";

    private CharSequence text;

    private PolicySpi policy;

    public String label = "X19fZUhTUXV0VnJWTEtS";

    public final DataOutputStream getStream() {
        return null;
    }

    protected SignatureSpi signature;

    protected ExpressionMatrix handler;

    public OutputStreamWriter writer;
}
