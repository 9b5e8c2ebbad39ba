/*
 * Shows one list of events per tab and keeps it in step with the server and with what the user
 * does. initAdapter wires up the loader, the adapter, the scroll listener and pull to refresh, and
 * all of them load through loadEvents. The loader answers through the ActionListener callbacks:
 * onListResult appends a page and sets hasMore, onResult handles a page with nothing to add, and
 * onApiComplete stops both spinners. Row taps reach onEventAction, whose menu sends delete and
 * save through callOption. Edit is started from the parent fragment so that its result reloads
 * both tabs there.
 */
package app.client.core.event.list;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.api.APICallHandler.Response;
import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.JsonObject;
import com.pridarel.android.R;
import com.pridarel.android.event.createeditevent.EventCreateEditActivity;
import com.pridarel.android.event.eventdetail.EventDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RecyclerLayoutBindingBase;
import app.listeners.ActionListener;
import app.module.shared.model.EventData;
import app.network.RestClient;
import app.pager.scroll.LoadMoreScrollListener;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.listener.ImageTransitionListener;
import app.ui.stub.BaseStubFragment;
import retrofit2.Call;

/**
 * One tab of the events tab: the pages of its "api" argument for the filter_type in its "type"
 * argument, with pull to refresh, more pages on scroll and the empty state. A row opens the event
 * and its photo the banner viewer; its options edit or delete the user's own event, or save it.
 */
public class EventListFragment extends BaseStubFragment implements ActionListener {

    public RecyclerLayoutBindingBase binding;
    public EventListAdapter adapter;
    public EventLoader loader;
    /**
     * The list handed to the adapter when it is built in initAdapter.
     */
    public List<EventData> events = new ArrayList<>();
    public LoadMoreScrollListener scrollListener;
    /**
     * True only while the last page came back full; onResult clears it, and loadMore asks for
     * nothing more while it is false.
     */
    public boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.layout_only_rv;
    }

    @Override
    public void initViews(View view) {
        binding = RecyclerLayoutBindingBase.bind(view);
    }

    @Override
    public void initAdapter() {
        // binding must already be set by initViews, because the recycler view and the refresh
        // layout are read below.
        loader = new EventLoader(getActivity(), this, screenId, getScreenName());
        adapter = new EventListAdapter(getActivity(), binding.recyclerView, events, new Intent(), getScreenName(),
                screenId, true, true, true, false, true, this::onEventAction);
        LinearLayoutManager layoutManager = ViewUtils.createLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new LoadMoreScrollListener(getActivity(), layoutManager) {
            @Override
            public void loadMore(int totalItemsCount, int pageNum, int totalItemCount, RecyclerView view) {
                // Without this check, every scroll to the end would ask for pages past the last
                // one.
                if (hasMore) loadEvents(false);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        // Pull to refresh always starts again from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadEvents(true));
    }

    @Override
    public void loadData() {
        loadEvents(true);
    }

    /** The first page again when refresh is set, else the next one. */
    public final void loadEvents(boolean refresh) {
        if (refresh) {
            // A refresh rewinds the page and shows the adapter's loading state; a plain load sends
            // whatever pageNumber the loader holds now.
            loader.pageNumber = 1;
            adapter.setLoading(true);
        }
        JsonObject params = Utils.addUserAndLoginToken(getActivity(), new JsonObject());
        // The page number is sent as a string, e.g. "1" for the first page.
        params.addProperty("page_number", String.valueOf(loader.pageNumber));
        params.addProperty("filter_type", screenName);
        loader.sendRequest(getScreenName(), screenId, params, null, false);
    }

    public final void onEventAction(View view, int position, Object item, List items, Intent intent, boolean deleted, boolean refresh) {
        EventData event = (EventData) Utils.getParcel(intent);
        // A tap with no view, or with no event in its intent, is ignored.
        if (view == null || event == null) return;
        if (view.getId() == R.id.view_civ_three_dots_more_options) {
            showOptions(view, event);
        } else if (view.getId() == R.id.iv_event_photo && getActivity() instanceof ImageTransitionListener) {
            ImageTransitionListener listener = (ImageTransitionListener) getActivity();
            listener.setupSharedElements((ImageView) view);
            listener.loadBanner(intent, (ImageView) view, event.image, R.drawable.ic_placeholder_event_banner, R.drawable.ic_placeholder_event_banner);
        } else {
            startActivity(createIntent(EventDetailActivity.class).putExtra("parcel", event));
        }
    }

    /** Edit and delete for the user's own event, save for any. */
    public final void showOptions(View anchor, EventData event) {
        PopupMenu menu = new PopupMenu(getActivity(), anchor);
        if (event.userId.equals(Utils.getUserId(getActivity()))) {
            // Item ids reuse the string resource ids, so the click handler below tells the options
            // apart by those same values.
            menu.getMenu().add(0, R.string.st_edit, 0, R.string.st_edit);
            menu.getMenu().add(0, R.string.st_delete, 1, R.string.st_delete);
        }
        menu.getMenu().add(0, R.string.st_save, 2, R.string.st_save);
        menu.setOnMenuItemClickListener(option -> {
            JsonObject params = Utils.addUserAndLoginToken(getActivity(), new JsonObject());
            params.addProperty("event_id", event.eventId);
            if (option.getItemId() == R.string.st_edit) {
                // Started from the parent so that its onActivityResult sees request 10006 and
                // reloads both tabs after an edit.
                getParentFragment().startActivityForResult(createIntent(EventCreateEditActivity.class).putExtra("parcel", event), 10006);
            } else if (option.getItemId() == R.string.st_delete) {
                callOption(RestClient.getInstance().deleteEvent(params), true);
            } else {
                // Any option that is not edit or delete is save, which creates a bookmark and
                // leaves the lists as they are.
                callOption(RestClient.getInstance().createBookmark(params), false);
            }
            return true;
        });
        menu.show();
    }

    /** The server's answer is shown by RestClient; a deleted event leaves both tabs. */
    public final void callOption(Call<Response> call, boolean reload) {
        new RestClient().callApi(getActivity(), new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // Only a delete reloads. The cast relies on the parent being EventsFragment, which
                // builds these pages in addPage.
                if (reload) ((EventsFragment) getParentFragment()).reloadEvents();
            }

            @Override
            public void onFail(Result result) {
            }
        }, call, true);
    }

    @Override
    public void onApiSuccess(Result result, Intent intent) {
    }

    @Override
    public void onApiFailure(Result result, Intent intent) {
        // A failed page clears the loading state so the list does not keep showing it.
        adapter.setLoading(false);
    }

    @Override
    public void onApiComplete(Intent intent) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Clearing loading lets loadMore fire again on the next scroll to the end.
        scrollListener.loading = false;
    }

    @Override
    public void onResult(int pageNumber, Intent intent) {
        // A page with no rows to add: on page 1 the list is emptied and the empty state is filled
        // in; on later pages only the load-more row is removed.
        hasMore = false;
        if (pageNumber == 1) {
            adapter.setItems(new ArrayList());
            ViewUtils.setViewsVisibleOrGone(true, binding.frameContainer);
            binding.topNoData.title.setText(getString(R.string.st_no_events));
            binding.topNoData.message.setText(getString(R.string.st_events_will_show_up_here));
        } else {
            adapter.removeLoadMore(false);
        }
    }

    @Override
    public void onSearchResult(Intent intent, int pageNumber) {
        // Search results take the same path as ordinary ones.
        onResult(pageNumber, intent);
    }

    @Override
    public void onListResult(List items, int pageNumber, Intent intent) {
        hasMore = Utils.isFullPage(items);
        // The empty state is hidden as soon as any list arrives, and hasMore goes to the adapter
        // along with the rows.
        ViewUtils.setViewsVisibleOrGone(false, binding.frameContainer);
        adapter.addItems(pageNumber, items, false, hasMore);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initArguments() {
    }

    @Override
    public void bindData() {
    }

    @Override
    public void onActivityReady(FragmentActivity activity) {
    }
}
