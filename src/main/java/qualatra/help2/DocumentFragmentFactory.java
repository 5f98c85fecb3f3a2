/*
 * Creates the fragment that lists documented functions. Its view is a RecyclerView built in code
 * with a LinearLayoutManager and filled from FunctionDocRegistry, and tapping an item starts
 * MarkdownDocActivity for that item.
 */
package qualatra.help2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import scientific.calculator.c880.programming.document.MarkdownDocActivity;

/**
 * Makes the document page of the programming editor: the list of documented functions, each
 * opening its document.
 */
public class DocumentFragmentFactory {

    public static Fragment newInstance() {
        return new FunctionListFragment();
    }

    public static class FunctionListFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The list is created without a layout file and is not added to the container; the
            // fragment framework attaches the view that is returned.
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            FunctionListAdapter adapter = new FunctionListAdapter(inflater.getContext(),
                    FunctionDocRegistry.loadItems(inflater.getContext()));
            adapter.setListener(item -> MarkdownDocActivity.launch(this, item));
            list.setAdapter(adapter);
            return list;
        }
    }
}
