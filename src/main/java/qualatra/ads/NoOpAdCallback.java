/*
 * Ad view callback whose ready and error handlers do nothing; BaseAdsManager passes it for each
 * delayed banner show.
 */
package qualatra.ads;

import android.view.View;

/** Callback that ignores ad view events. */
class NoOpAdCallback implements AdViewCallback {
    final BaseAdsManager owner;

    public NoOpAdCallback(BaseAdsManager manager) {
        owner = manager;
    }

    @Override
    public void onViewError(Exception e) {
    }

    @Override
    public void onViewReady(View view) {
    }
}
