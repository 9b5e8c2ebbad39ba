/*
 * Shows the user's notifications as a vertical, swipe-refreshable, paged list. The list plumbing
 * comes from BaseActivity, which this class feeds through its overrides: getAdapter, getDataSource
 * and getLayoutManager each create their object on first call and return that same instance
 * afterwards. buildParams adds the user id and login token to every page request, and
 * showEmptyState fills the no-data view with notification texts. initListeners hands the views,
 * the first page's params and the endpoint to setupRecyclerView and then starts loading.
 */
package com.pridarel.android.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.bindings.ActivityNotificationsBinding;
import app.client.core.base.BaseActivity;
import com.app.core.model.NotificationItem;
import com.app.core.notifications.NotificationsAdapter;
import com.app.core.notifications.NotificationsRequest;
import app.list.BaseRecyclerViewAdapter;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import com.pridarel.android.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged notification list built on BaseActivity. Every request goes to
 * "api/v1_0/notification/list" with auth params.
 */
public class NotificationsActivity extends BaseActivity {
    /**
     * Created on the first getAdapter call, over notificationItems.
     */
    public NotificationsAdapter listAdapter;
    public List<NotificationItem> notificationItems = new ArrayList<>();
    /**
     * Cached by getLayoutManager, so the base class always gets the same manager.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created on the first getDataSource call; keeping one instance keeps its pageNumber between
     * pages.
     */
    public NotificationsRequest requestHandler;
    public ActivityNotificationsBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void initState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews(View view) {
        binding = ActivityNotificationsBinding.bind(view);
    }

    @Override
    public void onIntentReceived(Intent intent) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onNetworkChanged(boolean connected) {

    }

    @Override
    public void initData() {
        // Only the back arrow and the title are made visible on the toolbar.
        ViewUtils.setViewsVisibleOrGone(true, binding.toolbar.ivBack, binding.toolbar.tvTitle);
        binding.toolbar.tvTitle.setText(getString(R.string.st_notifications));
        binding.toolbar.ivBack.setOnClickListener((v) -> onBackPressed());
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        }
        return layoutManager;
    }

    @Override
    public boolean isSwipeEnabled() {
        // Pairs with the swipeRefreshLayout passed to setupRecyclerView in initListeners.
        return true;
    }

    @Override
    public void showEmptyState() {
        // Shows frameContainer, the same view returned by getEmptyViews, with the no-notification
        // title and message.
        ViewUtils.setViewsVisibleOrGone(true, binding.list.frameContainer);
        binding.list.topNoData.title.setText(getString(R.string.st_no_notification));
        binding.list.topNoData.message.setText(getString(R.string.st_we_will_notify_you_as));
    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void initListeners() {
        // getDataSource() creates the request handler here if it does not exist yet, and its
        // pageNumber sets the first page. Because super.buildParams is called directly, the tokens
        // are added here by hand, giving the same params this class's buildParams returns.
        JsonObject params = Utils.addUserAndLoginToken(this, super.buildParams("api/v1_0/notification/list", getDataSource().pageNumber));
        // The recycler view is passed as the content view and frameContainer as the empty view,
        // matching getEmptyViews.
        setupRecyclerView(this, binding.list.recyclerView, false, null, false, false, params, binding.list.swipeRefreshLayout, "api/v1_0/notification/list", getScreenName(), getSourceIntent(), true, true, true, new View[]{binding.list.recyclerView}, new View[]{binding.list.frameContainer}, new View[0]);
        // Loading is switched on only after the list is wired up, so the first page has a place to
        // go.
        setLoading(true);
    }

    @Override
    public BaseRecyclerViewAdapter getAdapter() {
        // The null guard keeps one adapter and its list for the life of the screen.
        if (listAdapter == null) {
            listAdapter = new NotificationsAdapter(this, binding.list.recyclerView, notificationItems, getSourceIntent(), getScreenName(), "api/v1_0/notification/list", true, false, false, false, false, null);
        }
        return listAdapter;
    }

    @Override
    public BaseApiRequest getDataSource() {
        if (requestHandler == null) {
            requestHandler = new NotificationsRequest(this, this, "api/v1_0/notification/list", getScreenName());
        }
        return requestHandler;
    }

    @Override
    public JsonObject buildParams(String url, int pageIndex) {
        // Every page request the base class builds gets the user id and login token on top of the
        // base params for that URL and page.
        return Utils.addUserAndLoginToken(this, super.buildParams(url, pageIndex));
    }

    @Override
    public View[] getEmptyViews() {
        return new View[]{binding.list.frameContainer};
    }
}
