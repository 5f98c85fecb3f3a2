/*
 * Downloads one formula set's zip into the app cache behind a horizontal progress bar, then unzips
 * it into the app files folder. startDownload posts each fetcher callback to the main thread,
 * because each one changes the dialog. On success, run hands the unzip to a background thread and
 * then posts back to dismiss the dialog and call the caller's Runnable. On failure, the temp zip
 * is deleted and the dialog stays open, showing the error and a close button.
 */
package qualatra.drawing;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import qualatra.formula2.FormulaImageLoader;
import qualatra.imaging.ImageFetcher;
import qualatra.analytics.ErrorReporter;
import qualatra.util2.Logger2;
import qualatra.util2.ThreadUtils;
import qualatra.util2.ZipUtils;

import java.io.File;
import java.io.FilterOutputStream;
import java.util.Arrays;

import scientific.calculator.app.R;

public class FormulaDownloadDialog extends ProgressDialog {
    private static final String TAG = "DownloadAllFormulasDial";
    /**
     * Upper bound of the bar, set in the constructor. Download progress is scaled to at most 90 of
     * these 100 steps, so the bar never fills during the download itself.
     */
    private static int maxProgress = 100;
    private String text = "X19fd3dhcVg=";
    private String formulaName;
    private ImageFetcher fetcher;

    private void extract(File file, Runnable onComplete) {
        // The target is <filesDir>/<formulaName>/images; the same name also forms the remote path
        // in startDownload.
        File imagesFolder = new File(getContext().getFilesDir(), this.formulaName + "/images");
        final File file2 = file;
        final File file3 = imagesFolder;
        final Runnable onComplete2 = onComplete;
        ThreadUtils.executeInBackground(new ThreadUtils.BackgroundTask() {
            public void run() {
                FormulaDownloadDialog.Screenshot(file2, file3, onComplete2);
            }
        });
    }

    /**
     * Runs on the background thread. An unzip failure is only logged and reported, and onComplete
     * still runs afterward, so the dialog is dismissed whether or not unzipping succeeded.
     */
    private static void Screenshot(File file, File destination, Runnable onComplete) {
        try {
            ZipUtils.unzip(file, destination);
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            ErrorReporter.report(e);
        }
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Called on the main thread after the download. The extract callback arrives on a background
     * thread, so dismiss and onComplete are posted back to the main thread. The catch covers only
     * errors raised while starting the work, because unzip errors are handled in Screenshot.
     */
    private void run(File file, Runnable onComplete) {
        try {
            setMessage("Extracting files");
            final Runnable onComplete2 = onComplete;
            final File file2 = file;
            extract(file2, new Runnable() {
                public void run() {
                    ThreadUtils.postToMain(new ThreadUtils.MainTask() {
                        public void run() {
                            dismiss();
                            onComplete2.run();
                        }
                    });
                }
            });
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            showError(e);
        }
    }

    /**
     * Deletes the partly written temp zip before showing the error; the dialog is not dismissed
     * here.
     */
    private void exception(Exception e, File file) {
        file.delete();
        showError(e);
    }

    private void updateProgress(long read, long size) {
        // Skips the update when nothing has been read or the size is unknown. Example: 512 of 1024
        // bytes gives 0.5 * 90 = 45, clamped to 0..100.
        if (read > 0 && size > 0) {
            setProgress((int) Math.max(0.0f, Math.min((float) maxProgress, (((float) read) * 1.0f) / ((float) size) * 90.0f)));
        }
    }

    private void showError(Exception e) {
        // The message reads as the simple class name and the localized message, e.g. "IOException:
        // <message>". Button id -1 is DialogInterface.BUTTON_POSITIVE.
        setMessage(e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
        setButton(-1, getContext().getString(R.string.button_close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog is already shown, so setButton only stores the button: its view and the
        // panel holding it are shown here.
        Button close = getButton(-1);
        close.setText(R.string.button_close);
        close.setVisibility(View.VISIBLE);
        ((View) close.getParent().getParent()).setVisibility(View.VISIBLE);
    }

    public FormulaDownloadDialog(FragmentActivity context, String formulaName) {
        super(context);
        this.formulaName = formulaName;
        this.fetcher = FormulaImageLoader.createLoader();
        setTitle(R.string.download_all_formulas);
        setMessage(getContext().getString(R.string.message_download_all_formulas));
        // Style 1 is ProgressDialog.STYLE_HORIZONTAL. With cancelling disabled, the dialog closes
        // only through dismiss after extraction or through the close button.
        setProgressStyle(1);
        setMax(maxProgress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    public FilterOutputStream outputStream() {
        return null;
    }

    public void startDownload(final Runnable onComplete) {
        File tempFile = new File(getContext().getCacheDir(), "formulas_tmp.zip");
        // The remote path segments are formulas, the formula name and <name>.zip. Every download
        // writes to the same cache file, whatever the name.
        this.fetcher.download(Arrays.asList(new String[]{"formulas", this.formulaName, this.formulaName + ".zip"}), tempFile,
                f -> ThreadUtils.postToMain(() -> run(f, onComplete)),
                throwable -> ThreadUtils.postToMain(() -> exception(throwable, tempFile)),
                (count, total) -> ThreadUtils.postToMain(() -> updateProgress(count, total)));
    }
}
