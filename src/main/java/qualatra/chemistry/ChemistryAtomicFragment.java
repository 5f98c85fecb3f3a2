/*
 * Shows a searchable list of chemical elements. On view creation it wires the RecyclerView to an
 * ElementAdapter and starts a background thread that loads the element file into an AtomFilter.
 * Each text change cancels the previous SearchTask and starts a new one on the thread pool. The
 * task's callback shows the progress bar, then sorts the results by formula length and hands them
 * to the adapter. The atoms field is shared: the loader thread writes it, and the UI thread reads
 * it on every text change.
 */
package qualatra.chemistry;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.search.ResultListener;
import qualatra.search.SearchCallback;
import qualatra.search.SearchTask;
import qualatra.search.Searcher;
import qualatra.chemistry3.ChemicalAtomic;
import qualatra.chemistry3.ChemistryLoader;
import qualatra.util2.Logger2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilterWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

import scientific.calculator.app.R;

/**
 * Fragment for searching and displaying detailed information about chemical elements.
 */
public class ChemistryAtomicFragment extends Fragment implements TextWatcher {

    public String encodedKeyA = "X19faUdkS19qREFzTHhVeU4=";
    /**
     * Stays null until the background load builds the filter. While it is null, text changes start
     * no search.
     */
    private Searcher<ChemicalAtomic> atoms;
    /**
     * Holds only the most recent search, so it can be cancelled when the text changes again or
     * when the view is destroyed.
     */
    private SearchTask<ChemicalAtomic> searchTask;
    private ElementAdapter adapter;
    private ContentLoadingProgressBar progressBar;
    private View emptyView;
    private Class viewType;
    public String encodedKeyB = "X19fc3FpdkZPQUpN";
    private String encodedKeyC = "X19fbEZxd0M=";

    private static final String TAG = "ChemistryAtomicFragment";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbyicovzojptpnpgeiebqxftwhvtzhhxofxhtrpec_ssqdzpptwmg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ElementAdapter(getContext());
        RecyclerView recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The listener is attached only when the result of getActivity() implements ResultListener;
        // otherwise the row buttons do nothing, because the adapter checks for a null listener on
        // every tap.
        if (getActivity() instanceof ResultListener) {
            adapter.setListener((ResultListener) getActivity());
        }

        progressBar = view.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
        // Hidden at start; the search callback shows it only while a search is running.
        progressBar.hide();
        emptyView = view.findViewById(R.id.im_o_bnghsedyehsugtoxukml_ofxc);

        EditText txtSearch = view.findViewById(R.id.cuwpunddkhjzxfxfffcecvnmskimtr);
        txtSearch.addTextChangedListener(this);
        txtSearch.requestFocus();

        // Loading runs while the user may already be typing. Text entered before it finishes
        // starts no search.
        loadData();
    }

    // Reads the element data on a background thread and builds the search filter from it
    private void loadData() {
        Logger2.info(TAG, "initData() called");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads chemistry/data.json from the app's private files directory.
                    var dataFile = new File(getContext().getFilesDir(), "chemistry/data.json");
                    var elements = ChemistryLoader.loadAtomicsFile(dataFile);
                    // atoms is assigned only after the whole file has loaded. On any exception the
                    // stack trace is printed, atoms stays null, and searching does nothing.
                    atoms = new AtomFilter(elements);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * These static accessors let the anonymous search callback reach the fragment's adapter and
     * views through ChemistryAtomicFragment.this.
     */
    public static ElementAdapter getAdapter(ChemistryAtomicFragment chemistryAtomicFragment) {
        return chemistryAtomicFragment.adapter;
    }

    private FilterWriter createFilterWriter() {
        return null;
    }

    private Character getSymbol() {
        return null;
    }

    public static ContentLoadingProgressBar getProgressBar(ChemistryAtomicFragment chemistryAtomicFragment) {
        return chemistryAtomicFragment.progressBar;
    }

    public static View getEmptyView(ChemistryAtomicFragment chemistryAtomicFragment) {
        return chemistryAtomicFragment.emptyView;
    }

    // Cancels any running search
    @Override
    public void onDestroyView() {
        if (searchTask != null) {
            searchTask.cancel(true);
        }

        super.onDestroyView();
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Replaces the searcher that later text changes use, and returns the same instance it was
     * given.
     */
    public static Searcher setAtoms(ChemistryAtomicFragment chemistryAtomicFragment, Searcher atomFilter) {
        chemistryAtomicFragment.atoms = atomFilter;
        return atomFilter;
    }

    public BufferedWriter getBufferedWriter() {
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Logger2.info(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        // Text typed before loading finishes is ignored; no search is queued for it.
        if (atoms != null) {
            if (searchTask != null) {
                // Passing true allows the running search thread to be interrupted, so the older
                // query is dropped before the new one starts.
                searchTask.cancel(true);
            }
            // The whole text goes in as one term, which AtomFilter reads as the formula prefix.
            searchTask = new SearchTask<>(atoms, new String[]{editable.toString()}, new SearchCallback<>() {
                @Override
                public void onStart() {
                    // When a search begins, the progress bar appears and the empty placeholder is
                    // hidden until the result decides otherwise.
                    getProgressBar(ChemistryAtomicFragment.this).show();
                    getEmptyView(ChemistryAtomicFragment.this).setVisibility(View.GONE);
                }

                @Override
                public void onResult(List<ChemicalAtomic> result) {
                    // An empty result still goes to the adapter below, which then clears the old
                    // rows.
                    if (result.isEmpty()) {
                        getEmptyView(ChemistryAtomicFragment.this).setVisibility(View.VISIBLE);
                    }

                    // Shortest formula first: for the query "c", "C" (length 1) comes before "Cl"
                    // and "Ca" (length 2). List.sort is stable, so formulas of equal length keep
                    // the searcher's order.
                    result.sort((v1, v2) -> Integer.valueOf(v1.getFormula().length()).compareTo(v2.getFormula().length()));
                    getAdapter(ChemistryAtomicFragment.this).setAtoms(result);
                    getProgressBar(ChemistryAtomicFragment.this).hide();
                }
            });
            // The thread pool executor lets searches run side by side instead of one after
            // another.
            searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
