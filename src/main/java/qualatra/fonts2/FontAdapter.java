/*
 * Supplies a RecyclerView with one row per font, each previewing a fixed sample expression in that
 * typeface and offering a select or a download button. The constructor builds the name list once
 * and parses the sample. onBindViewHolder asks FontLoader whether a font resolves locally; if not,
 * a click starts FontLoader.loadTypefaceAsync, and downloadingStates, keyed by position, blocks a
 * second download for that row until the callback, posted through handler, restores the row.
 * Choices go to the registered FontSelectionListener.
 */
package qualatra.fonts2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.ast.Codec;
import qualatra.asset.AssetDecoder;
import qualatra.cache4.ExpressionList;

import java.io.FilterWriter;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public FilterWriter filterWriter;
    private final Context context;
    private final ArrayList<String> fontNames;
    private final LayoutInflater layoutInflater;
    private ExpressionList expression;
    private Handler handler;
    /**
     * Maps adapter position to true while a download for that row runs; a missing key means idle,
     * and a finished download writes false rather than removing the key.
     */
    private HashMap<Integer, Boolean> downloadingStates = new HashMap<>();
    public ShortBuffer shortBuffer;
    private FontSelectionListener listener;

    // Initialize context and handler
    public FontAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        // The no-argument Handler binds to the looper of the constructing thread, so download
        // results posted through it update views on that thread.
        this.handler = new Handler();
        fontNames = new ArrayList<>();
        // Index 0 is always monospace, which FontLoader handles without any asset, so the list is
        // never empty even when the asset reads below fail.
        fontNames.add("monospace");
        this.loadFontNames();
    }

    public static FontSelectionListener listenerOf(FontAdapter fa) {
        return fa.listener;
    }

    public static boolean isIdleAt(FontAdapter fa, int position) {
        return fa.isNotDownloading(position);
    }

    public static Context contextOf(FontAdapter fa) {
        return fa.context;
    }

    public static boolean checkUsableFont(FontAdapter fa, Context ctx, String name) {
        return fa.isUsableFont(ctx, name);
    }

    public static HashMap downloadStatesOf(FontAdapter fa) {
        return fa.downloadingStates;
    }

    public static Handler handlerOf(FontAdapter fa) {
        return fa.handler;
    }

    private void loadFontNames() {
        try {
            AssetManager am = context.getAssets();
            String[] fontFiles = am.list("fonts");
            if (fontFiles != null) {
                fontNames.addAll(Arrays.asList(fontFiles));
            }

            String fonts = AssetDecoder.readDecodedAsset(am, "fonts_premium/fonts.properties");
            fonts = fonts.trim();
            // Trimming first and splitting on runs of whitespace means names separated by spaces,
            // tabs or newlines each become one entry; an empty decoded text yields a single empty
            // string, which the check below drops.
            for (String font : fonts.split("\\s+")) {
                if (!font.isEmpty())
                    fontNames.add(font);
            }

            // drops the entries from index 4 on when the integrity check fails
            new ListTrimmer<String>(context.getPackageName(), fontNames).trimRange(4, fontNames.size());
        } catch (Exception ex) {
            // Any failure, from listing assets to decoding the premium list, stops adding names
            // but keeps those added so far; the preview expression is parsed after the try either
            // way.
            ex.printStackTrace();
        }

        this.expression = Codec.parse("1/2+Sqrt(2^3+Sin(2.9))+(2-3)*4.0");
    }

    private boolean isUsableFont(Context ctx, String font) {
        // FontLoader.loadTypeface falls back to Typeface.MONOSPACE when no source yields the font,
        // so any other result means it was found in assets or the download folder; the name
        // monospace counts as usable on its own.
        return FontLoader.loadTypeface(ctx, font) != Typeface.MONOSPACE || font.equalsIgnoreCase("monospace");
    }

    private boolean isNotDownloading(int position) {
        Boolean effectiveToggle = downloadingStates.get(position);
        if (effectiveToggle == null) {
            effectiveToggle = false;
        }
        return !effectiveToggle;
    }

    public LongBuffer longBufferStub() {
        return null;
    }

    public IllegalArgumentException illegalArgumentStub() {
        return null;
    }

    public FontSelectionListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(final FontViewHolder holder, final int position) {
        final String fontName = this.fontNames.get(position);
        // Default: Set the preview view to monospace and hide the progress bar
        holder.previewView.setTypeface(Typeface.MONOSPACE);
        holder.nameView.setTypeface(Typeface.MONOSPACE);
        holder.progressBar.setVisibility(View.GONE);
        // Show a sample expression as preview
        holder.previewView.setCursorEnable(false);
        holder.previewView.showExpression(expression);
        // The label strips dashes and the .ttf suffix, so Sans-Light.ttf shows as Sans Light,
        // while fontName itself keeps the file name for loading and for the listener.
        String simpleLabel = fontName.replace("-", " ").replace(".ttf", "");
        holder.nameView.setText(simpleLabel);

        if (isNotDownloading(position) && isUsableFont(context, fontName)) {
            // Update button text and preview views
            holder.selectButton.setText(R.string.select);
            Typeface typeface = FontLoader.loadTypeface(context, fontName);
            holder.previewView.setTypeface(typeface);
            holder.nameView.setTypeface(typeface);

            // Set on-click listener for selection
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerOf(FontAdapter.this) != null) {
                        listenerOf(FontAdapter.this).onFontChosen(fontName);
                    }
                }
            });
        } else {
            // Update button text and set an action to download the font
            holder.selectButton.setText(R.string.download);
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click re-checks both conditions because the font may have become
                    // available, or a download may have started, since this row was bound; if both
                    // now hold it falls through to selection.
                    if (!(isIdleAt(FontAdapter.this, position) && checkUsableFont(FontAdapter.this, contextOf(FontAdapter.this), fontName))) {
                        // not usable yet: start a download unless one is already running

                        if (isIdleAt(FontAdapter.this, position)) {
                            // Marking the position before the load starts makes later clicks on
                            // this row skip the download branch until the callback resets the
                            // flag.
                            downloadStatesOf(FontAdapter.this).put(position, true);
                            // Show the progress bar and update button text
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.selectButton.setText(R.string.downloading);

                            // loadTypefaceAsync may call back at once on this thread when the font
                            // is found locally, or later after a remote download; posting through
                            // the handler covers both cases.
                            FontLoader.loadTypefaceAsync(contextOf(FontAdapter.this), fontName, new FontLoader.TypefaceCallback() {
                                @Override
                                public void onLoaded(Typeface typeface) {
                                    handlerOf(FontAdapter.this).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.previewView.setTypeface(typeface);
                                            holder.nameView.setTypeface(typeface);
                                            holder.progressBar.setVisibility(View.INVISIBLE);
                                            holder.selectButton.setText(R.string.select);
                                            // Clearing the flag last lets the next bind or click
                                            // re-evaluate this row from the files now present.
                                            downloadStatesOf(FontAdapter.this).put(position, false);
                                        }
                                    });

                                }
                            });
                        }

                        return;
                    }

                    if (listenerOf(FontAdapter.this) != null) {
                        listenerOf(FontAdapter.this).onFontChosen(fontName);
                    }
                }
            });
        }
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(layoutInflater.inflate(R.layout.cfhmhovbkshlthnnfnrpylbeliodaoxzpl_tdsjxdhrzbgtdxefkn, parent, false));
    }

    public void setListener(FontSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }


    public interface FontSelectionListener {
        void onPreviewClosed();

        void onFontChosen(String fontName);
    }

    // ViewHolder class for caching item views
    public static class FontViewHolder extends RecyclerView.ViewHolder {
        final ExpressionDisplay previewView;
        final Button selectButton;
        public final TextView nameView;
        final ProgressBar progressBar;

        public FontViewHolder(View view) {
            super(view);
            // Turning off recycling keeps each holder tied to its row, so a late download callback
            // updates the row that started it rather than a reused view showing another font.
            setIsRecyclable(false);
            previewView = view.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
            selectButton = view.findViewById(R.id.lflqcmoqgixie_c_uhkfbtg_rnxbsa);
            nameView = view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
            progressBar = view.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
        }

        private ArrayStoreException arrayStoreStub() {
            return null;
        }
    }
}
