package app.directory.list;

import androidx.appcompat.widget.SearchView;

/**
 * Turns each change or submit of the search text into a fresh page-1 load, doing the same steps as
 * DirectoryFragment.search.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final DirectoryFragment fragment;

    public SearchQueryListener(DirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.fragment.query = newText;
        this.fragment.listState.page = 1;
        this.fragment.listState.hasMore = true;
        this.fragment.loadDirectory();
        // Returning false leaves the SearchView's own handling of the text in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.fragment.query = query;
        this.fragment.listState.page = 1;
        this.fragment.listState.hasMore = true;
        this.fragment.loadDirectory();
        return false;
    }
}
