// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not
// served here. No ad is ever loaded: every load reports a failure.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
