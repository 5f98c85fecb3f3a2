/*
 * Feeds a RecyclerView with converter categories, turning each input config into one or two rows:
 * an enabled config gives a header row followed by an item row, and a disabled one gives only an
 * item row. The row kind is stored as the enabled flag on a cloned copy. getItemViewType maps that
 * flag to view type 0 or 1, onCreateViewHolder turns the type into a HeaderHolder or ItemHolder,
 * and onBindViewHolder fills the holder from the same config. Item clicks go to the one listener
 * set through setOnItemClickListener, which is read when the click happens.
 */
package qualatra.converter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import qualatra.compat.DrawableLoader;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.units5.ConverterConfig;
import qualatra.util2.Logger2;

import scientific.calculator.app.R;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String LOG_TAG = "UCCategoriesAdapter";
    /**
     * Header rows use view type 0 and item rows use type 1; getItemViewType and onCreateViewHolder
     * compare against these same numeric values.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private final Context context;
    /**
     * Flattened row list built once in the constructor; each entry is a clone whose enabled flag
     * marks it as a header (true) or an item (false).
     */
    private final List<ConverterConfig> items;
    private OnItemClickListener listener;
    private LayoutInflater inflater;

    private CloneNotSupportedException cloneError;

    protected BigInteger bigValue;

    protected RoundingMode roundingMode;
    private IntBuffer createIntBuffer() {
        return null;
    }

    private Short createShort() {
        return null;
    }

    public CategoryAdapter(Context context, List<ConverterConfig> list) {
        this.context = context;
        this.items = new ArrayList();
        // Enabled categories get an extra header row before their regular row
        for (ConverterConfig converterConfig : list) {
            // Example: inputs [A enabled, B disabled] give rows [A header, A item, B item], so
            // getItemCount returns 3 and the view types are 0, 1, 1.
            if (converterConfig.isEnabled()) {
                this.items.add(converterConfig.clone().withEnabled(true));
            }
            this.items.add(converterConfig.clone().withEnabled(false));
        }
        this.inflater = LayoutInflater.from(context);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        private String extraText;
        protected ClassNotFoundException notFoundError;
        public StringIndexOutOfBoundsException indexError;

        protected Byte byteValue;
        GradientDrawable backgroundDrawable;
        private String spareText;
        public String storedText;

        View rootView;
        ImageView iconView;
        TextView subtitleView;

        private DataInputStream openDataInput() {
            return null;
        }

        private FileWriter openFileWriter() {
            return null;
        }

        public Long createLongValue() {
            return null;
        }

        public ItemHolder(View view) {
            super(view);
            this.backgroundDrawable = new GradientDrawable();
            this.storedText = "X19fVmpKZ3JRVHhodVBTZg==";
            this.spareText = "X19fS2xtcFNlUmRFaktCZw==";
            this.extraText = "X19fTVhQY2N1S2Q=";
            // Shape 1 is GradientDrawable.OVAL. The view IDs below must exist in the item layout
            // inflated in onCreateViewHolder; otherwise findViewById returns null and binding
            // throws on that view.
            this.backgroundDrawable.setShape(1);
            this.iconView = (ImageView) view.findViewById(R.id.p_wtnmvyrnhsa_vgzbsv_kqckoh_jm);
            this.titleView = (TextView) view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
            this.subtitleView = (TextView) view.findViewById(R.id.spsmxmmhvjikqsctavghaw_cxevior);
            this.rootView = view.findViewById(R.id.bl_blxjbutxkcszuusowvxoebqxmfj);
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public ProcessBuilder processHolder;
        TextView textView;
        protected Process processRef;
        private String extraText = "X19fSGVZVk0=";
        private String storedText = "X19fQWtGVXhpeGRTVmc=";
        protected String spareText = "X19fR2FxY2NDeWt0";

        public Long readLongValue() {
            return null;
        }

        public HeaderHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
        }
    }

    public BufferedInputStream openBufferedInput() {
        return null;
    }

    public static interface OnItemClickListener {
        void onItemClick(ConverterConfig converterConfig, int i);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    /**
     * A click before any listener is set is dropped. The field is read at click time, so a
     * listener registered after binding still receives later clicks.
     */
    private void onItemClicked(ConverterConfig converterConfig, int i, View view) {
        OnItemClickListener onItemClickListener = this.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(converterConfig, i);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The flag checked is the one the constructor set on its clone, so it selects header (0)
        // or item (1) directly.
        return this.items.get(i).isEnabled() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than 0 gets the item layout.
        if (i == 0) {
            return new HeaderHolder(this.inflater.inflate(R.layout.yl_hzqgkwwv__auskbsncgbgyckgpjfxnw_hdsdnlbypbffwhheee, viewGroup, false));
        }
        return new ItemHolder(this.inflater.inflate(R.layout.dzcrxjeedi_dkvfcbgnairgioqazqfkwixhfxdbzcpsocztxhv_q_, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ConverterConfig converterConfig = this.items.get(i);
        if (holder instanceof ItemHolder) {

            ItemHolder itemHolder = (ItemHolder) holder;
            try {
                // getPrecision supplies the reference passed to DrawableLoader. A loading failure
                // is only logged and leaves the image view unchanged, which on a recycled holder
                // can be an earlier row's icon.
                Drawable drawable = DrawableLoader.getDrawable(context, converterConfig.getPrecision());
                itemHolder.iconView.setImageDrawable(drawable);
            } catch (Exception e) {
                Logger2.errorWithException(LOG_TAG, e);
            }
            // getOrder is used as a string resource ID for the title.
            itemHolder.titleView.setText(this.context.getResources().getString(converterConfig.getOrder()));
            // A zero getDecimals means no subtitle, so the view is set to GONE (8) and takes no
            // space. Otherwise the view is set to VISIBLE (0) and the value is passed to
            // setText(int) as a string resource ID.
            if (converterConfig.getDecimals() != 0) {
                itemHolder.subtitleView.setVisibility(0);
                itemHolder.subtitleView.setText(converterConfig.getDecimals());
            } else {
                itemHolder.subtitleView.setVisibility(8);
            }
            // The lambda captures this config and the position i from bind time, and passes those
            // values to the listener.
            itemHolder.rootView.setOnClickListener(view -> onItemClicked(converterConfig, i, view));
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).textView.setText(this.context.getResources().getString(converterConfig.getScale()));
            // Header text comes from getScale as a string resource ID. A header spans all columns
            // only for variant F and only when the list uses StaggeredGridLayoutManager params;
            // with other layout managers the instanceof check skips it.
            if (PackageVariants.isVariantF(this.context) && (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }
    }
}
