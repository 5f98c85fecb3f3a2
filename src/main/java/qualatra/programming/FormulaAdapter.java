/*
 * Binds the entries of a ProgrammingHistory to a RecyclerView, with a web-view row for entries
 * that carry HTML and a text row for the rest. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and wires the
 * listeners. Long-pressing a rendered formula opens a popup whose choices copy the infix or LaTeX
 * text or export the view as a shared PNG. Tapping a row's action area removes the entry from the
 * history, which is passed in and changed in place, and then notifies the adapter.
 */
package qualatra.programming;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.imaging.BitmapSaver;
import qualatra.menu.PopupMenuBuilder;
import qualatra.popup.PopupMenuWindow;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.ShareHelper2;
import qualatra.util2.UiHelper;
import qualatra.util2.ViewUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.IntBuffer;

import scientific.calculator.app.R;
import scientific.calculator.c880.programming.HtmlViewerActivity;
import scientific.calculator.c880.view.FormulaView;

class FormulaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the context for clipboard copies, toasts, the cache directory and the popup window;
     * showContextMenu does nothing while it is null.
     */
    private final FragmentActivity fragment;
    private final LayoutInflater inflater;
    /**
     * The single source for item count, row type and bound data, so removals here must be matched
     * by a notify call.
     */
    private final ProgrammingHistory items;
    private Iterable entries;
    private Double cachedValue;
    private ThreadDeath deathMarker;
    protected String labelKey = "X19feFh5TmpxY0M=";
    protected String tagKey = "X19fT3ZDcEZfZg==";
    /**
     * Optional listener for title taps, set through setClickListener; taps are dropped while it is
     * null.
     */
    private View.OnClickListener clickListener;
    private String storageKey = "X19fbFhRUllTV2lxTGI=";
    public FileInputStream inputStream;

    /**
     * Reads the position when the click happens instead of using the position from binding,
     * because earlier removals shift rows. For example, after entry 0 is removed, a row bound at 2
     * now reports 1. The range check skips NO_POSITION (-1) and stale indexes past the end, and
     * notifyItemRemoved follows the removal so the adapter's count matches the history.
     */
    private void removeItem(RecyclerView.ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (0 <= position && position < FormulaAdapter.this.items.size()) {
            FormulaAdapter.this.items.remove(position);
            FormulaAdapter.this.notifyItemRemoved(position);
        }
    }

    /**
     * Returns true to consume the long press, so it is not also handled as an ordinary click.
     */
    private boolean onItemLongClick(ProgrammingEntry item, View view) {
        showContextMenu(item, view);
        return true;
    }

    private void onItemClick(View v) {
        if (FormulaAdapter.this.clickListener != null) {
            FormulaAdapter.this.clickListener.onClick(v);
        }
    }

    /**
     * Static because it needs only the clicked view's context to open the HTML viewer with the
     * page text.
     */
    private static void showHtml(String html, View v) {
        HtmlViewerActivity.showHtml(v.getContext(), html);
    }

    /**
     * Dispatches on the chosen menu id, and every branch returns false. The copy actions act only
     * when their text is non-null, which showContextMenu already ensures by adding those items
     * only for non-null text.
     */
    private boolean onMenuItemSelected(ProgrammingEntry item, View v, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nruzrjpoghusozdscgzutpfxcwmtuu) {
            if (item.getLatex() != null) {
                ClipboardUtils.copyToClipboard(this.fragment, "", item.getLatex());
                ViewUtils.showToastResource(this.fragment, R.string.copied, 1);
                return false;
            }
            return false;
        } else if (itemId == R.id.lxzbhbbkyos_swsgikhsbqtcwqjryx) {
            Bitmap bmp = UiHelper.captureViewBitmap(v, null);
            if (bmp != null) {
                // A fixed name in the cache directory, so each export overwrites the previous
                // image.
                File file = new File(this.fragment.getCacheDir(), "temp.png");
                boolean ok = BitmapSaver.save(file, bmp);
                // The bitmap is recycled whether or not saving worked; sharing reads the saved
                // file, not the bitmap.
                bmp.recycle();
                if (ok) {
                    ShareHelper2.shareFile(this.fragment, file);
                }
            }
            return false;
        } else if (itemId != R.id.zmrh_rwegeg_kqmaltbikb_wtgmmda || item.getInfix() == null) {
            return false;
        } else {
            ClipboardUtils.copyToClipboard(this.fragment, "", item.getInfix());
            ViewUtils.showToastResource(this.fragment, R.string.copied, 1);
            return false;
        }
    }

    /**
     * Adds only the actions whose data exists, and offers export only for a FormulaView. The
     * listener captures this item and view, so an export renders the view that was pressed.
     */
    private void showContextMenu(final ProgrammingEntry item, final View v) {
        if (this.fragment == null) {
            return;
        }
        PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(v.getContext(), v);
        if (item.getInfix() != null) {
            popupMenuBuilder.getMenu().add(0, R.id.zmrh_rwegeg_kqmaltbikb_wtgmmda, 0, R.string.title_action_copy_plain_text_2);
        }
        if (item.getLatex() != null) {
            popupMenuBuilder.getMenu().add(0, R.id.nruzrjpoghusozdscgzutpfxcwmtuu, 0, R.string.title_action_copy_latex);
        }
        // Only rendered formulas can be exported as an image
        if ((v instanceof FormulaView)) {
            popupMenuBuilder.getMenu().add(0, R.id.lxzbhbbkyos_swsgikhsbqtcwqjryx, 0, R.string.title_action_export_image);
        }
        PopupMenuWindow w = new PopupMenuWindow(this.fragment, popupMenuBuilder.getMenu());
        w.showAsDropDown(v);
        w.setListener(item1 -> FormulaAdapter.this.onMenuItemSelected(item, v, item1));
    }

    /**
     * The context used for the inflater is separate from the activity, which serves the menus,
     * clipboard and files.
     */
    public FormulaAdapter(FragmentActivity fragment, Context context, ProgrammingHistory items) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }


    public PrintWriter getWriter() {
        return null;
    }

    public FilterInputStream getFilterStream() {
        return null;
    }

    public ArrayStoreException getArrayError() {
        return null;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same entry that getItemViewType inspected for this position, so the holder's class
        // matches the data it receives.
        ProgrammingEntry item = this.items.get(position);
        // Clicking the card of an entry removes it from the list
        final View.OnClickListener removeFunction = v -> FormulaAdapter.this.removeItem(holder, v);
        if ((holder instanceof TextViewHolder)) {
            TextViewHolder h = (TextViewHolder) holder;
            h.title.setText(item.getInput());
            // Visibility is set in both branches because holders are recycled, and a row would
            // otherwise keep a previous entry's output.
            if (item.getStdOut() != null && !item.getStdOut().isEmpty()) {
                h.detail.setVisibility(View.VISIBLE);
                h.detail.setText(item.getStdOut());
            } else {
                h.detail.setVisibility(View.GONE);
            }
            if (item.getError() == null || item.getError().isEmpty()) {
                h.subtitle.setVisibility(View.GONE);
            } else {
                h.subtitle.setVisibility(View.VISIBLE);
                h.subtitle.setText(item.getError());
            }
            String latex = item.getLatex();
            // A null or empty LaTeX string hides the formula view, so no long-press menu is
            // attached for that row.
            if (latex == null || latex.isEmpty()) {
                h.formulaView.setVisibility(View.GONE);
            } else {
                h.formulaView.setVisibility(View.VISIBLE);
                h.formulaView.setText(latex);
                h.formulaView.setOnLongClickListener(v -> FormulaAdapter.this.onItemLongClick(item, v));
            }
            h.title.setOnClickListener(FormulaAdapter.this::onItemClick);
            h.actions.setOnClickListener(removeFunction);
        } else if (holder instanceof WebViewHolder) {
            WebViewHolder h2 = (WebViewHolder) holder;
            h2.title.setText(item.getInput());
            String html = item.getHtml();
            // A null page is loaded as an empty string rather than passed to the web view.
            if (html == null) {
                html = "";
            }
            // Passing a null base URL and "utf-8" makes the web view decode the string as UTF-8
            // HTML with no base for relative links.
            h2.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            // Copies the reassigned local into a final variable so the lambda below can capture
            // it.
            final String pageHtml = html;
            // The copy button opens the full page in the HTML viewer rather than copying text.
            h2.copyButton.setOnClickListener(v -> FormulaAdapter.showHtml(pageHtml, v));
            h2.container.setOnClickListener(removeFunction);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 is the value getItemViewType returns for HTML entries; any other value, including 0,
        // inflates the text row.
        if (viewType == 1) {
            View view = this.inflater.inflate(R.layout.khmfjwgouzcfxkgmbkyiy_vjbtcyot_igdqyawrbpqkkkriywhfcc, parent, false);
            return new WebViewHolder(view);
        }
        View view = this.inflater.inflate(R.layout._kcjeugvqbsp_bhbovkfimnyptxbsfyyavvcmpydzhoqamq_iyfdo, parent, false);
        return new TextViewHolder(view);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * These constants equal the literal 1 and 0 that getItemViewType and onCreateViewHolder
     * compare against.
     */
    private static final int TYPE_WEB = 1;
    private static final int TYPE_TEXT = 0;

    // Entries with HTML output are shown in a web view
    @Override
    public int getItemViewType(int position) {
        ProgrammingEntry item = this.items.get(position);
        if (item.getHtml() != null) {
            return 1;
        }
        return 0;
    }

    /**
     * Finds its views once at creation and enables JavaScript on the web view before any page is
     * loaded. Its container uses the same id as the text row's action view, and both are bound to
     * the removal listener.
     */
    public static class WebViewHolder extends RecyclerView.ViewHolder {
        private String labelKey = "X19fbGx1bVlFcHFGY05w";
        private String tagKey = "X19fVm9oY3dBRQ==";
        TextView title;
        View copyButton;
        WebView webView;
        View container;

        /**
         * Returns null; the holder keeps no numeric value.
         */
        private BigInteger getBigValue() {
            return null;
        }

        private Buffer getBufferOrNull() {
            return null;
        }

        public WebViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.jionljvrskfffh_vgxyyvqxcy_aipg);
            this.copyButton = itemView.findViewById(R.id.tki_hsmh_as_l_goeowlatw_ubcine);
            this.webView = (WebView) itemView.findViewById(R.id.jultcqjrlknna_z_pt_v_fvtddsgou);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.container = itemView.findViewById(R.id.zqobeetitmbjovsuqxjfuzlzjbryzb);
        }

        public AssertionError getAssertionError() {
            return null;
        }

        /**
         * Returns null regardless of the holder's state.
         */
        public IntBuffer getIntBuffer() {
            return null;
        }
    }

    /**
     * Caches the title, formula, error, output and action views so onBindViewHolder does not
     * search the layout on every bind.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        FormulaView formulaView;
        TextView subtitle;
        TextView detail;
        View actions;
        protected String labelKey = "X19fQnNqUWVtaUxOcG9X";
        private Float ratio;
        private DataInputStream dataInput;
        private String tagKey = "X19fcXJWT1NUTFg=";

        public ObjectInputStream objectInput;
        private String storageKey = "X19feHJPdUpBQVFXRkQ=";
        public TextViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.jionljvrskfffh_vgxyyvqxcy_aipg);
            this.formulaView = (FormulaView) itemView.findViewById(R.id.xmdmsidhvstnjnkbyziarebjkighcc);
            this.subtitle = (TextView) itemView.findViewById(R.id.lukjkhi_i_jrigeynfsoastdtfmyvs);
            this.detail = (TextView) itemView.findViewById(R.id.rvvffrmqetrwpgbbpblrcknkdwrzdm);
            // Same id as the web row's container, so both row kinds remove their entry when this
            // area is tapped.
            this.actions = itemView.findViewById(R.id.zqobeetitmbjovsuqxjfuzlzjbryzb);
        }
    }
}
