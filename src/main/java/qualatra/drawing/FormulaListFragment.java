/*
 * Lists the contents of a formula Node in a vertical RecyclerView through ItemListAdapter.
 * newInstance stores the node and a language code in the fragment arguments. onViewCreated reads
 * them back, and populateList builds the adapter, taking a favorites store and a check listener
 * from the hosting activity when it provides them.
 */
package qualatra.drawing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.adapter.ItemListAdapter;
import qualatra.formula2.FavoriteStore;
import qualatra.formula2.FormulaImageLoader;
import qualatra.model3.Node;
import qualatra.imaging.ImageFetcher;

import java.io.FilterOutputStream;

import scientific.calculator.app.R;
import scientific.calculator.c880.formulas.FormulaListActivity;

public class FormulaListFragment extends Fragment {
    private String storedText = "X19fbldFSXRuYWhMWW4=";
    protected String extraText = "X19fcUVYeUM=";
    private String spareText = "X19fa05VVmRwc1M=";
    public NoSuchFieldError fieldError;
    public ThreadDeath threadDeath;

    /**
     * rootTag goes in through putSerializable, so Node must be Serializable. The language String
     * is stored the same way and read back with getString, which works because the stored object
     * is a String.
     */
    public static FormulaListFragment newInstance(Node rootTag, String isoLang) {
        Bundle args = new Bundle();
        args.putSerializable("data", rootTag);
        args.putSerializable("isoLanguage", isoLang);
        FormulaListFragment fragment = new FormulaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_formula_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Node tag = null;
        // If either getArguments() or getContext() is null, nothing is populated and the list stays empty.
        if (!(getArguments() == null || getContext() == null)) {
            tag = (Node) getArguments().getSerializable("data");
            // Falls back to "en" when no language was stored or it was stored as null.
            String language = getArguments().getString("isoLanguage", "en");
            if (tag != null) {
                populateList(tag, language, recyclerView);
            }
        }
    }

    /**
     * Does nothing once detached from its activity. favoriteStore stays null unless the host is a
     * FormulaListActivity, and the listener is set only if the host implements CheckedListener.
     */
    private void populateList(Node tag, String isoLanguage, RecyclerView recyclerView) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FavoriteStore favoriteStore = null;
            if (activity instanceof FormulaListActivity) {
                favoriteStore = ((FormulaListActivity) activity).getFavoritesManager();
            }
            // Each populated list gets its own loader from FormulaImageLoader.
            ImageFetcher imageLoader = FormulaImageLoader.createLoader();
            ItemListAdapter itemListAdapter = new ItemListAdapter(activity, tag, isoLanguage, favoriteStore, imageLoader);
            if (activity instanceof ItemListAdapter.CheckedListener) {
                itemListAdapter.setListener((ItemListAdapter.CheckedListener) activity);
            }
            itemListAdapter.setHasStableIds(false);
            recyclerView.setAdapter(itemListAdapter);
        }
    }

    /**
     * Returns null, as do outputStream, math and number below.
     */
    public Runnable runnable() {
        return null;
    }

    public FilterOutputStream outputStream() {
        return null;
    }

    public Math math() {
        return null;
    }

    private Number number() {
        return null;
    }
}
