/*
 * Shows a searchable list of chemical equations loaded from a JSON file in the app's files
 * directory. onViewCreated wires a RecyclerView to an EquationAdapter, then loadData reads the
 * file on a worker thread, builds an EquationFilter as the search source and posts the loaded list
 * to the handler. If the arguments carry equation IDs, showEquations keeps only those equations,
 * in ID order. When no arguments bundle is set, each edit in either input cancels any running
 * SearchTask and starts a new one over both inputs, whose sorted results replace the adapter
 * contents.
 */
package qualatra.chemistry2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.chemistry3.ChemicalEquation;
import qualatra.chemistry3.ChemistryLoader;
import qualatra.search.SearchCallback;
import qualatra.search.SearchTask;
import qualatra.search.Searcher;
import qualatra.util2.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import scientific.calculator.app.R;

public class ChemistryEquationsFragment extends Fragment implements TextWatcher {
    private static final String TAG = "ChemistryEquationsFragm";
    private static final String EQUATION_IDS_KEY = "equation_ids";
    private EquationAdapter adapter;
    private ContentLoadingProgressBar progressBar;
    private Searcher<ChemicalEquation> equationSource;
    private SearchTask<ChemicalEquation> searchTask;
    private EditText firstInput, secondInput;
    private View emptyView;
    /**
     * IDs read from the arguments; when non-null they decide both which loaded equations are shown
     * and the order they appear in.
     */
    private ArrayList<String> equationIds;
    /**
     * Bound to the looper of the thread that constructs the fragment; worker threads post every
     * view update through it.
     */
    private final Handler handler = new Handler();
    public String primaryText = "X19fR1BUSVly";
    protected String secondaryText = "X19fbm9kTHFNc2hRYVJucVE=";

    public ChemistryEquationsFragment() {
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment ChemistryEquationsFragment.
     */
    public static ChemistryEquationsFragment newInstance(ArrayList<String> equationIds) {
        // The IDs are stored in the arguments bundle, so they are restored with the fragment and
        // read back in onViewCreated.
        ChemistryEquationsFragment fragment = new ChemistryEquationsFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(EQUATION_IDS_KEY, equationIds);
        fragment.setArguments(args);
        return fragment;
    }

    private void showEquations(ArrayList<ChemicalEquation> fullEquationList) {
        // Loading finishes asynchronously, so the fragment may already be detached; returning here
        // avoids touching views or a context that are gone.
        if (!isAdded() || getContext() == null) {
            return;
        }
        progressBar.hide();
        // Without an ID list nothing is shown here, and the adapter stays empty until a search
        // result arrives.
        if (equationIds != null) {
            final ArrayList<ChemicalEquation> equations = fullEquationList;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // The worker thread only posts back, so the map building and filtering below
                    // run on the handler's thread, not in the background.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                            final List<ChemicalEquation> list = new ArrayList<>();
                            final HashMap<String, ChemicalEquation> map = new HashMap<>();
                            // Indexing by ID string gives constant-time lookups; for requested IDs
                            // 3, 1 and 9 where 9 was not loaded, the list becomes equation 3 then
                            // equation 1.
                            for (ChemicalEquation equation : equations) {
                                map.put(String.valueOf(equation.getId()), equation);
                            }
                            for (String id : equationIds) {
                                ChemicalEquation equation = map.get(id);
                                if (equation != null)
                                    list.add(equation);
                            }

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.hide();
                                    adapter.setEquations(list);
                                }
                            });
                        }
                    });


                }
            }).start();
        }
    }

    private Class resolveClass() {
        return null;
    }

    @Override
    public void onDestroyView() {
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new EquationAdapter(getContext());
        // Initialize RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);
        this.progressBar = view.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
        this.progressBar.hide();
        this.firstInput = view.findViewById(R.id.ntfxtpnsclbuhgfyrwegvjwbpfewf_);
        this.secondInput = view.findViewById(R.id._cymvlgkorgthnqpoobsvfjbomss_n);
        this.emptyView = view.findViewById(R.id.im_o_bnghsedyehsugtoxukml_ofxc);

        // With an ID list present, the view found here is hidden; the text listeners are attached
        // only when there is no arguments bundle at all.
        Bundle args = getArguments();
        if (args != null) {
            equationIds = args.getStringArrayList(EQUATION_IDS_KEY);
            if (equationIds != null) {
                view.findViewById(R.id.gm_gbwunbdjqurao_agxwyjuikuagr)
                        .setVisibility(View.GONE);
            }
        } else {
            firstInput.addTextChangedListener(this);
            secondInput.addTextChangedListener(this);
            firstInput.requestFocus();
        }

        // Loading starts only after all views are found, because its posted callbacks use
        // progressBar and showEquations needs the adapter.
        loadData();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        Logger2.info(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        // equationSource is set only once loadData has read the file, so edits typed before that
        // start no search.
        if (equationSource != null) {
            if (searchTask != null) {
                searchTask.cancel(true);
            }
            // Both inputs go in as a pair, index 0 then index 1, which EquationFilter.matches
            // reads as the left and right sides of the equation.
            final String[] searches = new String[]{this.firstInput.getText().toString(), secondInput.getText().toString()};
            searchTask = new SearchTask<ChemicalEquation>(equationSource, searches, new SearchCallback<ChemicalEquation>() {
                @Override
                public void onStart() {
                    progressBar.show(); // show loading
                    emptyView.setVisibility(View.GONE);
                }

                @Override
                public void onResult(List<ChemicalEquation> filteredEquation) {
                    if (filteredEquation.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // Shorter equation strings sort first, so the shortest matching equation text
                    // appears at the top.
                    filteredEquation.sort((c1, c2) -> compareByLength(c1, c2));
                    adapter.setEquations(filteredEquation);
                    progressBar.hide();

                }
            });
            searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private static int compareByLength(ChemicalEquation c1, ChemicalEquation c2) {
        // Compares raw equation string lengths; lengths 10 and 14 give a negative result, placing
        // the 10-character equation first.
        return Integer.valueOf(c1.getEquation().length()).compareTo(c2.getEquation().length());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telqksrizajxwwlqudulxbrztugbyobzexbylhpqbckwomzhtmyho, container,false);
    }

    /**
     * Loads the equations from chemistry/data.json in the files directory on a background thread.
     */
    private void loadData() {
        Logger2.info(TAG, "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                        }
                    });
                    // getContext() is called on the worker thread; any exception from it or from
                    // loading is caught below.
                    final ArrayList<ChemicalEquation> equations = ChemistryLoader.loadEquationsFile(new File(getContext().getFilesDir(), "chemistry/data.json"));
                    equationSource = new EquationFilter(equations);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showEquations(equations);
                        }
                    });
                } catch (Exception e) {
                    // Failures are only printed; nothing is posted to the views.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
