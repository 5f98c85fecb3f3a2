/*
 * Each click reads the display's context, delegate and expression afresh, then dispatches on the
 * item id in one if-else chain. The first four ids forward to the delegate: display changed,
 * display cleared, expression removed and expression added. The last id clears the view itself.
 * Handled ids return true, unknown ids false.
 */
package qualatra.display;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import qualatra.ast.Codec;
import qualatra.base.ImageExporter;
import qualatra.base.LatexExporter;
import qualatra.base.MathMLExporter;
import qualatra.cache4.ExpressionList;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.editor2.DisplayCallbacks;
import qualatra.menu.PopupMenuBuilder;
import qualatra.util2.ClipboardUtils;

import scientific.calculator.app.R;
import scientific.calculator.view.display.DisplayView;

/**
 * Runs the items of a display's context menu: the editing items go to the display's delegate,
 * the copy items put the expression on the clipboard as text, LaTeX or MathML, and the share
 * items send it as text or as an image.
 */
public class ContextMenuListener implements PopupMenuBuilder.ItemClickListener {
    /**
     * The one display this listener serves, and the source of its context, delegate and
     * expression.
     */
    private final DisplayView displayView;

    public ContextMenuListener(DisplayView displayView) {
        this.displayView = displayView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = displayView.getContext();
        DisplayCallbacks delegate = displayView.getContextMenuDelegate();
        ExpressionList expression = displayView.getExpression();
        int id = item.getItemId();
        if (id == R.id.umdmgumjwvdzkdexgyeevka_fmptyi) {
            // With no delegate these four items do nothing, yet the click still counts as handled.
            if (delegate != null) delegate.onDisplayChanged(displayView);
        } else if (id == R.id.crdldvnuzzbhnucvulykpwnlnjrdzr) {
            if (delegate != null) delegate.onDisplayCleared(displayView);
        } else if (id == R.id.izjigvinhcslmjyfhswlnpykzxwezy) {
            if (delegate != null) delegate.onExpressionRemoved(expression);
        } else if (id == R.id.tg_wsotspmxhfjpicvecwqxfawthph) {
            if (delegate != null) delegate.onExpressionAdded(expression);
        } else if (id == R.id.zmrh_rwegeg_kqmaltbikb_wtgmmda) {
            // The plain-text copy also hands the expression and its text to
            // ExpressionClipboardManager before the system clipboard copy.
            String text = Codec.toPlainString(expression);
            ExpressionClipboardManager.getInstance().store(context, expression, text);
            // The clip gets an empty label, as do the LaTeX and MathML copies.
            ClipboardUtils.copyToClipboard(context, "", text);
        } else if (id == R.id.nruzrjpoghusozdscgzutpfxcwmtuu) {
            ClipboardUtils.copyToClipboard(context, "", new LatexExporter().convert(expression));
        } else if (id == R.id.lyggbfcdbiibem_tfsnagpagqdsxsa) {
            ClipboardUtils.copyToClipboard(context, "", new MathMLExporter().convert(expression));
        } else if (id == R.id.lxzbhbbkyos_swsgikhsbqtcwqjryx) {
            // The image is exported before the intent is built. The read-grant flag lets the app
            // chosen in the chooser open the returned Uri.
            Uri uri = new ImageExporter().convert(displayView);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser is titled with the clicked item's title, as in the text share below.
            context.startActivity(Intent.createChooser(intent, item.getTitle()));
        } else if (id == R.id.znamenurdca_ybpjnefsxtfixpj__a) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, Codec.toPlainString(expression));
            context.startActivity(Intent.createChooser(intent, item.getTitle()));
        } else if (id == R.id.uhnrdijgpqi_ytcwrqzgqcwgvvct_r) {
            displayView.clear();
        } else {
            return false;
        }
        return true;
    }
}
