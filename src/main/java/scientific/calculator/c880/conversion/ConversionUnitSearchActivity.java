/*
 * Lets the user type a unit name and see matching conversion units in a list. Each text change
 * runs the query through UnitSearchHelper and hands the query and results to the adapter, which
 * also gets the query. Tapping a result closes this screen and starts UnitConverterActivity with
 * the unit's category and unit codes. onCreate must build the views before the helper and the
 * first search run, because the search writes into the adapter.
 */
package scientific.calculator.c880.conversion;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import qualatra.attrs.ActivityHost;
import qualatra.launch.LaunchValidator;
import qualatra.search2.ItemClickListener;
import qualatra.search2.SearchResultAdapter;
import qualatra.search2.UnitSearchHelper;
import qualatra.units5.ConversionUnit;

import java.util.ArrayList;

import scientific.calculator.app.R;

public class ConversionUnitSearchActivity
extends ActivityHost
implements TextWatcher {
    /**
     * Set from the "searchQuery" extra in onCreate; it is still null when setupViews builds the
     * adapter.
     */
    public String searchQuery;

    public UnitSearchHelper searchHelper;
    public SearchResultAdapter resultsAdapter;

    public String	encodedKeyOne	= "X19fbGJLYWp4cA==";

    /**
     * Needs the content view to be set already, since it looks up the list and the text field by
     * id.
     */
    private void setupViews() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SearchResultAdapter adapter = new SearchResultAdapter(this, new ArrayList<>(), this.searchQuery);
        this.resultsAdapter = adapter;
        recyclerView.setAdapter(adapter);
        // Orientation 1 is vertical, giving a divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.resultsAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(ConversionUnit unit) {
                ConversionUnitSearchActivity.this.openUnitConverter(unit);
            }
        });
        EditText editText = (EditText) findViewById(R.id._gqgfhwmbdhhyyxrtqqqalgcjqmrma);
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false so the
                // default handling runs.
                if (i != 3) {
                    return false;
                }
                submitSearch(ConversionUnitSearchActivity.this);
                return true;
            }
        });
        editText.requestFocus();
    }

    /**
     * Submitting only closes the keyboard, because results already follow every keystroke.
     */
    public static void submitSearch(ConversionUnitSearchActivity activity) {
        activity.hideKeyboard();
    }

    @Override
    public String getScreenName() {
        return "conversion_unit_search";
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The soft keyboard is hidden using the focused view's window token; with nothing focused,
     * nothing is done.
     */
    public final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        applyWindowBackground();

        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.cic_adpwdvplsxyrzhcgereubmubqugngkwwnrzwlzglgjxkjdqem);
        } else {
            finish();
            return;
        }

        setupToolbar();
        setupViews();
        // The helper is created before updateResults runs, since a non-empty query calls it.
        this.searchHelper = new UnitSearchHelper(this);
        String stringExtra = getIntent().getStringExtra("searchQuery");
        this.searchQuery = stringExtra;
        updateResults(stringExtra);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        updateResults(charSequence.toString());
    }

    /**
     * A null query becomes empty. An empty query skips the search and clears the list. A non-empty
     * query with zero matches shows the status view, and with one or more matches hides it. For
     * example, "" clears the list and hides the view.
     */
    public final void updateResults(String query) {
        ArrayList<ConversionUnit> arrayList;
        if (query == null) {
            query = "";
        }
        if (!query.isEmpty()) {
            arrayList = this.searchHelper.search(query);
            if (arrayList.size() == 0) {
                findViewById(R.id.pntsnvhwequl_yoqbygkrzjhtdwbvq).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.pntsnvhwequl_yoqbygkrzjhtdwbvq).setVisibility(8);
            }
        } else {
            findViewById(R.id.pntsnvhwequl_yoqbygkrzjhtdwbvq).setVisibility(8);
            arrayList = new ArrayList<>();
        }
        applyResults(query, arrayList);
    }

    public final void applyResults(String query, ArrayList<ConversionUnit> arrayList) {
        this.resultsAdapter.setQuery(query);
        this.resultsAdapter.setItems(arrayList);
    }

    /**
     * The extras use the keys that UnitConverterActivity.handleIntent reads. The transition
     * animation is suppressed, and this screen finishes before the converter starts.
     */
    public void openUnitConverter(ConversionUnit unit) {
        Intent intent = new Intent(this, UnitConverterActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("selectedCategoryCode", unit.getConverter().getCode());
        intent.putExtra("selectedSourceUnitCode", unit.getCode());
        overridePendingTransition(0, 0);
        finish();
        startActivity(intent);
    }
}
