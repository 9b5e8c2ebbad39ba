/*
 * Applies the server answer for one directory load to the fragment. Success converts the data into
 * DirectoryItem objects, replaces the rows on page 1 or appends them on later pages, removes the
 * loading footer after page 1, shows the empty state when nothing came back, and increments
 * listState.page. Failure only clears the loading indicators. Both paths ignore answers from a
 * handler that a later load replaced, and both cast state.owner to DirectoryFragment.
 */
package app.directory.list;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;

import app.callback.ResponseCallback;
import app.model.DirectoryItem;
import app.ui.helpers.Utils;

import java.util.List;

public class ListResponseHandler implements ApiResponse {
    public final ListState state;

    public ListResponseHandler(ListState listState) {
        state = listState;
    }

    @Override
    public void onSuccess(Result result) {
        // An answer to a load that a later one replaced is dropped.
        if (state.responseHandler != this) return;
        // Only answers for the directory url are applied, which loadDirectory sets before each
        // request.
        if (state.apiUrl.equalsIgnoreCase("https://www.contacts-hub.example/api/?r=v1_1/directory/public-directory/list")) {
            ListState paging = this.state;
            List data = (List) result.getData();
            if (data != null) {
                if (data.size() > 0) {
                    // A full page is taken to be 20 items: exactly 20 keeps hasMore, and any other
                    // non-empty size ends paging. A page of 20 lets the next scroll load another;
                    // a page of 7 stops it.
                    if (data.size() != 20) {
                        paging.hasMore = false;
                    }
                    List<DirectoryItem> items = Utils.listFromJson(data, DirectoryItem.class);
                    ResponseCallback callBack = paging.owner;
                    int currentPage = paging.page;
                    // The Intent only carries apiUrl so it can be compared again below.
                    Intent intent = new Intent().putExtra("api", paging.apiUrl);
                    if (intent != null && intent.hasExtra("api")) {
                        // The ListState owner is cast to DirectoryFragment, so only that fragment
                        // may own this handler.
                        DirectoryFragment listFragment = (DirectoryFragment) callBack;
                        if ("https://www.contacts-hub.example/api/?r=v1_1/directory/public-directory/list".equalsIgnoreCase(intent.getStringExtra("api"))) {
                            listFragment.adapter.showShimmer = false;
                            SwipeRefreshLayout swipeRefreshLayout = listFragment.binding.swipeRefresh;
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (listFragment.listState.page != 1) {
                                listFragment.adapter.removeLoadingItem();
                            }
                            if (items.size() > 0) {
                                listFragment.binding.cardsRecycler.setVisibility(View.VISIBLE);
                                listFragment.binding.searchFrame.setVisibility(View.VISIBLE);
                                listFragment.binding.layoutNoData.setVisibility(View.GONE);
                                // currentPage was read before the increment at the end, so page 1
                                // still clears the old rows here.
                                if (currentPage == 1) {
                                    listFragment.adapter.items.clear();
                                }
                                listFragment.adapter.items.addAll(items);
                                listFragment.adapter.notifyDataSetChanged();
                            } else {
                                // Reached when data was non-empty but the converted list came out
                                // empty.
                                listFragment.showEmptyState();
                            }
                            listFragment.scrollListener.loading = false;
                        }
                    }
                } else {
                    // An empty page ends paging and shows the empty state, which changes the
                    // layout only on page 1.
                    DirectoryFragment listFragment = (DirectoryFragment) paging.owner;
                    listFragment.showEmptyState();
                    ListState listState = listFragment.listState;
                    listState.hasMore = false;
                    if (listState.page == 1) {
                        listFragment.adapter.showShimmer = false;
                    }
                    if (listFragment.listState.page != 1) {
                        listFragment.adapter.removeLoadingItem();
                    }
                    listFragment.adapter.notifyDataSetChanged();
                }
            }
            // Runs whenever the url matches, including when data is null, so the next load asks
            // for the following page.
            paging.page++;
        }
    }

    @Override
    public void onFail(Result result) {
        // A failed load (or none sent, offline) clears the spinner, shimmer and loading footer
        // and lets paging resume. The page stays, so the same one is asked for again.
        if (state.responseHandler != this) return;
        DirectoryFragment listFragment = (DirectoryFragment) state.owner;
        listFragment.binding.swipeRefresh.setRefreshing(false);
        listFragment.adapter.showShimmer = false;
        if (state.page != 1) {
            listFragment.adapter.removeLoadingItem();
        }
        listFragment.adapter.notifyDataSetChanged();
        listFragment.scrollListener.loading = false;
    }
}
