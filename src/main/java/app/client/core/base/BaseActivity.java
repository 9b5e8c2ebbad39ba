/*
 * Keeps one list's paging in fields shared by its methods and callbacks. setupRecyclerView must
 * run first: it stores the endpoint, screen, intent and view groups, attaches the adapter and
 * layout manager, and routes scroll, pull and search into loadItems. loadItems chooses page 1 or
 * the data source's current page. loadPage writes that number into the data source, builds the
 * request and sends it. The data source answers through the ActionListener methods: onListResult
 * shows rows and sets hasMore, onResult and onSearchResult handle an empty page, and onApiComplete
 * ends the refresh and the scroll loading.
 */
package app.client.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
 * A screen gives its start either through the stub base's hooks or through this base's (bindViews,
 * handleIntent, restoreState, saveState, loadBookmarks then setupFilterSpinner, setupListeners),
 * and its list's adapter, layout manager and empty state under either name (getListAdapter or
 * getAdapter, createLayoutManager or getLayoutManager, showEmptyState or updateEmptyState).
 */
public abstract class BaseActivity extends BaseStubActivity implements ActionListener {

    /** The list's intent, handed to the data source with every request. */
    public Intent intent;
    /** The last page's request. */
    public JsonObject params;
    /** The data source that sent the last page's request. */
    public BaseApiRequest apiRequest;
    /**
     * The endpoint last asked for; loadPage replaces it, and loadItems sends it again for later
     * pages.
     */
    public String api;
    /**
     * Passed unchanged to the data source with every page request.
     */
    public String sourceScreen;
    /**
     * Trimmed text of the search view; while it is empty, buildParams sends no search_key.
     */
    public String searchKey = "";
    /**
     * May be null; setRefreshing and setupRecyclerView both check before using it.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created only when setupRecyclerView gets paginate, so onApiComplete checks it for null.
     */
    public LoadMoreScrollListener scrollListener;
    /**
     * Passed to the adapter when a page is added and when its load-more footer is removed.
     */
    public boolean addOnTop;
    public boolean paginate;
    /**
     * When set, loadPage turns on the adapter's loading rows for each refresh, and onApiFailure
     * turns them off.
     */
    public boolean showLoading;
    /** Whether the last page was full, so that another may follow. */
    public boolean hasMore;
    /**
     * The three view groups start empty, and setupRecyclerView replaces them with the screen's
     * own.
     */
    public View[] listViews = new View[0];
    public View[] emptyViews = new View[0];
    public View[] noResultViews = new View[0];

    /**
     * Asked for again on every load: loadItems reads its pageNumber and loadPage writes it, so
     * paging carries over between pages only if this returns the same object each time.
     */
    public abstract BaseApiRequest getDataSource();

    /** The list's adapter: by default the screen's getAdapter. */
    public BaseRecyclerViewAdapter getListAdapter() {
        return getAdapter();
    }

    /**
     * Null unless overridden, so a screen must override this or getListAdapter; setup, loading and
     * every result callback call methods on the adapter.
     */
    public BaseRecyclerViewAdapter getAdapter() {
        return null;
    }

    /** The list's layout manager: by default the screen's getLayoutManager. */
    public RecyclerView.LayoutManager createLayoutManager() {
        return getLayoutManager();
    }

    /**
     * Null unless overridden, so one of this and createLayoutManager must give the manager, which
     * the scroll listener also reads.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * Off by default, and while it is off buildParams leaves out searchKey even if the search view
     * has filled it.
     */
    public boolean isSearchEnabled() {
        return false;
    }

    /** Whether a full page may be followed by another. */
    public boolean isPaginated() {
        return paginate;
    }

    /** Whether the list's refresh layout, if it has one, answers a pull. */
    public boolean isSwipeEnabled() {
        return true;
    }

    /** The search key the list starts with; null keeps the current one. */
    public String getDefaultQuery() {
        return null;
    }

    /** The position of a list paged by cursor, sent with each page request; null for none. */
    public String getCursor() {
        return null;
    }

    /** The class each page's rows are read as; null keeps them as the data source gives them. */
    public Class getModelClass() {
        return null;
    }

    /** Views that give way when a new search or refresh starts: by default the empty views. */
    public View[] getSearchViews() {
        return getEmptyViews();
    }

    public View[] getEmptyViews() {
        return new View[0];
    }

    /** Shows the empty state: by default the screen's updateEmptyState. */
    public void showEmptyState() {
        updateEmptyState();
    }

    public void updateEmptyState() {
    }

    /** Runs when rows arrive, once the empty views are hidden. */
    public void hideEmptyState() {
    }

    public void showNoResults() {
    }

    /** Runs after each page of rows is shown. */
    public void onDataLoaded() {
    }

    /** Runs when the list starts again from its first page. */
    public void clearPaging() {
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) refreshLayout.setRefreshing(refreshing);
    }

    /** Shows or hides the list's loading rows. */
    public void setLoading(boolean loading) {
        getListAdapter().setLoading(loading);
    }

    public void updateLoadingState(boolean loading) {
        setLoading(loading);
    }

    public String getScreenTag() {
        return getScreenName();
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    /**
     * The toolbar is off by default; when a screen shows it, its title comes from getTitleText.
     */
    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return getTitleText();
    }

    public String getTitleText() {
        return null;
    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void initState(Bundle savedInstanceState) {
    }

    @Override
    public void onNetworkChanged(boolean connected) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The platform's state is saved first, then saveState adds the screen's own keys to the
        // same bundle.
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    public void saveState(Bundle outState) {
    }

    @Override
    public void initViews(View root) {
        bindViews(root);
    }

    public void bindViews(View root) {
    }

    @Override
    public void onIntentReceived(Intent intent) {
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
    }

    @Override
    public void initListeners() {
        setupListeners();
    }

    public void setupListeners() {
    }

    /** Sets the list up and loads it, then its filter. */
    @Override
    public void initData() {
        loadBookmarks();
        setupFilterSpinner();
    }

    public void loadBookmarks() {
    }

    public void setupFilterSpinner() {
    }

    /** The request for one page: its number, the search key while searching, and the cursor. */
    public JsonObject buildParams(String api, int pageNumber) {
        // Example: page 2 with search on, searchKey "cat" and no cursor gives {"page_number": "2",
        // "search_key": "cat"}; the page number always goes as a string.
        JsonObject request = new JsonObject();
        request.addProperty("page_number", String.valueOf(pageNumber));
        if (isSearchEnabled() && StringUtils.isNotEmpty(searchKey)) {
            request.addProperty("search_key", searchKey);
        }
        // Any cursor that isn't empty is sent, on a refresh as well as on later pages.
        if (StringUtils.isNotEmpty(getCursor())) {
            request.addProperty("cursor", getCursor());
        }
        return request;
    }

    /** The request the screen sends for one page: by default buildParams. */
    public JsonObject buildApiRequest(String api, int pageNumber) {
        return buildParams(api, pageNumber);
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
        // A non-null default query replaces searchKey before the first load, so the first request
        // can already carry it.
        if (getDefaultQuery() != null) {
            searchKey = getDefaultQuery();
        }

        // One layout manager is made and shared by the list and its scroll listener, so both
        // measure the same rows; a second createLayoutManager call would give the listener a
        // manager the list doesn't use.
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getListAdapter());
        ViewUtils.configureRecyclerView(recyclerView);
        if (paginate) {
            // The activity is cast to FragmentActivity, so a paginated list needs a host of that
            // type.
            scrollListener = new LoadMoreScrollListener((FragmentActivity) activity, layoutManager) {
                @Override
                public void loadMore(int totalItemsCount, int pageNum, int totalItemCount, RecyclerView view) {
                    // A scroll near the end asks for the next page only while the last page was
                    // full; loadItems(false) takes the page number from the data source.
                    if (hasMore) loadItems(false);
                }
            };
            scrollListener.enabled = hideKeyboardOnScroll;
            recyclerView.addOnScrollListener(scrollListener);
        }
        if (refreshLayout != null) {
            // A pull restarts from page 1. With isSwipeEnabled false the layout is disabled,
            // though the listener is still set.
            refreshLayout.setEnabled(isSwipeEnabled());
            refreshLayout.setOnRefreshListener(() -> loadItems(true));
        }
        if (searchable && searchView != null) {
            // Every change to the query text, clearing included, trims it and reloads from page 1.
            // Submit returns false, so the SearchView keeps its own submit handling.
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
        // Without loadNow nothing is requested here, and the screen must call loadItems itself.
        if (loadNow) {
            loadItems(true);
        }
    }

    /** Loads the first page again when refresh is set, else the next page. */
    public void loadItems(boolean refresh) {
        // Example: a refresh gives page 1; otherwise the data source's current pageNumber is asked
        // for, so whatever moves that number decides which page comes next.
        loadPage(refresh ? 1 : getDataSource().pageNumber, api, refresh);
    }

    /**
     * Loads one page of api. On refresh the list starts again: the search views give way and the
     * loading rows show.
     */
    public void loadPage(int pageNumber, String api, boolean refresh) {
        this.api = api;
        apiRequest = getDataSource();
        apiRequest.pageNumber = pageNumber;
        // Only a refresh resets paging, hides the search views and shows loading rows; a next page
        // leaves the list as it is.
        if (refresh) {
            clearPaging();
            ViewUtils.setViewsVisibleOrGone(false, getSearchViews());
            if (showLoading) setLoading(true);
        }
        // The built request is stored in params before sending, so the last page's request stays
        // readable.
        params = buildApiRequest(api, pageNumber);
        // The last argument, false, is the data source's showProgress flag; the list's own loading
        // rows stand in for it.
        apiRequest.sendRequest(sourceScreen, api, params, intent, false);
    }

    @Override
    public void onApiSuccess(Result result, Intent intent) {
    }

    @Override
    public void onApiFailure(Result result, Intent intent) {
        // A failed page hides the loading rows; the refresh spinner and the scroll flag are
        // cleared only in onApiComplete.
        setLoading(false);
    }

    @Override
    public void onApiComplete(Intent intent) {
        // Clearing the listener's loading flag lets the next scroll near the end ask for another
        // page.
        setRefreshing(false);
        if (scrollListener != null) scrollListener.loading = false;
    }

    @Override
    public void onListResult(List items, int pageNumber, Intent intent) {
        // hasMore is true only when paging is on and Utils.isFullPage judges this page full; the
        // scroll listener reads it before asking for more.
        hasMore = isPaginated() && Utils.isFullPage(items);
        ViewUtils.setViewsVisibleOrGone(true, listViews);
        ViewUtils.setViewsVisibleOrGone(false, emptyViews);
        hideEmptyState();
        // With a model class, the raw rows are read into that class before they reach the adapter.
        onItemsLoaded(pageNumber, getModelClass() == null ? items : Utils.listFromJson(items, getModelClass()), addOnTop, hasMore);
        onDataLoaded();
    }

    @Override
    public void onResult(int pageNumber, Intent intent) {
        hasMore = false;
        // An empty first page clears the list and shows the empty state with the no-result views
        // hidden. An empty later page only drops the load-more footer, and the earlier rows stay.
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
        // Unlike onResult, an empty first search page leaves the no-result views to showNoResults
        // and does not call showEmptyState.
        if (pageNumber == 1) {
            getListAdapter().setItems(new ArrayList());
            showNoResults();
        } else {
            getListAdapter().removeLoadMore(addOnTop);
        }
    }
}
