/*
 * Turns a list of favorite entries into RecyclerView rows. For each row, the entry's category code
 * is looked up in the UnitRegistry, and the row shows the two unit names joined by a localized
 * "to" string, the raw codes, a symbol and an icon. The delete button removes the row from the
 * list object the adapter was built with, so the caller's list changes too. The select button
 * passes the entry to the single OnFavoriteSelectedListener given through setListener.
 */
package qualatra.favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.util.List;

import qualatra.converter2.UnitRegistry;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import scientific.calculator.app.R;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {
    protected NotActiveException notActive;
    /**
     * This is the list object the constructor received, and removeItem changes it directly.
     */
    private final List<FavoriteEntry> entries;

    private final Context context;

    /**
     * This is null until setListener is called; the select handler checks for null before calling
     * it.
     */
    private OnFavoriteSelectedListener listener;

    private RandomAccessFile file;

    private InputStreamReader reader;

    private NoClassDefFoundError classDefError;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public String label = "X19fd05sV2tTZWt3";
        public String hint = "X19fU1l1ZEJJZ1BjXw==";

        TextView titleText;
        TextView symbolText;
        TextView sourceUnitText;
        TextView targetUnitText;
        TextView categoryText;
        View deleteButton;
        View selectButton;

        /**
         * Finds each row view by id once, so binding needs no search. The icon ImageView is not
         * kept here and is looked up in onBindViewHolder instead.
         */
        public ViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.kucxbvyagzsuiqxkqbhwdzzjx_dnih);
            this.symbolText = (TextView) view.findViewById(R.id.kssxj_pshqahmaewkjkugoltbnz_qs);
            this.sourceUnitText = (TextView) view.findViewById(R.id.ris_tiivxxgfajikwuzhdhgoynvz_m);
            this.targetUnitText = (TextView) view.findViewById(R.id.eyffvojzdhidbajpiudlvhfx_risky);
            this.categoryText = (TextView) view.findViewById(R.id.amkidxfnwqxvybozibgnnfjzcrbitc);
            this.deleteButton = view.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
            this.selectButton = view.findViewById(R.id.hmzylvczxoosrstnknopoqvymwhkgt);
        }

        public InstantiationException getInstantiationException() {
            return null;
        }
    }

    public FavoritesAdapter(Context context, List<FavoriteEntry> list) {
        this.context = context;
        this.entries = list;
    }

    public VirtualMachineError getVirtualMachineError() {
        return null;
    }

    /**
     * Ignores negative positions, such as the -1 that getAdapterPosition gives when the row no
     * longer has a position. notifyItemRemoved then updates only that row instead of redrawing the
     * whole list.
     */
    private void removeItem(int i) {
        if (i >= 0) {
            this.entries.remove(i);
            notifyItemRemoved(i);
        }
    }

    /**
     * These static bridges let the anonymous click listeners in onBindViewHolder reach the private
     * removeItem and listener.
     */
    public static void remove(FavoritesAdapter favoritesAdapter, int i) {
        favoritesAdapter.removeItem(i);
    }

    public static OnFavoriteSelectedListener getListener(FavoritesAdapter favoritesAdapter) {
        return favoritesAdapter.listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes false for attaching to the parent, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.oulwkxfa_jigayancc_byjzpnicdxmbqmuacjvpmuzgqouehxbluz, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        View view = viewHolder.itemView;
        FavoriteEntry favoriteEntry = this.entries.get(i);
        // Nothing is bound when the category lookup returns null, so a recycled holder keeps its
        // previous texts and click listeners.
        ConverterConfig findAlphabeticUnit = UnitRegistry.getInstance(this.context).findAlphabeticUnit(favoriteEntry.getCategoryCode());
        if (findAlphabeticUnit != null) {
            ConversionUnit findUnit = findAlphabeticUnit.findUnit(favoriteEntry.getSourceUnitCode());
            ConversionUnit findUnit2 = findAlphabeticUnit.findUnit(favoriteEntry.getTargetUnitCode());
            // A unit the category doesn't know gives an empty name. For example, a found source
            // "Metre" with a missing target shows "Metre  <to>  " with nothing after it.
            viewHolder.titleText.setText(new StringBuilder(findUnit != null ? findUnit.getName(this.context) : "").append("  ").append(this.context.getResources().getString(R.string.favorites_to)).append("  ").append(findUnit2 != null ? findUnit2.getName(this.context) : ""));
            viewHolder.symbolText.setText(findAlphabeticUnit.getSymbolText());
            viewHolder.sourceUnitText.setText(favoriteEntry.getSourceUnitCode());
            viewHolder.targetUnitText.setText(favoriteEntry.getTargetUnitCode());
            viewHolder.categoryText.setText(favoriteEntry.getCategoryCode());
            // The icon resource id comes from getPrecision() on the category config.
            Drawable drawable = this.context.getResources().getDrawable(findAlphabeticUnit.getPrecision());
            ImageView imageView = (ImageView) view.findViewById(R.id.zfctowwjqsozqua_c_qhybdhxpnqwt);
            imageView.setImageDrawable(drawable);
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    // Reads the position when the click happens, not the bind-time `i`, because
                    // earlier deletions shift rows without rebinding this one.
                    FavoritesAdapter.remove(FavoritesAdapter.this, viewHolder.getAdapterPosition());
                }
            });
            viewHolder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    // The listener is read again at click time, so a listener set after binding
                    // still gets the event. The entry passed is the one captured at bind time.
                    if (FavoritesAdapter.getListener(FavoritesAdapter.this) != null) {
                        FavoritesAdapter.getListener(FavoritesAdapter.this).onFavoriteSelected(favoriteEntry);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    public void setListener(OnFavoriteSelectedListener onFavoriteSelectedListener) {
        this.listener = onFavoriteSelectedListener;
    }
}
