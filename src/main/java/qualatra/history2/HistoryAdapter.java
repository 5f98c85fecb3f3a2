/*
 * Feeds a RecyclerView a numbered list of two row kinds, chosen by each item's viewType. Plain
 * rows show a title, an optional description, an optional badge image and, when the item carries
 * an Intent, a tappable container that passes that Intent to the listener. Premium rows decode a
 * stored expression into the left display and evaluate an expression symbolically on a background
 * AsyncTask, writing the result into the right display. onCreateViewHolder picks the layout from
 * viewType, while onBindViewHolder dispatches on the holder's class, so viewType 2 must only be
 * set on PremiumItem instances. Both holders turn off recycling, so each row keeps its own views
 * while image loads and evaluations finish.
 */
package qualatra.history2;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.imaging.ImageLoader;
import qualatra.asset.AssetDecoder;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputFormat;
import qualatra.calc.OutputMode;
import qualatra.result.Result;
import qualatra.storage.CacheStorage;
import qualatra.storage.DownloadTask2;
import qualatra.evaluator.MathEvaluator;
import qualatra.ast.Codec;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.view.display.DisplayView;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the caller's later changes to the list show up at the next
     * bind.
     */
    private ArrayList<HistoryItem> items;
    private HistoryItemListener listener;

    public static class HistoryItem {
        /**
         * These values match what is assigned to viewType. onCreateViewHolder compares against the
         * literals 1 and 2 rather than these names.
         */
        static final int TYPE_ITEM = 1;
        static final int TYPE_PREMIUM = 2;
        public String badge;
        /**
         * A null intent means the row has no tappable container.
         */
        public final Intent intent;
        private String description;
        public int viewType;
        public final String title;

        public HistoryItem(String title) {
            // Delegates to (title, intent) with a null intent, which then passes a null
            // description to the three-argument constructor.
            this(title, null);
        }

        public HistoryItem(String title, Intent intent) {
            // Resolves to the (String, String, Intent) overload because the last argument is typed
            // Intent; the badge stays null.
            this(title, null, intent);
        }

        public HistoryItem(String title, String description, String badge) {
            this(title, description, null, badge);
        }

        public HistoryItem(String title, String description, Intent intent) {
            // Every plain item starts as view type 1; PremiumItem sets 2 after super() returns.
            this.viewType = 1;
            this.title = title;
            this.intent = intent;
            this.description = description;
        }

        public HistoryItem(String title, String description, Intent intent, String badge) {
            this.viewType = 1;
            this.title = title;
            this.intent = intent;
            this.description = description;
            this.badge = badge;
        }

        public Intent getIntent() {
            return this.intent;
        }

        public String getDescription() {
            return this.description;
        }

        public String getBadge() {
            return this.badge;
        }
    }

    public static class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        final View container;
        final TextView description;
        final ImageView icon;
        final TextView title;

        public HistoryItemViewHolder(View view) {
            super(view);
            // Non-recyclable holders are never handed to another position, so a late image load
            // writes into the row it was started for.
            setIsRecyclable(false);
            this.title = (TextView) view.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
            this.description = (TextView) view.findViewById(R.id.asaoektmnggyegjqbycthkbazlvyhy);
            this.container = view.findViewById(R.id.bpbexbgymjqvivpxrd_bctgncsvyfp);
            this.icon = (ImageView) view.findViewById(R.id.t_z_ldnyflpsseswvzcwhsxcnbfiyh);
        }

        public void bind(int i, final HistoryItem historyItem) {
            // Positions are zero-based, so position 0 shows as "1. title".
            this.title.setText((i + 1) + ". " + historyItem.title);
            if (historyItem.getDescription() != null) {
                // 0 is View.VISIBLE; 8 (below) is View.GONE, which also takes away the
                // description's layout space.
                this.description.setVisibility(0);
                this.description.setText(historyItem.getDescription());
            } else {
                this.description.setText("");
                this.description.setVisibility(8);
            }
            bindImage(historyItem);
        }

        /**
         * Runs on completion whether or not the download succeeded, so the file's presence decides
         * whether anything is shown; the task itself is not checked.
         */
        private void showDownloadedImage(File file, Task task) {
            if (file.exists()) {
                try {
                    ImageLoader.getInstance().load(file).into(this.icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private static void deleteDownload(File file, Exception failure) {
            // Deletes a failed download so a later bind's exists() check does not load a partial
            // file. The boolean result of delete() is ignored.
            file.delete();
        }

        private void bindImage(final HistoryItem historyItem) {
            // Clears any previous image first, so a row without a badge shows no icon.
            this.icon.setImageDrawable(null);
            if (historyItem.getBadge() != null) {
                String badge = historyItem.getBadge();
                try {
                    // First source: the decoded asset under premium_images/<badge>. Any exception
                    // here, from a missing asset or from loading, moves on to the stored-copy
                    // path.
                    File file = new File(AssetDecoder.getDecodedAssetPath(itemView.getContext(), "premium_images/" + badge));
                    ImageLoader.getInstance().load(file).into(this.icon);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fall back to a copy in app storage, downloading it when it is missing
                    try {
                        // Remote path images/premium_features/<badge> matches the local path under
                        // the app's files directory, so a finished download lands where the
                        // exists() check looks next time.
                        final DownloadTask2 reference = CacheStorage.getInstance().getReference().child("images").child("premium_features").child(badge);
                        final File localFile = new File(this.icon.getContext().getFilesDir(), "images/premium_features/" + badge);
                        if (localFile.exists()) {
                            try {
                                ImageLoader.getInstance().load(localFile).into(this.icon);
                                // A cached file that loads ends the method here; a load that
                                // throws falls through and downloads the file again.
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        // Creates images/premium_features before downloadTo writes the file into
                        // it.
                        localFile.getParentFile().mkdirs();
                        reference.downloadTo(localFile)
                                .addOnCompleteListener(task -> showDownloadedImage(localFile, task))
                                .addOnFailureListener(failure -> deleteDownload(localFile, failure));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }

    public static class PremiumItem extends HistoryItem {
        public final String expression;
        public final String fallbackExpression;

        public PremiumItem(String title, String expression, String fallbackExpression) {
            super(title);
            this.expression = expression;
            this.fallbackExpression = fallbackExpression;
            this.viewType = 2;
        }
    }

    public static class PremiumItemViewHolder extends RecyclerView.ViewHolder {
        final DisplayView leftView;
        final DisplayView rightView;
        final TextView title;

        public PremiumItemViewHolder(View view) {
            super(view);
            setIsRecyclable(false);
            this.title = (TextView) view.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
            this.leftView = (DisplayView) view.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
            this.rightView = (DisplayView) view.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
        }

        public void bind(int i, PremiumItem premiumItem) {
            this.title.setText((i + 1) + ". " + premiumItem.title);
            // The left display always shows the primary expression, even when a separate fallback
            // is the one being evaluated.
            ExpressionList primary = Codec.decode(premiumItem.expression);
            this.leftView.setExpression(primary);
            String fallback = premiumItem.fallbackExpression;
            // An empty string counts the same as null. With fallbackExpression "", the primary
            // expression is the one evaluated.
            if (fallback == null || fallback.isEmpty()) {
                fallback = null;
            }
            ExpressionList toEvaluate = fallback != null ? Codec.decode(premiumItem.fallbackExpression) : primary;
            LoadImageTask loadImageTask = new LoadImageTask(this.rightView, toEvaluate);
            // THREAD_POOL_EXECUTOR lets several rows evaluate in parallel, instead of using
            // AsyncTask's default serial executor.
            loadImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public HistoryAdapter(Context context, ArrayList<HistoryItem> arrayList) {
        this.inflater = LayoutInflater.from(context);
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 1 and 2 are the item view types; any other value throws.
        if (i == 1) {
            return new HistoryItemViewHolder(this.inflater.inflate(R.layout.fwpnjomlowkwovnmoytaktm_aotosjqdnzycsdapmxtoubhneasbl, viewGroup, false));
        }
        if (i == 2) {
            return new PremiumItemViewHolder(this.inflater.inflate(R.layout.twdlxudgdocqzdaxprgdghnhsyxfzlyx_gokukppo_fvugczhdgwi, viewGroup, false));
        }
        throw new RuntimeException("Type unexpected " + i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof HistoryItemViewHolder) {
            HistoryItem historyItem = this.items.get(i);
            HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) holder;
            historyItemViewHolder.bind(i, historyItem);
            // The container is only shown and clickable when the item has an intent; otherwise it
            // is GONE.
            if (historyItem.getIntent() != null) {
                historyItemViewHolder.container.setVisibility(0);
                historyItemViewHolder.container.setOnClickListener(view -> notifyListener(historyItem, view));
            } else {
                historyItemViewHolder.container.setVisibility(8);
            }
        } else if (holder instanceof PremiumItemViewHolder) {
            ((PremiumItemViewHolder) holder).bind(i, (PremiumItem) this.items.get(i));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public void setListener(HistoryItemListener historyItemListener) {
        this.listener = historyItemListener;
    }

    private void notifyListener(HistoryItem historyItem, View view) {
        // With no listener set, taps are ignored; the clicked view is never used.
        if (this.listener != null) {
            this.listener.onIntentSelected(historyItem.getIntent());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        return this.items.get(i).viewType;
    }

    public interface HistoryItemListener {
        void onIntentSelected(Intent intent);
    }

    /**
     * Evaluates one expression off the main thread and, if that succeeds, writes the result into a
     * DisplayView.
     */
    public static class LoadImageTask extends AsyncTask<Void, Void, Result> {
        private final ExpressionList expression;
        private final WeakReference<DisplayView> viewRef;

        public LoadImageTask(DisplayView displayView, ExpressionList expressionList) {
            // A weak reference, so a pending task does not keep the view alive. If the view has
            // been collected, the result is dropped.
            this.viewRef = new WeakReference<>(displayView);
            this.expression = expressionList;
        }

        @Override // android.os.AsyncTask
        public Result doInBackground(Void... params) {
            // A new config is built for each run: symbolic output, radians, complex results
            // enabled, and all variables kept.
            EvaluationConfig config = EvaluationConfig.createDefault();
            config.setCalculateType(OutputMode.SYMBOLIC);
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setComplexOutput(OutputFormat.COMPLEX);
            config.setComplexMode(true);
            config.setKeepAllVariables(true);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            try {
                return evaluator.evaluate(this.expression, config);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Result result) {
            super.onPostExecute(result);
            if (result != null && this.viewRef.get() != null) {
                this.viewRef.get().setExpression(result.getResult());
            }
        }
    }
}
