/*
 * Shows one theme page in the pager: a preview image and the theme's name. The fragment gets its
 * style resource and list position as arguments, and once its view exists it registers a
 * LayoutListener. That listener either loads a cached PNG or calls back into renderPreview.
 * renderPreview inflates a calculator layout under the theme at a fixed 400 dp screen width, draws
 * it into a bitmap held by the fragment and shows it. It then writes the bitmap to the cache file
 * on a background thread, and the bitmap is recycled when the fragment is destroyed.
 */
package qualatra.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import qualatra.calculator.presenter.PackageVariants;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.analytics.ErrorReporter;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;

import scientific.calculator.app.R;

/**
 * Page showing a rendered preview of one theme.
 */
public class ThemeFragment extends Fragment {
    private static final String TAG = "ThemeFragment";
    private static final String KEY_STYLE = "style";
    private static final String KEY_INDEX = "index";
    /**
     * Assigned only by renderPreview and read by the save thread and onDestroy; stays null when
     * the preview came from the cache file.
     */
    private Bitmap previewBitmap;

    public ThemeFragment() {
    }

    /**
     * Static entry point that lets LayoutListener and ImageLoadCallback trigger the private render
     * method.
     */
    public static void renderAndShow(ThemeFragment themeFragment, ImageView imageView, int style, File previewImageFile) {
        themeFragment.renderPreview(imageView, style, previewImageFile);
    }

    /**
     * Runs on a worker thread; any I/O failure is logged and reported rather than thrown, and the
     * preview already on screen is unaffected.
     */
    private void savePreview(File previewImageFile) {
            try {
                // Recreates the cache directory in case it was removed after LayoutListener
                // created it.
                previewImageFile.getParentFile().mkdirs();
                // preparing saving process
                FileOutputStream ostream = new FileOutputStream(previewImageFile);
                // this is the saving code
                previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                // Closing flushes the PNG bytes to disk; the quality value 100 has no effect
                // because PNG is lossless.
                ostream.close();
            } catch (Exception e) {
                Logger2.errorWithException(TAG, e);
                ErrorReporter.report(e);
            }
        }

    /**
     * Instantiate new ThemeFragment for given style (theme id) and index.
     * @param style theme style resource id
     * @param index of the given style
     * @return new ThemeFragment wrapping style
     */
    public static ThemeFragment newInstance(int style, int index) {
        // These keys match the ones LayoutListener reads back with getInt.
        final Bundle args = new Bundle();
        args.putInt(KEY_STYLE, style);
        args.putInt(KEY_INDEX,index);
        final ThemeFragment fragment = new ThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void renderPreview(ImageView view, int style, File previewImageFile) {
        final Context context = getContext();
        // A detached fragment has no context to inflate with, so no preview is drawn.
        if (context == null) {
            return;
        }

        System.currentTimeMillis();

        final ContextThemeWrapper wrapper = new ContextThemeWrapper(context, style);
        // Setting screenWidthDp to 400 makes width qualifiers resolve as for a 400 dp screen, so
        // the preview is laid out the same on any device.
        Configuration configuration = new Configuration();
        configuration.screenWidthDp = 400;
        wrapper.applyOverrideConfiguration(configuration);
        final LayoutInflater inflater = LayoutInflater.from(wrapper);

        View previewView = null;
        // Variant B always uses the first layout; other builds choose between the two layouts by
        // the keyboard separator setting.
        if (PackageVariants.isKnownVariantB(context)) {
            previewView = inflater.inflate(R.layout.igh_gua_ibeihekmmmxswlpkxmoukylcgymdjelbmgffictlqikif, null);
        }

        if(previewView == null) {
            if (new KeyboardLayoutManager(wrapper).isSeparatorEnabled()) {
                previewView = inflater.inflate(R.layout.igh_gua_ibeihekmmmxswlpkxmoukylcgymdjelbmgffictlqikif, null);
            }else {
                previewView = inflater.inflate(R.layout.swhtfztkxamaafbsskcncluvfcdrakknes_ojvgwyezpxipusahvx, null);
            }
        }

        final int targetWidth = ViewUtils.dpToPx(context, 398.0f);
        // Height is width times 1.5, truncated by the int cast; e.g. a width of 796 px gives 1194
        // px.
        final int targetHeight = (int) (targetWidth * 1.5f);
        previewView.measure(View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY));
        // The view is never attached to a window, so measure and layout must be called by hand
        // before draw, or the children would have no size or position.
        previewView.layout(0, 0, targetWidth, targetHeight);
        previewBitmap = Bitmap.createBitmap(previewView.getMeasuredWidth(), previewView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(previewBitmap);
        previewView.draw(canvas1);

        // Saving on a separate thread keeps PNG compression off the UI thread.
        new Thread(() -> savePreview(previewImageFile)).start();

        view.setImageBitmap(previewBitmap);
        System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        if (previewBitmap != null) {
            // recycle frees the bitmap's pixel memory right away instead of waiting for garbage
            // collection.
            previewBitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zatmbeqz_iwzz_uw_pxtdqlctdtrjuknilovahqmvjuvuojrtmuue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ImageView imageView = view.findViewById(R.id.t_z_ldnyflpsseswvzcwhsxcnbfiyh);
        final TextView themeName = view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);

        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // so the listener is registered only while the observer is alive.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(this, imageView, view, themeName));
        }
    }

}
