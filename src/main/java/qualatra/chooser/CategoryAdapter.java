/*
 * Lists the conversion units of one ConverterConfig and narrows them by a text query. Each row
 * shows the unit's name and its decorated symbol. A row shows either a flag image or a marker
 * view. The marker is visible only on the unit that the callbacks currently report as the source
 * or target, depending on this adapter's Direction.
 */
package qualatra.chooser;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import qualatra.holders.ErrorHolder;
import qualatra.util8.PreferenceHelper;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import qualatra.units5.Direction;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import scientific.calculator.app.R;

class CategoryAdapter extends ArrayAdapter<ConversionUnit> {
    public String adapterTag = "X19fdHNNZUVyUW1zZW50";
    protected String itemTag = "X19fRGFKUlU=";
    protected String listTag = "X19feEhWdE5kUWtseQ==";

    /**
     * Passed to PreferenceHelper.decorateValue when each row's symbol is drawn.
     */
    private final ConverterConfig category;

    private final UnitConverterCallbacks callbacks;
    private final Context context;

    /**
     * getItem, getCount and each row read this list, not the base ArrayAdapter's list. Each call
     * to filter replaces it with a new list.
     */
    private List<ConversionUnit> filteredItems;

    /**
     * The full unit list from the config. Every filter pass starts again from this list, so
     * earlier queries never narrow later ones.
     */
    private final List<ConversionUnit> items;

    private final Direction role;

    private ByteBuffer unusedBuffer() {
        return null;
    }

    private Short unusedShort() {
        return null;
    }

    public CategoryAdapter(Context context, ConverterConfig config, UnitConverterCallbacks callbacks, Direction role) {
        // The base class gets an empty list and no layout resource, because getItem, getCount and
        // getView are all overridden to use filteredItems.
        super(context, -1, new ArrayList());
        List<ConversionUnit> list = config.getUnits();
        this.items = list;
        // Copied, so the list starts out unfiltered and later reassignments never touch items.
        this.filteredItems = new ArrayList<>(list);
        this.context = context;
        this.category = config;
        this
                .callbacks = callbacks;
        this.role = role;
    }

    private boolean isSourceRole() {
        return Direction.SOURCE == this.role;
    }

    private boolean isTargetRole() {
        return Direction.TARGET == this.role;
    }

    public StringWriter unusedWriter() {
        return null;
    }

    /**
     * The query is lowercased with Locale.US, so matching does not depend on the device locale. A
     * unit is kept when its symbol or its name contains the query. For example, "KM" matches a
     * unit whose symbol is "km".
     */
    public void filter(String param1String) {
        ArrayList<ConversionUnit> arrayList = new ArrayList();
        // A null, empty or all-whitespace query restores every unit.
        if (param1String == null || param1String.trim().isEmpty()) {
            arrayList.addAll(this.items);
        } else {
            for (ConversionUnit conversionUnit : this.items) {
                String str = param1String.toLowerCase(Locale.US);
                if (conversionUnit.getSymbol(this.context).toLowerCase(Locale.US).contains(str) || conversionUnit
                        .getName(this.context).toLowerCase(Locale.US).contains(str))
                    arrayList.add(conversionUnit);
            }
        }
        // The whole list is swapped before notifying, so the redraw reads the new count and items
        // together.
        this.filteredItems = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public ConversionUnit getItem(int param1Int) {
        return this.filteredItems.get(param1Int);
    }

    @Override
    public int getCount() {
        return this.filteredItems.size();
    }

    @Override
    public View getDropDownView(int param1Int, View param1View, ViewGroup param1ViewGroup) {
        // Reuses the recycled row and inflates a new one only when there is none.
        if (param1View == null)
            param1View = LayoutInflater.from(this.context).inflate(R.layout.hiexefsynikvq__yxqjyolstpiftmhwhjyaafiwocenxtjntveysl, param1ViewGroup, false);
        ConversionUnit conversionUnit = this.filteredItems.get(param1Int);
        TextView textView = (TextView)param1View.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
        textView.setText(conversionUnit.getName(this.context));
        ((TextView)param1View.findViewById(R.id.kbybzrvcnlukybcdxtvzgmoimbzaos))
                .setText(PreferenceHelper.decorateValue(this.category, conversionUnit.getSymbol(this.context)));
        ImageView imageView = (ImageView)param1View.findViewById(R.id.ctbhixxcvtxygdbsznlyypbuwugnas);
        View view = param1View.findViewById(R.id.hokhmgsdgwsgnbyqrxigoxnpwsvqba);
        // Flag mode applies when the callbacks object is an ErrorHolder. The image is looked up by
        // name: for a code "abc" the drawable is "ic_flag_abc". getIdentifier returns 0 when no
        // such drawable exists, and the image is then cleared with null.
        if (this.callbacks instanceof ErrorHolder) {
            view.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            String str = "ic_flag_" + conversionUnit.getCode();
            Resources resources = this.context.getResources();
            int i = resources.getIdentifier(str, "drawable", this.context.getPackageName());
            Drawable drawable = (i != 0) ? this.context.getResources().getDrawable(i) : null;
            imageView.setImageDrawable(drawable);
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        // Runs after the branch above and always overrides the marker's visibility, even the GONE
        // set in flag mode. INVISIBLE keeps the row layout's space, where GONE would remove it.
        if ((isSourceRole() && conversionUnit.getCode().equals(this.callbacks.getSourceUnit().getCode())) || (
                isTargetRole() && conversionUnit.getCode().equals(this.callbacks.getTargetUnit().getCode())))
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.INVISIBLE);
        return param1View;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed view and the drop-down rows share one layout.
        return getDropDownView(position, convertView, parent);
    }
}
