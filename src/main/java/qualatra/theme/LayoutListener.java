/*
 * Runs once after the theme page's first layout pass to fill in the preview. It hides the progress
 * bar and shows the theme name, looked up by the "index" argument in ThemeHelper's list. It then
 * loads the cached preview PNG if there is one, or renders a new preview.
 */
package qualatra.theme;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import qualatra.imaging.ImageLoader;
import qualatra.analytics.ErrorReporter;
import qualatra.util2.Logger2;

import java.io.File;
import java.util.ArrayList;

import scientific.calculator.app.R;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ThemeFragment fragment;
    final ImageView imageView;
    final View rootView;
    final TextView titleView;

    public LayoutListener(ThemeFragment fragment, ImageView imageView, View rootView, TextView titleView) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first stops it from running on every later layout pass, which
        // would reload or re-render the image each time.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // getContext() is null once the fragment is detached; skipping then avoids a
        // NullPointerException on getCacheDir and the theme lookup.
        if(fragment.getArguments() != null && fragment.getContext() != null) {
            final ProgressBar progressBar = rootView.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
            progressBar.setVisibility(View.GONE);

            int style = fragment.getArguments().getInt("style");
            int themeId = fragment.getArguments().getInt("index");
            final ArrayList<ThemeInfo> themes = ThemeHelper.getThemes(fragment.getContext());
            String name = themes.get(themeId).getName();
            titleView.setText(name);

            // Example: theme "Neon Blue" maps to <cacheDir>/theme_images/Neon Blue.png.
            File previewImageFile = new File(fragment.getContext().getCacheDir(), "theme_images/" + name + ".png");
            previewImageFile.getParentFile().mkdirs();
            try {
                // A zero-length file counts as missing, so the preview is rendered again instead
                // of loaded.
                if (previewImageFile.exists() && previewImageFile.length() > 0) {
                    ImageLoader.getInstance().
                            load(previewImageFile).
                            into(imageView, new ImageLoadCallback(this, previewImageFile, style));
                } else {
                    ThemeFragment.renderAndShow(fragment, imageView, style, previewImageFile);
                }
            } catch (Exception e) {
                Logger2.errorWithException("ThemeFragment", e);
                ErrorReporter.report(e);
            }
        }
    }
}
