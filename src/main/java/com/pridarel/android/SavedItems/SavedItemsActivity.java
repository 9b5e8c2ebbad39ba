/*
 * Shows the user's saved items in a paginated list, filtered by a spinner whose entries carry the
 * filter codes "" (all), "1" (posts) and "2" (events). Most methods are hooks overridden from
 * BaseActivity, and several create an object once and reuse it, such as the adapter, the data
 * source and the layout manager. Choosing a filter stores its code in filterType, resets paging to
 * page 1, clears the adapter and reloads. Every request built here sends filterType as
 * filter_type. The same code also picks the empty-state text.
 */
package com.pridarel.android.SavedItems;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.client.core.base.BaseActivity;
import app.client.core.bookmark.BookmarkAdapter;
import app.client.core.bookmark.BookmarkDataSource;
import app.databinding.bindings.SavedItemsBinding;
import app.client.core.model.SavedItem;
import app.module.shared.event.create.FilterSpinnerAdapter;
import app.list.BaseRecyclerViewAdapter;
import app.common.item.ActionItem;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SavedItemsActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    public SavedItemsBinding binding;
    public LinearLayoutManager layoutManager;
    public BookmarkAdapter adapter;
    /**
     * This list is passed to the adapter when the adapter is created.
     */
    public List<SavedItem> savedItems = new ArrayList<>();
    public List<ActionItem> filterItems = new ArrayList<>();
    public ActionItem selectedFilter;
    /**
     * The default "" matches the "all" entry in the spinner.
     */
    public String filterType = "";
    public BookmarkDataSource dataSource;


    @Override
    public int getLayoutId() {
        return R.layout.activity_saved_items;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void bindViews(View root) {
        binding = SavedItemsBinding.bind(root);
    }

    @Override
    public void setupListeners() {
        // The back button behaves like the system back action.
        binding.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public Class getModelClass() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void saveState(Bundle savedInstanceState) {

    }

    @Override
    public String getDefaultQuery() {
        return null;
    }

    @Override
    public boolean isPaginated() {
        return true;
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public BaseRecyclerViewAdapter getAdapter() {
        if(adapter == null ) {
            // The adapter is built once, on the first call; it receives the filterType value
            // current at that moment, and reassigning the field later does not change what was
            // passed.
            adapter = new BookmarkAdapter(this, binding.recyclerView, savedItems, getSourceIntent(), getScreenTag(), "api/v1_0/bookmark/list", false, false,
                    false, false, false, filterType, (view, position, item, items, intent, isDeleted, isRefresh) -> {
                // The empty state is shown only when isDeleted is true and the adapter holds no
                // items.
                if(isDeleted && Utils.isEmptyList(adapter.getItems())) {
                    updateEmptyState();
                }
            });
        }
        return adapter;
    }

    @Override
    public void updateEmptyState() {
        // Putting the constant first means a null filterType gives false instead of throwing; any
        // code other than the three known ones leaves the empty-state views unchanged.
        if("".equalsIgnoreCase(filterType)) {
            ViewUtils.setViewsVisibleOrGone(true, binding.containerLayout);
            binding.noDataBinding.title.setText(getString(R.string.st_no_saved_items));
            binding.noDataBinding.message.setText(getString(R.string.st_saved_events_posts_will_show_up));
        } else if("1".equalsIgnoreCase(filterType)) {
            ViewUtils.setViewsVisibleOrGone(true, binding.containerLayout);
            binding.noDataBinding.title.setText(getString(R.string.st_no_saved_posts));
            binding.noDataBinding.message.setText(getString(R.string.st_saved_posts_will_show_up));
        } else if("2".equalsIgnoreCase(filterType)) {
            ViewUtils.setViewsVisibleOrGone(true, binding.containerLayout);
            binding.noDataBinding.title.setText(getString(R.string.st_no_saved_events));
            binding.noDataBinding.message.setText(getString(R.string.st_saved_events_will_show_up));
        }
    }

    @Override
    public void loadBookmarks() {
        // The page number comes from the shared data source, so this request follows whatever page
        // that object currently holds.
        JsonObject params = Utils.addUserAndLoginToken(this, super.buildApiRequest("api/v1_0/bookmark/list", getDataSource().pageNumber));
        params.addProperty("filter_type", filterType);

        setupRecyclerView(this, binding.recyclerView,
                false,
                null,
                false,
                false,

                params,
                null,
                "api/v1_0/bookmark/list",
                getScreenTag(),
                getSourceIntent(),
                true,
                false,
                false,
                new View[]{binding.recyclerView},
                new View[]{binding.containerLayout},
                new View[]{});
        // The loading state is turned off right after the list setup is handed off.
        updateLoadingState(false);
    }

    @Override
    public BaseApiRequest getDataSource() {
        // One data source is created and reused, so its pageNumber carries over between calls.
        if (dataSource == null)
            dataSource = new BookmarkDataSource(this, this, "api/v1_0/bookmark/list", getScreenTag());

        return dataSource;
    }

    @Override
    public View[] getEmptyViews() {
        return new View[]{binding.containerLayout};
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // One layout manager is created and reused, so the list keeps its scroll state across
        // calls.
        if(layoutManager == null) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        }
        return layoutManager;
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void clearPaging() {

    }

    @Override
    public String getCursor() {
        return null;
    }

    @Override
    public JsonObject buildApiRequest(String api, int pageNumber) {
        // Adds the user and login token and the current filter to the base request. For example,
        // after "Saved events" is chosen, every later page carries filter_type "2".
        JsonObject params = Utils.addUserAndLoginToken(this, super.buildApiRequest(api, pageNumber));
        params.addProperty("filter_type", filterType);
        return params;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes filterItems, so setupFilterSpinner must have filled that list
        // before the spinner can report a selection.
        selectedFilter = filterItems.get(position);
        filterType = selectedFilter.value;
        // The inherited apiRequest falls back to the data source, and both are set to page 1 so
        // the reload starts from the beginning even when they are different objects.
        if (apiRequest == null)
            apiRequest = getDataSource();

        apiRequest.pageNumber = 1;
        getDataSource().pageNumber = 1;
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = getAdapter();
        // The old filter's results are cleared and the list is redrawn before the first page for
        // the new filter loads.
        if (baseRecyclerViewAdapter.items != null) {
            baseRecyclerViewAdapter.items.clear();
            baseRecyclerViewAdapter.notifyDataSetChanged();
        }
        loadPage(1, "api/v1_0/bookmark/list", true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void setupFilterSpinner() {
        // The previous selection is kept so it can be matched against the rebuilt list.
        ActionItem selectAction = selectedFilter;
        List<ActionItem> filters = new ArrayList<>();
        filters.add(new ActionItem("", getString(R.string.st_all), R.drawable.ic_event_privacy_spinner));
        filters.add(new ActionItem("1", getString(R.string.st_saved_posts), R.drawable.ic_event_privacy_spinner));
        filters.add(new ActionItem("2", getString(R.string.st_saved_events), R.drawable.ic_event_privacy_spinner));

        Utils.selectMatching(filters, selectAction);

        // filterItems is assigned before the listener and adapter are attached, so any selection
        // callback indexes this new list.
        filterItems = filters;
        binding.spinner.setOnItemSelectedListener(this);
        FilterSpinnerAdapter filterSpinnerAdapter = new FilterSpinnerAdapter(filterItems, this);
        binding.spinner.setAdapter(filterSpinnerAdapter);
    }
}
