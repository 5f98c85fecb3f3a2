// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not
// served here. No ad is ever loaded: every load reports a failure.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /**
     * A helper the library lacks, giving the no-fill code.
     */
    static LoadAdError notServed() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "Ads are not served");
    }
}
