/*
 * Base fragment for a converter screen. It resolves its ConverterConfig from a category code
 * through UnitRegistry and keeps both the code and the config in saved state. It wires a source
 * button and a target button to open a search panel with a filterable unit list. Picking a row
 * passes through RoleSelectionListener to the abstract onSourceUnitSelected or
 * onTargetUnitSelected, then hides the panel. onViewCreated must run before a button opens the
 * list, because showList uses the views that method looks up.
 */
package qualatra.chooser;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import qualatra.converter2.UnitRegistry;
import qualatra.favorites.FavoritesStore;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import qualatra.units5.Direction;

import java.io.DataOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import scientific.calculator.app.R;

/**
 * UnitCategory List Fragment.
 */
abstract class CategoryListFragment extends Fragment implements UnitConverterCallbacks {
    /**
     * These constants hold the same key strings that restoreState and onSaveInstanceState write
     * out as literals, so changing one side alone breaks restoring.
     */
    private static final String
            CATEGORY_ARG = "KEY_CATEGORY",
            CATEGORY_CODE_ARG = "KEY_CATEGORY_CODE";
    /**
     * Filled lazily by getCategory or onViewCreated, or restored from saved state; it can be null
     * until then.
     */
    protected ConverterConfig category;
    protected String categoryCode;
    public DataOutputStream dataOutput;
    public Exception lastError;
    protected ListView listView;
    private View rootView;
    protected SearchView searchView;
    protected View searchPanel;
    protected FavoritesStore settings;
    protected TextView subtitleView;
    protected TextView titleView;
    protected Appendable textOutput;

    public CategoryListFragment() {}

    /**
     * Clearing focus before hiding keeps the search field from holding focus while its panel is
     * gone. The value 8 is View.GONE.
     */
    private void handleItemSelected(RoleSelectionListener listener, SearchView searchView, AdapterView adapterView, View view, int i, long l) {
        listener.onItemSelected(adapterView, view, i, l);
        if (searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchPanel.setVisibility(8);
    }

    /**
     * Does nothing when the panel, list or search field has not been found. A new adapter is built
     * on each opening, so every opening starts with the full unit list and the current selection
     * marker.
     */
    private void showList(Direction source, RoleSelectionListener listener, View view) {
        ListView listView = this.listView;
        SearchView searchView = this.searchView;
        View searchPanel = this.searchPanel;
        if (searchPanel != null) {
            if (listView == null || searchView == null) {
                return;
            }
            // The value 0 is View.VISIBLE.
            searchPanel.setVisibility(0);
            CategoryAdapter adapter = new CategoryAdapter(this.getContext(), this.getCategory(), this, source);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((adapterView, view2, i, j) -> CategoryListFragment.this.handleItemSelected(listener, searchView, adapterView, view2, i, j));
            // The old listener is detached before the query is cleared. Otherwise setQuery would
            // send the empty text to the previous adapter, and the new listener is attached only
            // afterwards.
            searchView.setOnQueryTextListener(null);
            searchView.setQuery("", false);
            searchView.setOnQueryTextListener(new SearchQueryListener(this, adapter));
        }
    }

    private ObjectOutputStream unusedStream() {
        return null;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    /**
     * Falls back to the activity as the context when none is attached, and caches the lookup
     * result, which may be null.
     */
    public ConverterConfig getCategory() {
        if (this.category == null) {
            Context context = getContext() != null ? getContext() : getActivity();
            this.category = UnitRegistry.getInstance(context).findUnit(getCategoryCode());
        }
        return this.category;
    }

    /**
     * A null bundle leaves both fields unchanged. A bundle missing either key sets that field to
     * null.
     */
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            this.categoryCode = bundle.getString("KEY_CATEGORY_CODE");
            this.category = (ConverterConfig)bundle.getSerializable("KEY_CATEGORY");
        }
    }

    public void setCategoryCode(String str) {
        this.categoryCode = str;
    }

    /**
     * Each button gets its own listener, fixed to one Direction, so the same list code serves both
     * source and target.
     */
    public void bindButton(View view, int buttonID, Direction source) {
        TextView button = (TextView)view.findViewById(buttonID);
        RoleSelectionListener listener = new RoleSelectionListener(this, source);
        button.setOnClickListener(clickedButton -> CategoryListFragment.this.showList(source, listener, clickedButton));
    }

    /**
     * Both ids must exist in the view, or findViewById returns null and setOnClickListener throws.
     */
    public void bindButtons(View view) {
        bindButton(view, R.id.z_ajdtug_kwrsghvgdzjrpzzrckalj, Direction.SOURCE);
        bindButton(view, R.id.cvr_d_opftcmmhjdxtgzcedgjyrb_r, Direction.TARGET);
    }

    /**
     * The views are looked up first, then saved state is restored. The registry lookup runs only
     * if the restored state held no config.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.settings = FavoritesStore.create(getContext());
        this.rootView = view;
        this.searchPanel = view.findViewById(R.id.s_qdpwidtevqicynbnzaptgznqhdzm);
        this.listView = (ListView)view.findViewById(R.id._lakkyiggpkltjukishzqgbznxbxyp);
        this.searchView = (SearchView)view.findViewById(R.id.kjlxtniklkbb_farkcokjxnhnexouf);
        restoreState(bundle);
        if (this.category == null) {
            Context context = getActivity();
            this.category = UnitRegistry.getInstance(context).findUnit(getCategoryCode());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("KEY_CATEGORY_CODE", this.categoryCode);
        outState.putSerializable("KEY_CATEGORY", this.category);
    }

    /**
     * Returns true only when it has just hidden a visible search panel, and false when there was
     * nothing to close.
     */
    @Override
    public boolean isSwapEnabled() {
        View searchPanel = this.searchPanel;
        if (searchPanel != null && searchPanel.getVisibility() == View.VISIBLE) {
            this.searchPanel.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ByteBuffer unusedByteBuffer() {
        return null;
    }

    public NoSuchFieldException unusedField() {
        return null;
    }

    public ClassLoader unusedLoader() {
        return null;
    }

    /**
     * Looks in the fragment's own root view first, then in the activity, and returns null when
     * neither exists. The cast is unchecked, so a wrong type fails with ClassCastException at the
     * caller's assignment.
     */
    public <T extends View> T findView(int paramInt) {
        if (this.rootView != null)
            return (T)this.rootView.findViewById(paramInt);
        if (getActivity() != null)
            return (T)getActivity().findViewById(paramInt);
        return null;
    }

    @Override
    public abstract ConversionUnit getSourceUnit();

    public abstract void onSourceChosen(ConversionUnit paramUnit);

    @Override
    public abstract void onSourceUnitSelected(ConversionUnit paramUnit);

    public abstract void onTargetChosen(ConversionUnit paramUnit);

    @Override
    public abstract ConversionUnit getTargetUnit();

    @Override
    public abstract void onTargetUnitSelected(ConversionUnit paramUnit);

    /**
     * Sends the chosen unit to onSourceUnitSelected or onTargetUnitSelected, depending on the
     * Direction fixed at construction.
     */
    public static class RoleSelectionListener
            implements AdapterView.OnItemSelectedListener {
        private final UnitConverterCallbacks categoryListener;
        public String tag = "X19fU2NjX1Bwa0U=";

        private NotSerializableException unusedError;
        public FloatBuffer unusedBuffer;
        protected PrintWriter unusedWriter;
        protected Runtime unusedRuntime;

        private UnsupportedOperationException unusedOperation() {
            return null;
        }

        private FloatBuffer unusedFloatBuffer() {
            return null;
        }

        public PrintStream unusedStream() {
            return null;
        }

        private final Direction role;

        public RoleSelectionListener(UnitConverterCallbacks listener, Direction role) {
            this.categoryListener = listener;
            this.role = role;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
            // A negative position is clamped to the first row. Once the index is 0 the loop below
            // stops, so at most the first row is tried as a fallback.
            if (index < 0)
                index = 0;
            // Fall back to the first position when the chosen one holds no item.
            while (adapterView.getItemAtPosition(index) == null && index > 0)
                index = 0;
            ConversionUnit conversionUnit = (ConversionUnit)adapterView.getItemAtPosition(index);
            // On an empty list no unit is found, and no callback fires.
            if (conversionUnit != null) {
                if (Direction.SOURCE == this.role) {
                    this.categoryListener.onSourceUnitSelected(conversionUnit);
                } else {
                    this.categoryListener.onTargetUnitSelected(conversionUnit);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> param1AdapterView) {}
    }
}
