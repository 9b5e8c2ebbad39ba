/*
 * Routes the stub fragment's lifecycle hooks to abstract methods that a tab fills in, and runs one
 * list's paging. loadList attaches the layout manager, adapter, scroll listener and refresh
 * listener, then sends the caller's params as the first request; loadItems sends later pages with
 * buildParams. The request field must be set before loadList, which uses it directly. loadList
 * must also run before onApiComplete, which uses the scroll listener it creates. Results come back
 * through the ActionListener methods, which fill the adapter and show either the list or the empty
 * state.
 */
package app.client.core.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.api.APICallHandler.Result;
import com.google.gson.JsonObject;

import java.util.List;

import app.list.BaseRecyclerViewAdapter;
import app.listeners.ActionListener;
import app.pager.scroll.LoadMoreScrollListener;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.stub.BaseStubFragment;

/**
 * A tab that lists pages of one API call: shimmer rows until the first page, pull to refresh, the
 * next page when the list scrolls near its load-more footer, and the empty state when the first
 * page has nothing.
 */
public abstract class BaseListFragment extends BaseStubFragment implements ActionListener {

    public Intent pendingIntent;
    /**
     * Assigned by the subclass; loadItems does nothing while it is null, and later pages read its
     * pageNumber and intent.
     */
    public BaseApiRequest request;
    /**
     * Set by loadList and reused by loadItems for every later page and for each refresh.
     */
    public String apiUrl;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View[] listViews;
    public LoadMoreScrollListener scrollListener;

    public abstract void bindViews(View view);

    public abstract void initListeners();

    public abstract RecyclerView.Adapter createAdapter();

    public abstract void registerChangeReceiver();

    public abstract BaseApiRequest createRequest();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract View[] getEmptyViews();

    public abstract void onLoadStarted();

    public abstract void onDataRefreshed();

    public abstract void initPresenter();

    public abstract void loadFeed();

    public abstract void onHostAttached(FragmentActivity activity);

    public abstract void onHostDetached(FragmentActivity activity);

    public abstract void showEmptyState();

    /**
     * Each stub hook forwards to one abstract method: views to bindViews, adapter to
     * initPresenter, data loading to registerChangeReceiver, data to initListeners and binding to
     * loadFeed.
     */
    @Override
    public void initViews(View containerView) {
        bindViews(containerView);
    }

    @Override
    public void initAdapter() {
        initPresenter();
    }

    @Override
    public void loadData() {
        registerChangeReceiver();
    }

    @Override
    public void initData() {
        initListeners();
    }

    @Override
    public void initArguments() {
    }

    @Override
    public void bindData() {
        loadFeed();
    }

    @Override
    public void onActivityReady(FragmentActivity activity) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast to FragmentActivity, so attaching to any other context throws
        // ClassCastException.
        onHostAttached((FragmentActivity) context);
    }

    @Override
    public void onDetach() {
        // The subclass hears of detaching before super.onDetach, while getActivity still returns
        // the host.
        onHostDetached(getActivity());
        super.onDetach();
    }

    /**
     * The first page's params: the page number, as the server pages by 20.
     */
    public JsonObject buildParams(String apiUrl, int pageNumber) {
        JsonObject params = new JsonObject();
        params.addProperty("page_number", String.valueOf(pageNumber));
        return params;
    }

    /**
     * Sets up the list, its refresh and its paging, and asks for the first page with params.
     * listViews show once a page has rows, getEmptyViews() then hide.
     */
    public void loadList(FragmentActivity activity, RecyclerView recyclerView, boolean horizontal, Object header,
                         boolean reverse, boolean paging, boolean search, JsonObject params,
                         SwipeRefreshLayout swipeRefreshLayout, String api, String screen, Intent intent,
                         boolean post, boolean showProgress, boolean refreshable,
                         View[] listViews, View[] optionalViews, View[] emptyViews) {
        this.apiUrl = api;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.listViews = listViews;
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(createAdapter());
        scrollListener = new LoadMoreScrollListener(activity, recyclerView.getLayoutManager()) {
            @Override
            public void loadMore(int lastVisible, int page, int itemCount, RecyclerView view) {
                // A full page ends with the adapter's load-more footer (a null row).
                List items = ((BaseRecyclerViewAdapter) createAdapter()).items;
                if (Utils.isNullAt(items, items.size() - 1)) {
                    // The next page number is the request's pageNumber as it stands.
                    loadItems(request.pageNumber, screen, false);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        if (swipeRefreshLayout != null) {
            // A pull asks for page 1 again with refresh set.
            swipeRefreshLayout.setOnRefreshListener(() -> loadItems(1, screen, true));
        }
        onLoadStarted();
        // Only this first request uses the caller's params. Later pages and refreshes send just
        // buildParams, so extra keys in params reach page 1 only.
        request.sendRequest(screen, api, params, intent, false);
    }

    public void loadItems(int page, String screen, boolean refresh) {
        if (request == null) return;
        // The request keeps the page number, and the scroll listener's next call reads it from
        // there.
        request.pageNumber = page;
        onLoadStarted();
        // Later pages send the intent held by the request rather than the one given to loadList.
        request.sendRequest(screen, apiUrl, buildParams(apiUrl, page), request.intent, refresh);
    }

    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onApiSuccess(Result result, Intent intent) {
    }

    @Override
    public void onApiFailure(Result result, Intent intent) {
    }

    @Override
    public void onApiComplete(Intent intent) {
        setRefreshing(false);
        scrollListener.loading = false;
        ((BaseRecyclerViewAdapter) createAdapter()).updateEmptyState();
    }

    /**
     * A page with no rows: the footer goes, and a first page shows the empty state.
     */
    @Override
    public void onResult(int page, Intent intent) {
        ((BaseRecyclerViewAdapter) createAdapter()).addItems(page, null, false, false);
        // Only the first page shows the empty state; an empty later page leaves the rows already
        // shown.
        if (page == 1) showEmptyState();
    }

    @Override
    public void onSearchResult(Intent intent, int page) {
        // An empty search page is handled just like any other empty page.
        onResult(page, intent);
    }

    @Override
    public void onListResult(List items, int page, Intent intent) {
        // Every page with rows goes to the adapter with hasMore true, whether it is full or not.
        ViewUtils.setViewsVisibleOrGone(true, listViews);
        ViewUtils.setViewsVisibleOrGone(false, getEmptyViews());
        ((BaseRecyclerViewAdapter) createAdapter()).addItems(page, items, false, true);
        onDataRefreshed();
    }
}
