/*
 * Runs the directory screen: it sets up search, the list, paging and pull-to-refresh, and builds
 * each page request. Every new search (typing, submit, refresh or an OK filter result) resets
 * listState to page 1 with hasMore set and calls loadDirectory. Scrolling near the end calls it
 * for the next page. The answer goes to a ListResponseHandler made for that load, which fills the
 * adapter, advances the page and clears the scroll listener's loading flag. initAdapter must run
 * before any load, since it creates listState, the adapter and the scroll listener.
 */
package app.directory.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.api.APICallHandler.Response;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.JsonObject;
import com.pridarel.android.R;
import com.pridarel.android.directoryfragment.filter.FilterActivity;

import app.callback.ResponseCallback;
import app.databinding.bindings.FragmentDirectoryBinding;
import app.media.ImageCompressUtils;
import app.network.RestClient;
import app.ui.stub.BaseStubFragment;
import app.pager.scroll.LoadMoreScrollListener;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import retrofit2.Call;

public class DirectoryFragment extends BaseStubFragment implements ResponseCallback, SwipeRefreshLayout.OnRefreshListener {

    public FragmentDirectoryBinding binding;
    public DirectoryAdapter adapter;
    public LoadMoreScrollListener scrollListener;
    /**
     * Paging state shared with the response handler, which reads and advances it.
     */
    public ListState listState;
    /**
     * An empty string means no search, and showEmptyState picks its texts on that basis.
     */
    public String query = "";
    /**
     * Holds the last OK result of the filter screen. Its extras are added to every later request
     * until another OK result replaces it.
     */
    public Intent filterIntent = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_directory;
    }

    @Override
    public void initViews(View view) {
        binding = FragmentDirectoryBinding.bind(view);
    }

    @Override
    public void initArguments() {
        // Reads binding, so initViews must already have run. Once the listener is set, every text
        // change starts a new page-1 load.
        if (binding.searchBinding.searchView != null) {
            binding.searchBinding.searchView.setOnQueryTextListener(
                    new SearchQueryListener(this));
        }
    }

    @Override
    public void initAdapter() {
        // The constructor also creates a first handler with this fragment as owner, and the
        // handler later casts that owner back to DirectoryFragment.
        listState = new ListState(getActivity(), this);

        //search view init
        ViewUtils.setSearchTypeface(getContext(), binding.searchBinding.searchView);
        ViewUtils.setupSearchView(getActivity(), binding.searchBinding.searchView,
                binding.searchBinding.searchLayout);

        binding.cardsRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.cardsRecycler.setLayoutManager(layoutManager);
        // The adapter gets the activity, which its action buttons cast to FragmentActivity.
        adapter = new DirectoryAdapter(getActivity());
        binding.cardsRecycler.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(this, getActivity(), layoutManager);
        //prefetch result
        scrollListener.visibleThreshold = 3;
        binding.cardsRecycler.addOnScrollListener(scrollListener);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void loadData() {
        loadDirectory();
    }

    @Override
    public void bindData() {
        // no-op
    }

    @Override
    public void onActivityReady(FragmentActivity activity) {
        // no-op
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10011 is the request code initData uses to open the filter screen. Only an OK result
        // replaces the filter and reloads; a cancel keeps the previous filter.
        if (requestCode == 10011) {
            if (resultCode == Activity.RESULT_OK) {
                filterIntent = data;
                search(query);
            }
        }
    }

    /**
     * Resets paging before loading, so the shimmer shows and the handler clears the old rows when
     * page 1 arrives.
     */
    public final void search(String query) {
        this.query = query;
        listState.page = 1;
        listState.hasMore = true;
        loadDirectory();
    }

    @Override
    public void onRefresh() {
        search(query);
    }

    public final void loadDirectory() {
        // Only page 1 turns the shimmer on, which swaps the visible list for 20 placeholder rows.
        // Later pages rely on the null footer the scroll listener appended.
        if (listState.page == 1) {
            adapter.showShimmer = true;
            adapter.notifyDataSetChanged();
        }
        JsonObject requestParams = new JsonObject();
        Utils.addUserAndLoginToken(getActivity(), requestParams);
        requestParams.addProperty("search_key", query);
        requestParams.addProperty("organization_id", "415");
        // Each filter extra is added only when present in the result, so a missing one is left out
        // of the request instead of being sent empty.
        if (filterIntent != null) {
            if (Utils.hasExtra(filterIntent, "sort_type")) {
                requestParams.addProperty("sort_type", Utils.getStringExtraOr(filterIntent, "sort_type", ""));
            }
            if (Utils.hasExtra(filterIntent, "city")) {
                requestParams.addProperty("city", Utils.getStringExtraOr(filterIntent, "city", ""));
            }
            if (Utils.hasExtra(filterIntent, "lat")) {
                requestParams.addProperty("lat", Utils.getStringExtraOr(filterIntent, "lat", Utils.formatWidth(getActivity(), false)));
            }
            if (Utils.hasExtra(filterIntent, "lng")) {
                requestParams.addProperty("lng", Utils.getStringExtraOr(filterIntent, "lng", Utils.formatHeight(getActivity(), false)));
            }
        }
        // Set on every load; the handler compares it before applying a successful answer.
        listState.apiUrl = "https://www.contacts-hub.example/api/?r=v1_1/directory/public-directory/list";
        // Once a short page has cleared hasMore, further loads send nothing until a search resets
        // the flag.
        if (listState.hasMore) {
            // Each load gets its own handler, so an answer to an earlier load is not applied.
            listState.responseHandler = new ListResponseHandler(listState);
            if (ImageCompressUtils.isNetworkAvailable(listState.activity)) {
                // The page number is sent as a string, taken from listState.page, which the
                // handler increments after each success.
                requestParams.addProperty("page_number", String.valueOf(listState.page));
                if (Utils.hasSearchKey(requestParams)) {
                    RestClient restClient = new RestClient();
                    Call<Response> call = RestClient.getInstance().getPublicDirectory(requestParams);
                    // With a search key present, calls held by RestClient.dispatcher are
                    // cancelled before this one is issued, so requests from earlier keystrokes
                    // tracked there are dropped.
                    RestClient.dispatcher.cancelAll();
                    restClient.callApi(listState.activity, listState.responseHandler, call, false);
                } else {
                    // Without a search key, earlier requests are left running.
                    new RestClient().callApi(listState.activity, listState.responseHandler, RestClient.getInstance().getPublicDirectory(requestParams), false);
                }
            } else {
                // Offline, no request is sent. Once the scroll listener has marked its load, the
                // handler's failure path clears the shimmer or loading footer already shown.
                Activity activity = listState.activity;
                ToastUtils.showRedToast(activity, activity.getString(R.string.error_no_internet));
                ApiResponse handler = listState.responseHandler;
                // The handler captured here is the one just created, so its onFail passes the
                // replaced-handler check unless another load replaces it before the posted call
                // runs.
                new Handler().post(() -> handler.onFail(null));
            }
        }
    }

    @Override
    public void initData() {
        // Shows the filter icon, which opens the filter screen under the request code handled in
        // onActivityResult.
        ViewUtils.setViewsVisibleOrGone(true, new View[]{binding.toolbarBinding.actionIcon});
        binding.toolbarBinding.actionIcon.setImageResource(R.drawable.ic_filter_home);
        binding.toolbarBinding.actionIcon.setOnClickListener(view -> startActivityForResult(createIntent(FilterActivity.class), 10011));
    }

    public final void showEmptyState() {
        // Only page 1 changes the layout. An empty later page leaves the rows already shown.
        // Without a query the no-contacts text shows and the search frame hides. With a query the
        // no-result text shows and the search frame stays.
        if (listState.page == 1) {
            SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            binding.cardsRecycler.setVisibility(View.GONE);
            binding.layoutNoData.setVisibility(View.VISIBLE);
            if (query.isEmpty()) {
                binding.searchFrame.setVisibility(View.GONE);
                binding.noDataBinding.title.setText(getString(R.string.st_no_contacts_found));
                binding.noDataBinding.message.setText(getString(R.string.st_we_couldnt_find_any));
                return;
            }

            binding.searchFrame.setVisibility(View.VISIBLE);
            binding.noDataBinding.title.setText(getString(R.string.label_no_result_found));
            binding.noDataBinding.message.setText(getString(R.string.label_we_cant_find_any));
        }
    }
}
