/*
 * Shows the converter's category list and routes both selections and returned results. Once the
 * view is created, setupRecyclerView loads the categories, builds a new CategoryAdapter and wires
 * clicks to openCategory. openCategory logs an analytics event and then opens favorites,
 * calculation history or a converter screen. onActivityResult dispatches on the request code: a
 * favorites result opens a converter for the chosen units, and a history result reopens a saved
 * conversion. Request 1001 either finishes the host or reloads the unit registry and rebuilds the
 * list.
 */
package qualatra.converter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.attrs.ActivityHost;
import qualatra.intents.IntentUtils;
import qualatra.favorites.FavoritesStore;
import qualatra.history3.HistoryEntry;
import qualatra.converterhistory.HistoryCategoryFactory;
import qualatra.converterhistory.UnitConverterHistoryEntry;
import qualatra.units5.ConverterConfig;
import qualatra.util2.ViewUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;
import scientific.calculator.c880.conversion.ConversionCategories;
import scientific.calculator.c880.conversion.UnitConverterFavoritesActivity;
import scientific.calculator.c880.conversion.UnitConverterActivity;

public class CategoryListFragment extends Fragment {
    private RecyclerView recyclerView;
    private CategoryAdapter categoryAdapter;

    private ClassLoader classLoader;

    protected FileDescriptor fileDescriptor;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.muennvvvpkcep_mwsrdnpc_awq_cpeuvrlud_hojmnauhgdmue_pq, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);

        // recyclerView must be assigned first, because setupRecyclerView uses it without a null
        // check.
        setupRecyclerView();
    }


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The registry instance is fetched up front but is used only in the 1001 branch.
        UnitRegistry instance = UnitRegistry.getInstance(getActivity());
        // Codes 287 and 1002 match the requests made in openCategory. For example, history
        // returning RESULT_OK (-1) goes to openHistoryItem, while any other history result falls
        // through and is ignored. Unlisted request codes are ignored.
        if (i != 287) {
            if (i != 1001) {
                if (i == 1002 && i2 == -1) {
                    openHistoryItem(CalculationHistoryActivity.getHistoryData(intent));
                    return;
                }
                return;
            } else if (i2 == 31201) {
                // Result 31201 on request 1001 closes the whole host activity, not just this
                // fragment.
                finishHost();
                return;
            } else {
                // Any other 1001 result reloads the registry before rebuilding, so the list
                // reflects its new contents. The rebuild is skipped if the list was never set up.
                instance.load(requireContext());
                if (this.categoryAdapter != null) {
                    setupRecyclerView();
                    return;
                }
                return;
            }
        }
        handleFavoriteResult(intent);
    }

    private void handleFavoriteResult(Intent intent) {
        // A null intent or a missing category code does nothing. The source and target unit extras
        // may be null and are passed to startConverter as they are.
        String string = intent != null ? intent.getStringExtra("selectedCategoryCode") : null;
        if (string != null) {
            UnitConverterActivity.startConverter(this,
                    string,
                    intent.getStringExtra("selectedSourceUnitCode"),
                    intent.getStringExtra("EXTRA_TARGET_UNIT_CODE"),
                    ConversionCategories.resultCallback
            );
        }
    }

    public void finishHost() {
        // The cast throws ClassCastException if the host activity is not an ActivityHost. A
        // detached fragment, whose activity is null, does nothing.
        ActivityHost activityHost = (ActivityHost) getActivity();
        if (activityHost != null) {
            activityHost.finish();
        }
    }


    private void onCategoryClicked(ConverterConfig converterConfig, int i) {
        openCategory(converterConfig.getKey());
    }

    private void setupRecyclerView() {
        // Each call creates a new adapter and a new layout manager, so a reload resets the scroll
        // position.
        Context context = getContext();
        List<ConverterConfig> categories = loadCategories(context);
        this.categoryAdapter = new CategoryAdapter(context, categories);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.categoryAdapter);
        // Registering after setAdapter works because CategoryAdapter reads its listener only when
        // a row is clicked.
        this.categoryAdapter.setOnItemClickListener((converterConfig, i) -> onCategoryClicked(converterConfig, i));
    }

    private void openCategory(String str) {
        // The event name includes the key; for example, key "favorites" logs
        // "converter_favorites".
        FirebaseAnalytics.getInstance(requireContext()).logEvent("converter_" + str, new Bundle());

        str.hashCode();
        // "favorites" opens the favorites screen with request 287, and "history" opens the
        // calculation history with request 1002. Any other key is passed to startConverter as a
        // category code.
        if (!str.equals("favorites")) {
            if (!str.equals("history")) {
                UnitConverterActivity.startConverter(this, str, null, null, ConversionCategories.resultCallback);
                return;
            }
            Intent intent = new Intent(getContext(), CalculationHistoryActivity.class);
            IntentUtils.prepare(intent);
            startActivityForResult(intent, 1002);
            return;
        }
        Intent intent2 = new Intent(getContext(), UnitConverterFavoritesActivity.class);
        IntentUtils.prepare(intent2);
        startActivityForResult(intent2, 287);
    }


    private void openHistoryItem(HistoryEntry historyEntry) {
        // A null entry is ignored.
        if (historyEntry == null) {
            return;
        }
        if (historyEntry instanceof UnitConverterHistoryEntry) {
            UnitConverterHistoryEntry unitConverterHistoryEntry = (UnitConverterHistoryEntry) historyEntry;
            // Converter entries reopen the converter with their category, both unit codes and the
            // stored source value. Other entry types only show the unsupported_history message.
            UnitConverterActivity.startConverter(this,
                    unitConverterHistoryEntry.getCategoryCode(),
                    unitConverterHistoryEntry.getSourceUnitCode(),
                    unitConverterHistoryEntry.getTargetUnitCode(),
                    unitConverterHistoryEntry.getSourceValue()
            );
            return;
        }
        ViewUtils.showToastResource(getContext(), R.string.unsupported_history, 0);
    }

    public static List<ConverterConfig> loadCategories(Context context) {
        ArrayList result = new ArrayList();
        FavoritesStore create = FavoritesStore.create(context);

        // The order is fixed: favorites at position 0, history at 1, then the registry's
        // categories.
        result.add(create.toCategory(context));
        result.add(HistoryCategoryFactory.createHistoryCategory(context));
        result.addAll(UnitRegistry.getInstance(context).getOriginalUnits());
        return result;

    }

    public static CategoryListFragment newInstance() {
        return new CategoryListFragment();
    }

    public BufferedWriter createWriter() {
        return null;
    }

    public UnknownError unknownError() {
        return null;
    }

    public FileInputStream openInputStream() {
        return null;
    }

    public FilterReader createFilterReader() {
        return null;
    }
}
