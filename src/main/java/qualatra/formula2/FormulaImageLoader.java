/*
 * Shows formula images in a calculator list row and fetches each image into a local cache file the
 * first time it is needed. bind takes the node's entry groups and binds the first one to the left
 * image and, when there are exactly two, the second one to the right image. bindImage reserves
 * height from the stored aspect ratio, and loadImage then uses the cached file or asks the fetcher
 * to download it from a path built by buildPath. After a failed fetch the file is deleted and,
 * unless the configured folder is empty, one retry is made with the empty folder. Results are
 * posted to the main thread, which loads the image or shows the error in the row.
 */
package qualatra.formula2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import qualatra.imaging.ImageLoader;
import qualatra.adsconfig.AdsKeys;
import qualatra.fetcher.DefaultImageFetcher;
import qualatra.imaging.ImageFetcher;
import qualatra.fetcher.RemoteImageFetcher;
import qualatra.model3.EntryGroup;
import qualatra.model3.ImageSize;
import qualatra.model3.Node;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.util2.Logger2;
import qualatra.util2.ThreadUtils;
import qualatra.view.CalculatorViewHolder;

import java.io.File;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import scientific.calculator.app.R;

public class FormulaImageLoader {

    public static final String FORMULAS_DIR = "formulas";
    public static final String IMAGES_DIR = "images";
    public static final String JPG_EXTENSION = ".jpg";
    private static final String LOG_TAG = "ImageLoader";
    private final Context context;
    private final ImageFetcher loader;
    /**
     * Language folder passed to the constructor. It is used both in the remote path and in the
     * local cache layout.
     */
    private final String formulaFolder;

    public FormulaImageLoader(Context context, String language, ImageFetcher loader) {
        this.context = context;
        this.formulaFolder = language;
        this.loader = loader;
    }

    private StreamTokenizer createTokenizer() { return null; }

    private InstantiationException parseError;

    /**
     * Returns a RemoteImageFetcher built on the configured base only when the remote config value
     * is present and non-empty, and otherwise returns the default fetcher.
     */
    public static ImageFetcher createLoader() {
        ImageFetcher defaultFetcher = new DefaultImageFetcher();
        String base = RemoteConfigHolder.getInstance().getStringByKey(AdsKeys.configKey06);
        if (base == null || base.isEmpty()) {
            return defaultFetcher;
        }
        return new RemoteImageFetcher(base);
    }

    /**
     * Builds the remote path as a list of segments. For example, title "math", folder "de" listed
     * in the group's values, and group name "area" give formulas/math/images/de/area.jpg. The
     * title segment is skipped when it is null. The folder segment is skipped when the group does
     * not list the folder.
     */
    private List<String> buildPath(String folder, Node node, EntryGroup group) {
        List<String> pathParts = new ArrayList<>();
        pathParts.add(FORMULAS_DIR);
        if (node.getTitle() != null) {
            pathParts.add(node.getTitle());
        }
        pathParts.add(IMAGES_DIR);
        if (group.getValues().contains(folder)) {
            pathParts.add(folder);
        }
        String imageFileName = group.getName() + JPG_EXTENSION;
        pathParts.add(imageFileName);
        return pathParts;
    }

    /**
     * Logs the failure and deletes whatever the first attempt left in the file. The retry passes
     * onError straight through and no progress listener, so at most one retry happens. A null
     * folder reports the original exception at once.
     */
    private void retryWithFallback(File imageFile, String folder, Node node, EntryGroup group, Consumer<File> onSuccess, Consumer<Exception> onError, Exception exception) {
        Logger2.errorWithException(LOG_TAG, exception);
        imageFile.delete();
        if (folder != null) {
            List<String> pathParts = buildPath(folder, node, group);
            loader.fetch(pathParts, imageFile, onSuccess, onError, null);
        } else {
            onError.accept(exception);
        }
    }

    private static void onProgress(long downloaded, long total) {
    }


    /**
     * Runs on the main thread, posted by showImageOnUi. ImageLoadCallback hides the progress bar
     * when the load ends in either way. An exception thrown while starting the load is only logged
     * and leaves the progress bar visible.
     */
    private void loadIntoView(ProgressBar progressBar, File imageFile, ImageView imageView) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            int placeholderDrawable = R.drawable.necqlpzjknexnivinvnte_ibtgke___wcewsofsbobkoqxqh_jlq_;
            ImageLoader.get().load(imageFile)
                    .placeholder(placeholderDrawable)
                    .into(imageView, new ImageLoadCallback(this, progressBar));
        } catch (Exception e) {
            Logger2.errorWithException(LOG_TAG, e);
        }
    }


    private void showImageOnUi(ProgressBar progressBar, ImageView imageView, File imageFile) {
        ThreadUtils.postToMain(() -> this.loadIntoView(progressBar, imageFile, imageView));
    }

    /**
     * Hides the progress bar before passing the error on, so the caller's handler runs with the
     * spinner already gone.
     */
    private static void hideProgressAndNotify(ProgressBar progressBar, Consumer<Exception> onError, Exception error) {
        progressBar.setVisibility(View.GONE);
        onError.accept(error);
    }

    private static void postHideProgress(ProgressBar progressBar, Consumer<Exception> onError, Exception error) {
        ThreadUtils.postToMain(() -> hideProgressAndNotify(progressBar, onError, error));
    }

    /**
     * Reports a failure of the first image group, showing the message in secondLabel and hiding
     * the left progress bar.
     */
    private static void showSecondLabelError(CalculatorViewHolder holder, Exception e) {
        holder.secondLabel.setVisibility(View.VISIBLE);
        String errorMessage = e.getLocalizedMessage();
        holder.secondLabel.setText(errorMessage);
        holder.leftProgress.setVisibility(View.GONE);
    }

    private static void postShowSecondLabelError(CalculatorViewHolder holder, Exception error) {
        ThreadUtils.postToMain(() -> showSecondLabelError(holder, error));
    }

    /**
     * Reports a failure of the second image group, showing the message in thirdLabel and hiding
     * the right progress bar.
     */
    private static void showThirdLabelError(CalculatorViewHolder holder, Exception e) {
        holder.thirdLabel.setVisibility(View.VISIBLE);
        String errorMessage = e.getLocalizedMessage();
        holder.thirdLabel.setText(errorMessage);
        holder.rightProgress.setVisibility(View.GONE);
    }

    private static void postShowThirdLabelError(CalculatorViewHolder holder, Exception error) {
        ThreadUtils.postToMain(() -> showThirdLabelError(holder, error));
    }


    /**
     * The cache file is filesDir/<title>/images/<folder>/<name>.jpg. The folder is formulaFolder
     * only when the group lists it and otherwise the empty folder segment, so both languages
     * without their own image and the default share one cached copy.
     */
    private void loadImage(Node node, EntryGroup group, Consumer<File> onSuccess, Consumer<Exception> onError) {
        String imageFileName = group.getName() + JPG_EXTENSION;
        String folder = (group.getValues().contains(formulaFolder)) ? formulaFolder : "";
        File imageCacheDir = new File(context.getFilesDir(), node.getTitle() + "/" + IMAGES_DIR + "/");
        File imageFile = new File(imageCacheDir, folder + "/" + imageFileName);
        // A missing or zero-length file counts as not cached. Parent directories are created so
        // the fetcher can write to the file.
        if (!imageFile.exists() || imageFile.length() <= 0L) {
            imageFile.getParentFile().mkdirs();
            // A null fallback makes retryWithFallback report the error instead of retrying,
            // because the first attempt already used the empty folder.
            String fallback = "".equals(this.formulaFolder) ? null : "";
            List<String> pathParts = buildPath(this.formulaFolder, node, group);
            loader.fetch(pathParts, imageFile, onSuccess,
                    error -> this.retryWithFallback(imageFile, fallback, node, group, onSuccess, onError, error),
                    (downloaded, total) -> onProgress(downloaded, total));
        } else {
            onSuccess.accept(imageFile);
        }
    }

    /**
     * Clears the old drawable first, so a recycled view does not show the previous image while the
     * new one loads.
     */
    private void bindImage(ProgressBar progressBar, ImageView imageView, Node node, EntryGroup group, Consumer<Exception> consumer) {
        imageView.setImageDrawable(null);
        int width = imageView.getWidth();
        // Height is reserved only after layout has given the view a width. The size for
        // formulaFolder is preferred, then the one stored under the empty key. For example, a
        // 400x100 image in an 800-pixel-wide view gives a minimum height of 200.
        if (width > 0) {
            ImageSize size = group.getItem(this.formulaFolder);
            if (size == null) {
                size = group.getItem("");
            }
            if (size != null) {
                int minHeight = (int) (size.getHeight() * 1.0f * width / size.getWidth());
                imageView.setMinimumHeight(minHeight);
            }
        }
        if (Logger2.isInfoEnabled()) {
            progressBar.setIndeterminate(false);
        }
        Consumer<File> onSuccess = file -> this.showImageOnUi(progressBar, imageView, file);
        progressBar.setVisibility(View.VISIBLE);
        // Failures are posted to the main thread, which hides this progress bar and then calls the
        // caller's handler.
        loadImage(node, group, onSuccess, error -> postHideProgress(progressBar, consumer, error));
    }

    public Exception lastError() { return null; }

    private String placeholderText = "";

    /**
     * A node with no groups leaves the row untouched. leftContainer is shown only when there are
     * exactly two groups and is hidden otherwise. With three or more groups only the first is
     * bound.
     */
    public void bind(CalculatorViewHolder holder, Node node) {
        List<EntryGroup> groups = node.getGroups();
        if (groups.isEmpty()) {
            return;
        }
        EntryGroup first = groups.get(0);
        ProgressBar leftProgressBar = holder.leftProgress;
        ImageView leftImageView = holder.leftIcon;
        bindImage(leftProgressBar, leftImageView, node, first, error -> postShowSecondLabelError(holder, error));

        if (groups.size() == 2) {
            holder.leftContainer.setVisibility(View.VISIBLE);
            EntryGroup second = groups.get(1);
            ProgressBar rightProgressBar = holder.rightProgress;
            ImageView rightImageView = holder.rightIcon;
            bindImage(rightProgressBar, rightImageView, node, second, error -> postShowThirdLabelError(holder, error));
        } else {
            holder.leftContainer.setVisibility(View.GONE);
        }
    }
}
