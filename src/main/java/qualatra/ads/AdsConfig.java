/*
 * Holds a configure hook that leaves the given AdRequest.Builder unchanged, plus encoded string
 * fields and accessors that return null.
 */
package qualatra.ads;

import java.io.UnsupportedEncodingException;

public class AdsConfig {
    public ArithmeticException lastError;

    public static void configure(com.google.android.gms.ads.AdRequest.Builder callback) {
    }


    protected String encodedKeyB = "X19fZk5tVGJ2aw==";

    public UnsupportedEncodingException getLastEncodingError() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public String encodedKeyC = "X19faGRMTWU=";
    public String encodedKeyD = "X19fZnVLSERmcEd4YQ==";
}
