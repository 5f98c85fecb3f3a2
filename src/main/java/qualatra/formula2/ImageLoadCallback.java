/*
 * Image-load callback that hides the progress bar it was given when the image loader reports
 * success or failure. It leaves the error unreported, since FormulaImageLoader reports fetch
 * errors through its own path.
 */
package qualatra.formula2;

import android.view.View;
import android.widget.ProgressBar;

import qualatra.imaging.ImageCallback;

class ImageLoadCallback implements ImageCallback {

    final FormulaImageLoader owner;
    final ProgressBar progressBar;

    public ImageLoadCallback(FormulaImageLoader owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public void onError(Exception error) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }
}
