package app.client.core.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.api.APICallHandler.Result;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.list.BaseRecyclerViewAdapter;
import app.listeners.ActionListener;
import app.pager.scroll.LoadMoreScrollListener;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.stub.BaseStubActivity;
import app.ui.utils.StringUtils;

/**
 * Base of the list screens: pages of one endpoint, loaded through the screen's data source into
 * its list adapter, with search, pull to refresh, more pages on scroll, and the empty and
 * no-result states. The data source reports to this screen as its ActionListener.
 */
public abstract class BaseActivity extends BaseStubActivity implements ActionListener {

    /** The list's intent, handed to the data source with every request. */
    public Intent intent;
    /** The last page's request. */
    public JsonObject params;
    public String api;
    public String sourceScreen;
    public String searchKey = "";
    public SwipeRefreshLayout refreshLayout;
    public LoadMoreScrollListener scrollListener;
    public boolean addOnTop;
    public boolean paginate;
    public boolean showLoading;
    /** Whether the last page was full, so that another may follow. */
    public boolean hasMore;
    public View[] listViews = new View[0];
    public View[] emptyViews = new View[0];
    public View[] noResultViews = new View[0];

    public abstract BaseApiRequest getDataSource();

    public abstract BaseRecyclerViewAdapter getListAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public boolean isSearchEnabled() {
        return false;
    }

    /** Views that give way when a new search or refresh starts. */
    public View[] getSearchViews() {
        return new View[0];
    }

    public void showEmptyState() {
    }

    public void showNoResults() {
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    /** The request for one page: its number, and the search key while searching. */
    public JsonObject buildApiRequest(String api, int pageNumber) {
        JsonObject request = new JsonObject();
        request.addProperty("page_number", String.valueOf(pageNumber));
        if (isSearchEnabled() && StringUtils.isNotEmpty(searchKey)) {
            request.addProperty("search_key", searchKey);
        }
        return request;
    }

    /** A page of items: the first page replaces the list, later pages are added to it. */
    public void onItemsLoaded(int pageNumber, List items, boolean addOnTop, boolean hasMore) {
        getListAdapter().addItems(pageNumber, items, addOnTop, hasMore);
    }

    /**
     * Sets the list up: its layout, adapter, search, refresh and paging. listViews show when rows
     * arrive and emptyViews then hide; noResultViews hide when the list is simply empty.
     */
    public void setupRecyclerView(Activity activity, RecyclerView recyclerView, boolean searchable, SearchView searchView,
                                  boolean hideKeyboardOnScroll, boolean addOnTop, JsonObject params,
                                  SwipeRefreshLayout refreshLayout, String api, String sourceScreen, Intent intent,
                                  boolean paginate, boolean loadNow, boolean showLoading,
                                  View[] listViews, View[] emptyViews, View[] noResultViews) {
        this.params = params;
        this.refreshLayout = refreshLayout;
        this.api = api;
        this.sourceScreen = sourceScreen;
        this.intent = intent;
        this.addOnTop = addOnTop;
        this.paginate = paginate;
        this.showLoading = showLoading;
        this.listViews = listViews;
        this.emptyViews = emptyViews;
        this.noResultViews = noResultViews;

        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getListAdapter());
        ViewUtils.configureRecyclerView(recyclerView);
        if (paginate) {
            scrollListener = new LoadMoreScrollListener((FragmentActivity) activity, layoutManager) {
                @Override
                public void loadMore(int totalItemsCount, int pageNum, int totalItemCount, RecyclerView view) {
                    if (hasMore) loadItems(false);
                }
            };
            scrollListener.enabled = hideKeyboardOnScroll;
            recyclerView.addOnScrollListener(scrollListener);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(() -> loadItems(true));
        }
        if (searchable && searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    searchKey = text.trim();
                    loadItems(true);
                    return true;
                }
            });
        }
        if (loadNow) {
            loadItems(true);
        }
    }

    /** Loads the first page again when refresh is set, else the next page. */
    public void loadItems(boolean refresh) {
        if (refresh) {
            getDataSource().pageNumber = 1;
            ViewUtils.setViewsVisibleOrGone(false, getSearchViews());
            if (showLoading) getListAdapter().setLoading(true);
        }
        params = buildApiRequest(api, getDataSource().pageNumber);
        getDataSource().sendRequest(sourceScreen, api, params, intent, false);
    }

    @Override
    public void onApiSuccess(Result result, Intent intent) {
    }

    @Override
    public void onApiFailure(Result result, Intent intent) {
        getListAdapter().setLoading(false);
    }

    @Override
    public void onApiComplete(Intent intent) {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        if (scrollListener != null) scrollListener.loading = false;
    }

    @Override
    public void onListResult(List items, int pageNumber, Intent intent) {
        hasMore = paginate && Utils.isFullPage(items);
        ViewUtils.setViewsVisibleOrGone(true, listViews);
        ViewUtils.setViewsVisibleOrGone(false, emptyViews);
        onItemsLoaded(pageNumber, items, addOnTop, hasMore);
    }

    @Override
    public void onResult(int pageNumber, Intent intent) {
        hasMore = false;
        if (pageNumber == 1) {
            getListAdapter().setItems(new ArrayList());
            ViewUtils.setViewsVisibleOrGone(false, noResultViews);
            showEmptyState();
        } else {
            getListAdapter().removeLoadMore(addOnTop);
        }
    }

    @Override
    public void onSearchResult(Intent intent, int pageNumber) {
        hasMore = false;
        if (pageNumber == 1) {
            getListAdapter().setItems(new ArrayList());
            showNoResults();
        } else {
            getListAdapter().removeLoadMore(addOnTop);
        }
    }
}
