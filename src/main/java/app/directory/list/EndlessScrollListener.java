/*
 * Asks for the next page of directory results when the base scroll listener reports that more
 * should load.
 */
package app.directory.list;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.scroll.LoadMoreScrollListener;

public class EndlessScrollListener extends LoadMoreScrollListener {
    public final DirectoryFragment fragment;

    public EndlessScrollListener(DirectoryFragment fragment, FragmentActivity activity, LinearLayoutManager layoutManager) {
        super(activity, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void loadMore(int lastVisible, int page, int itemCount, RecyclerView view) {
        // Loads only while more pages may exist. A null footer is appended and notified before the
        // request, and the handler removes it when that page succeeds or fails. The page argument
        // is ignored; listState.page drives the request.
        if (this.fragment.listState.hasMore) {
            DirectoryAdapter adapter = this.fragment.adapter;
            adapter.items.add(null);
            adapter.notifyItemInserted(adapter.items.size() - 1);
            this.fragment.loadDirectory();
        }
    }
}
