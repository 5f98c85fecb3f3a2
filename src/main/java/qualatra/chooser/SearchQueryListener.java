/*
 * Sends each typed change and each submit to the adapter's filter, so the list narrows as the text
 * changes. Returning true marks both events as handled.
 */
package qualatra.chooser;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final CategoryListFragment fragment;
    final CategoryAdapter adapter;
    public SearchQueryListener(CategoryListFragment fragment, CategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        adapter.filter(query);
        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.filter(query);
        return true;
    }
}
