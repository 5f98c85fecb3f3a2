/*
 * Fills a preview panel with the document attached to a menu item. bindViews looks up the panel's
 * flippers, progress bar, thumbnail, markdown view and content container, and showDocumentItem
 * then picks one of three display modes from the type of the item's first tag. A stream tag
 * downloads a file through DownloadCache and shows it as an image once the success callback
 * arrives; a path tag loads markdown; a value tag renders a decoded asset into a new layout. Each
 * view use is null-guarded, so calls made before bindViews change nothing on screen.
 */
package qualatra.tabmenu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import qualatra.analytics.ErrorReporter;
import qualatra.menu.MenuItem2;
import qualatra.storage.CacheStorage;
import qualatra.search3.LayoutRenderer;
import qualatra.asset.AssetDecoder;
import qualatra.download.DownloadCache;
import qualatra.help2.FunctionDocItem;
import qualatra.help2.FunctionDocRegistry;
import qualatra.support2.Named;
import qualatra.support2.PathHolder;
import qualatra.support2.StreamHolder;
import qualatra.support2.ValueHolder;
import qualatra.trial.TrialManager;
import qualatra.util2.Logger2;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.programming.document.view.MarkdownView;

public class DocumentViewController {

    private static final String logTag = "DocumentViewController";
    private FragmentActivity host;

    protected String encodedPrefix = "X19fWF9jQ19Mck9EY0RMRHM=";
    protected String encodedSuffix = "X19fbWZ2VGVPWXVUZFlJTw==";
    protected String encodedMarker = "X19fbk5KbFltRw==";
    private ViewFlipper mainFlipper;
    private ViewFlipper typeFlipper;
    private ContentLoadingProgressBar progressBar;
    private ImageView thumbnailView;
    private MarkdownView documentView;
    private ScrollView scrollView;
    private FrameLayout contentContainer;
    /**
     * Kept as a field because the download receives only a WeakReference to it; this strong
     * reference keeps the callback alive for as long as the controller exists.
     */
    private final OnSuccessListener<File> thumbnailCallback = this::loadThumbnail;

    public DocumentViewController(FragmentActivity host) {
        this.host = host;
    }

    /**
     * Success callback of the stream download: Picasso loads the file into the thumbnail and shows
     * the error drawable if loading fails, then the spinner started by showDocumentItem is hidden.
     */
    private void loadThumbnail(File file) {
        if (thumbnailView != null) {
            com.squareup.picasso.Picasso.get()
                    .load(file)
                    .error(R.drawable.necqlpzjknexnivinvnte_ibtgke___wcewsofsbobkoqxqh_jlq_)
                    .into(thumbnailView);
        }
        if (progressBar != null) progressBar.hide();
    }

    /**
     * Click handler wired in bindViews: it flips the main panel back to its first child, clears
     * the thumbnail and hides the spinner. The View argument only matches the View.OnClickListener
     * signature.
     */
    private void resetView(View v) {
        if (mainFlipper != null) mainFlipper.setDisplayedChild(0);
        if (thumbnailView != null) thumbnailView.setImageBitmap(null);
        if (progressBar != null) progressBar.hide();
    }

    public VirtualMachineError getVmError() {
        return null;
    }

    /**
     * Only the first tag is used. An empty tag list leaves every view as it was. A first tag of
     * none of the three handled types flips the main panel to child 1 without changing the type
     * flipper.
     */
    public void showDocumentItem(MenuItem2 item) {
        List<Named> documents = item.getTags();
        if (!documents.isEmpty()) {
            if (mainFlipper != null) mainFlipper.setDisplayedChild(1);
            Named doc = documents.get(0);

            if (doc instanceof StreamHolder) {
                if (typeFlipper != null) typeFlipper.setDisplayedChild(0);
                if (progressBar != null) progressBar.show();
                // Failures while starting the download are only logged, so the spinner shown just
                // above stays visible.
                try {
                    CacheStorage cacheStorage = CacheStorage.getInstance();
                    DownloadCache downloadCache = new DownloadCache(cacheStorage, host.getCacheDir());
                    downloadCache.loadFileByName(doc.getName(), null,
                            new WeakReference<>(thumbnailCallback));
                } catch (Exception e) {
                    Logger2.errorWithException(logTag, e);
                }
            } else if (doc instanceof PathHolder) {
                if (typeFlipper != null) typeFlipper.setDisplayedChild(1);
                if (progressBar != null) progressBar.hide();

                // If the name does not load directly, the first registered function doc's asset
                // path that contains it is loaded instead. The result of that second try is not
                // checked.
                if (documentView != null && !documentView.loadDocument(doc.getName())) {
                    List<FunctionDocItem> items = FunctionDocRegistry.loadItems(host);
                    for (FunctionDocItem docItem : items) {
                        if (docItem.getAssetPath().contains(doc.getName())) {
                            if (documentView != null) {
                                documentView.loadDocument(docItem.getAssetPath());
                            }
                            break;
                        }
                    }
                }
            } else if (doc instanceof ValueHolder) {
                if (typeFlipper != null) typeFlipper.setDisplayedChild(2);
                if (progressBar != null) progressBar.hide();
                // For value tags the name is an asset path. The asset is decoded, rendered with
                // the trial flag from TrialManager, and replaces whatever the container held, and
                // the scroll view then returns to the top.
                String assetPath = doc.getName();
                try {
                    if (contentContainer != null) {
                        LayoutRenderer renderer = new LayoutRenderer(host);
                        renderer.setTrialMode(TrialManager.isTrialActive(host));
                        LinearLayout rootLayout =
                                renderer.render(AssetDecoder.readDecodedAsset(host.getAssets(), assetPath));
                        contentContainer.removeAllViews();
                        contentContainer.addView(rootLayout);

                        if (scrollView != null) {
                            scrollView.scrollTo(0, 0);
                        }
                    }
                } catch (Exception e) {
                    Logger2.errorWithException(logTag, e);
                    ErrorReporter.report(e);
                }
            }
        }
    }



    /**
     * Must run before showDocumentItem for anything to appear. The view with the last id must
     * exist in rootView, because its click listener is set without a null check.
     */
    public void bindViews(View rootView) {
        mainFlipper = rootView.findViewById(R.id.qkmmqopsxeyltdtzqdcaodfluqvphb);
        typeFlipper = rootView.findViewById(R.id.pfzpnflwtshmbmabgeptkywxhpskfg);
        progressBar = rootView.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
        thumbnailView = rootView.findViewById(R.id.ormizipbtf_cjvkgggbjicgsfvaneu);
        documentView = rootView.findViewById(R.id.xcpn_fjbqpieyk_xnpmzfu_tmozeny);
        scrollView = rootView.findViewById(R.id.llburdtqcbrtpqf_xpoybbajvcoory);
        contentContainer = rootView.findViewById(R.id.lcbzdfjuqcqdbaamqkehngbydjmyvw);
        rootView.findViewById(R.id.fthsqzxmtshcpdrsc_jjacxmkzlbdu)
                .setOnClickListener(this::resetView);
    }
}
