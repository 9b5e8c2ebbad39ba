/*
 * Binds NotificationItem rows on top of the shared list adapter, which owns the items, paging and
 * placeholder rows. handleItemAction either sends a delete for the item or opens a detail screen
 * for it. A successful delete removes the row, and onItemEvent switches the host to its empty
 * state when a deletion leaves no items. The context must be a BaseActivity, because delete casts
 * it to Activity and onItemEvent casts it to BaseActivity.
 */
package com.app.core.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.core.model.NotificationItem;
import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.JsonObject;
import com.pridarel.android.R;
import com.pridarel.android.event.eventdetail.EventDetailActivity;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import java.util.List;

import app.client.core.base.BaseActivity;
import app.databinding.bindings.ItemNotificationListBinding;
import app.list.BaseRecyclerViewAdapter;
import app.listeners.ItemCallback;
import app.network.RestClient;
import app.ui.adapter.BaseViewHolder;
import app.ui.helpers.Utils;
import app.ui.utils.StringUtils;
import base.widget.EditTextUtils;

/**
 * Notification rows: the message, its time and a delete button. A tap opens the event or post it
 * points at; delete removes it on the server, then its row. Once the last row goes, the screen
 * shows its empty state.
 */
public class NotificationsAdapter extends BaseRecyclerViewAdapter {

    public NotificationsAdapter(Context context, RecyclerView recyclerView, List items, Intent intent, String sourceScreen, String apiName, boolean loading, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled, ItemCallback callback) {
        // Every setting goes straight to the base adapter, which keeps the context and the item
        // list used below.
        super(context, recyclerView, items, intent, sourceScreen, apiName, loading, pagingEnabled, swipeEnabled, dragEnabled, emptyEnabled, callback);
    }

    @Override
    public void handleItemAction(View view, int position, Intent intent, Object... args) {
        NotificationItem item = (NotificationItem) getItemAt(position);
        // The delete button is told apart by its id; the other view the holder offers, the row
        // itself, opens the item.
        if (view.getId() == R.id.view_civ_delete) {
            delete(item);
        } else {
            // A non-empty eventId opens the event screen; otherwise, including a null eventId, the
            // item opens as a post.
            context.startActivity(buildIntentTo(position, item,
                    StringUtils.isNotEmpty(item.eventId) ? EventDetailActivity.class : NewsFeedDetailActivity.class));
        }
    }

    public void delete(NotificationItem item) {
        // The request carries the user and login token fields that Utils adds, plus the id of the
        // notification to drop.
        JsonObject params = Utils.addUserAndLoginToken(context, new JsonObject());
        params.addProperty("notification_id", item.notificationId);
        new RestClient().callApi((Activity) context, new ApiResponse() {
            // The row is looked up again by the item object rather than by the tapped position,
            // because positions shift as rows change before the answer arrives.
            @Override
            public void onSuccess(Result result) {
                // The row may have gone with a refresh meanwhile.
                if (getItems().contains(item)) removeItem(getItems().indexOf(item), false);
            }

            // A failed delete leaves the row in place and shows nothing here.
            @Override
            public void onFail(Result result) {
            }
        }, RestClient.getInstance().deleteNotification(params), true);
    }

    @Override
    public void onItemEvent(View view, int what, Object model, List refreshItems, Intent intent, boolean isDeleted, boolean isRefresh) {
        // Acts only on a deletion that leaves refreshItems empty; every other event is ignored.
        if (isDeleted && refreshItems.isEmpty()) {
            ((BaseActivity) context).showEmptyState();
        }
    }

    @Override
    public List filterItems(String key) {
        // No search is applied, so every key returns the full list.
        return getItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a real notification row. Any other type gets the shimmer placeholder
        // through the base adapter's createViewHolder, with no binding.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list, parent, false);
            return new NotificationViewHolder(view, ItemNotificationListBinding.bind(view));
        }
        return createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list_shimmer, parent, false), null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are skipped, and a null item leaves the row's old content in place.
        if (holder instanceof NotificationViewHolder) {
            NotificationItem item = (NotificationItem) getItemAt(position);
            if (item == null) return;
            ItemNotificationListBinding binding = ((NotificationViewHolder) holder).binding;
            binding.viewCtvTitle.setText(item.message);
            // Reformats the server time for display, so hour 14 shows as 02 PM. Text that does not
            // parse leaves the date blank, because formatDate returns "".
            binding.viewCtvDate.setText(EditTextUtils.formatDate(item.createdAt, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy 'at' hh:mm a"));
        }
    }

    public class NotificationViewHolder extends BaseViewHolder {
        public ItemNotificationListBinding binding;

        public NotificationViewHolder(View view, ItemNotificationListBinding binding) {
            // binding is assigned before bindListeners runs, since getOptionalViews reads it.
            super(view, NotificationsAdapter.this);
            this.binding = binding;
            bindListeners();
        }

        /**
         * Rows never expand, select or open details, so all three flags stay false.
         */
        @Override
        public boolean isExpandable() {
            return false;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean hasDetails() {
            return false;
        }

        @Override
        public View[] getOptionalViews() {
            // The row and its delete button, the two views that handleItemAction tells apart by
            // id.
            return new View[]{itemView, binding.viewCivDelete};
        }

        /**
         * No touch views and no text fields, so onEditTextChanged never has anything to react to.
         */
        @Override
        public View[] getTouchViews() {
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public void onEditTextChanged(EditText editText, Editable editable, String text) {
        }
    }
}
