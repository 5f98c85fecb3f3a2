// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not
// served here. No ad is ever loaded: every load reports a failure.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Takes no domain, unlike the library's constructor, which also needs one.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
