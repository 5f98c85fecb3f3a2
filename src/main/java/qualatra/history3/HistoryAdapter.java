/*
 * A RecyclerView adapter with one row per history file. It parses each file through the store's
 * readEntry only when its row is bound. A row shows the mode title, the date, the input, the
 * evaluated output and any extra info, and then either a small graph of the plot items or the
 * expression view. Use and edit taps go to the listener. Delete removes the file from disk and
 * from the list, and tells the RecyclerView which position went away.
 */
package qualatra.history3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.calc.calces.graph.GraphView;

import qualatra.compat.DrawableLoader;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.plot.Bounds;
import qualatra.plot.PlotItem;
import qualatra.plotextras.ExcludedPlotItem;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.SimpleResult;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.util2.Logger2;

import java.io.File;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private static final String TAG = "HistoryAdapter";
    public ClassLoader loader;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Used only to parse files with readEntry, since the file format belongs to the store
     * subclass.
     */
    private FileHistoryStore store;
    /**
     * Passed to SimpleResult.evaluate to turn each stored output into displayed tokens.
     */
    private CalculatorSettings prefs;
    private HistoryListener listener;
    /**
     * The caller's list, kept by reference without a copy. Adapter positions are indexes into it,
     * so it changes only through removeFile and clearFiles.
     */
    private final List<File> files;

    public ObjectStreamException fallbackError() {
        return null;
    }

    public HistoryAdapter(Context context, List<File> files, FileHistoryStore store) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.store = store;
        this.prefs = CalculatorSettings.newInstance(context);
        this.files = files;
    }

    private void notifyUse(HistoryEntry historyEntry, View view) {
        if (this.listener != null) {
            this.listener.onItemUse(historyEntry);
        }
    }

    private void notifyEdit(HistoryEntry historyEntry, View view) {
        if (this.listener != null) {
            this.listener.onItemEdit(historyEntry);
        }
    }

    /**
     * The file is deleted only while a listener is set. Without one, the delete tap does nothing.
     */
    private void onDeleteClicked(File file, View view) {
        if (this.listener != null) {
            removeFile(file);
        }
    }

    public void removeFile(File file) {
        // Finds the row by File.equals. A file that is not in the list is ignored.
        final int indexOf = files.indexOf(file);
        if (indexOf >= 0) {
            try {
                file.delete();
            } catch (Exception e) {
                Logger2.errorWithException(TAG, e);
            }
            // The list entry and the row are removed even when delete returns false or the delete
            // throws. Removing from the list before notifyItemRemoved keeps getItemCount in step
            // with the notice.
            files.remove(indexOf);
            notifyItemRemoved(indexOf);
        }
    }

    public void clearFiles() {
        // Deletes each file and then empties the list in one step, so a full refresh replaces
        // per-item notices.
        for (File file : files) {
            try {
                file.delete();
            } catch (Exception e) {
                Logger2.errorWithException(TAG, e);
            }
        }
        files.clear();
        notifyDataSetChanged();
    }

    public HistoryListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {
        // Each bind reads the file from disk again. A file that fails to parse becomes an entry
        // whose input and output are a single "Error" token, so the row still shows.
        final File file = this.files.get(position);
        HistoryEntry parsed;
        try {
            parsed = store.readEntry(file);
        } catch (Exception e) {
            Logger2.debug(TAG, "Fail to parse: " + file.getPath() + ", error: " + e.getMessage());
            final ExpressionList errorList = new ExpressionList(new Token[]{new StringToken("Error")});
            parsed = new HistoryEntry(errorList, errorList);
        }
        final HistoryEntry item = parsed;
        // Hides the mode title on that package variant and shows it everywhere else.
        if (PackageVariants.isKnownVariantB(context)) {
            holder.inputText.setVisibility(View.GONE);
        } else {
            holder.inputText.setVisibility(View.VISIBLE);
            holder.inputText.setText(item.getMode().getTitle(context));
        }
        // Formats the entry time with the default locale's date format.
        holder.dateText.setText(DateFormat.getDateInstance().format(new Date(item.getTime())));

        // Input and output share one try, so a failure while evaluating is logged and the rest of
        // the row is still set up.
        try {
            holder.preview.display(item.getInput());
            holder.expression.display(new SimpleResult(item.getOutput()).evaluate(prefs));
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
        }

        // The result view can be missing from the layout. It is hidden first, so a reused holder
        // does not keep the previous row's extra info.
        if (holder.result != null) {
            holder.result.setVisibility(View.GONE);
            final ExpressionList extraInfo = item.getExtraInfo();
            if (extraInfo != null) {
                holder.result.setVisibility(View.VISIBLE);
                holder.result.display(extraInfo);
            }
        }
        // The click handlers capture this bind's item and file. Each rebind replaces them, so a
        // recycled row never acts on an old entry.
        holder.useButton.setOnClickListener(v -> notifyUse(item, v));
        holder.editButton.setOnClickListener(v -> notifyEdit(item, v));
        holder.deleteButton.setOnClickListener(v -> onDeleteClicked(file, v));
        if (item instanceof GraphHistoryEntry) {
            GraphHistoryEntry graphEntry = (GraphHistoryEntry) item;
            final List<PlotItem> plotItems = graphEntry.getGraphObjects();
            // Items of the excluded plot type are filtered out.
            holder.graphView.setItemFilter(plotItem -> isPlottable(plotItem));
            // Every graph row gets the same fixed window from these four bounds, whatever the plot
            // items contain.
            holder.graphView.setWindow(new Bounds(-10.0, 10.0, -10.0, 10.0));
            // A reused holder still holds the previous row's curves.
            holder.graphView.clearGraphObjects();
            for (PlotItem plotItem : plotItems) {
                holder.graphView.addGraphObject(plotItem);
            }
            holder.graphView.setVisibility(View.VISIBLE);
            holder.graphView.setEnabled(false);
            holder.expression.setVisibility(View.GONE);
            holder.useButton.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.gdugmknteuwutusxaflrhixhiywxqhlaasidfkysocyf_cqe_gnbp));
        } else {
            // Both branches set the graph, the expression and the icon, because a recycled holder
            // may come from the other kind of row.
            holder.graphView.setVisibility(View.GONE);
            holder.expression.setVisibility(View.VISIBLE);
            holder.useButton.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.ic_edit_24));
        }
    }

    private static boolean isPlottable(PlotItem item) {
        return !(item instanceof ExcludedPlotItem);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row itself.
        View view = this.inflater.inflate(R.layout.ofeebpzbsfagdvxurujhshwzrjirwwlellvpqhcganhqztjfkrdua, parent, false);
        return new HistoryViewHolder(view);
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count is the length of the file list, so a list changed elsewhere without a
        // notice would leave the RecyclerView out of step.
        return this.files.size();
    }

    /**
     * Looks up each child view once per inflated row and keeps it for later binds.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        protected ClassNotFoundException spareError;
        final ExpressionDisplay preview;
        final ExpressionDisplay expression;
        final ExpressionDisplay result;
        final View deleteButton;
        final View editButton;
        final TextView inputText;
        final TextView dateText;
        final ImageView useButton;
        final View spacer;
        protected Error spareFault;

        private NegativeArraySizeException spareFailure() {
            return null;
        }

        final GraphView graphView;
        private LineNumberReader lineReader;

        public NoSuchFieldError missingField;
        private String captionKey = "X19fSUJiRHJXWVFIbHQ=";
        public String hintKey = "X19fakh5dmJ5eQ==";

        public HistoryViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
            expression = itemView.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
            result = itemView.findViewById(R.id.i_nefwhtpf_rfjjlgmovqwridcadzn);
            spacer = itemView.findViewById(R.id.caooyhuje_ypeugwriywkgttajerdy);
            inputText = itemView.findViewById(R.id.sgjvbgjddudoapmkwmnnjibl_avdux);
            dateText = itemView.findViewById(R.id.nnxphsgzgnvj_syidgxjypgmgoenoq);
            useButton = itemView.findViewById(R.id.mpqzjborzrdgpsazsxukrwjfl_hhia);
            deleteButton = itemView.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
            editButton = itemView.findViewById(R.id.wtzndkqtecpbzowpjsrxftrudjonyb);
            graphView = itemView.findViewById(R.id.dusmtwhfuazktkggra_lnlixfgqlqk);
        }
    }

    /**
     * Both methods have empty defaults, so a listener overrides only the taps it handles.
     */
    public interface HistoryListener {
        default void onItemUse(HistoryEntry item) {
        }

        default void onItemEdit(HistoryEntry item) {
        }
    }
}
