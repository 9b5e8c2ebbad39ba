/*
 * Binds EventData rows, and shimmer placeholders, for a paged event list. View type 1 gets a bound
 * event row; any other type gets the shimmer layout, handed to the base adapter's
 * createViewHolder. The base adapter holds the items and the paging state. Each EventViewHolder
 * gives it the views that report taps back through the callback.
 */
package app.client.core.event.list;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import java.util.List;

import app.databinding.bindings.EventCardBinding;
import app.databinding.bindings.ItemEventListBinding;
import app.list.BaseRecyclerViewAdapter;
import app.listeners.ItemCallback;
import app.module.shared.model.EventData;
import app.ui.adapter.BaseViewHolder;
import app.ui.helpers.ViewUtils;
import base.widget.EditTextUtils;

/**
 * Event rows: photo, title, organiser, description and start. The row, its photo and its options
 * button report to the callback; shimmer rows show while the first page loads.
 */
public class EventListAdapter extends BaseRecyclerViewAdapter {

    /**
     * All arguments go straight to the base adapter, which keeps the items and the paging, swipe,
     * drag and empty flags.
     */
    public EventListAdapter(Context context, RecyclerView recyclerView, List items, Intent intent, String sourceScreen, String apiName, boolean loading, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled, ItemCallback callback) {
        super(context, recyclerView, items, intent, sourceScreen, apiName, loading, pagingEnabled, swipeEnabled, dragEnabled, emptyEnabled, callback);
    }

    @Override
    public List filterItems(String key) {
        // The search key is ignored, and every event is returned.
        return getItems();
    }

    @Override
    public void onItemEvent(View view, int what, Object model, List refreshItems, Intent intent, boolean isDeleted, boolean isRefresh) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_list, parent, false);
            return new EventViewHolder(view, ItemEventListBinding.bind(view));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_list_shimmer, parent, false);
        // The shimmer layout from the placeholder's binding goes to the base adapter together with
        // the view.
        return createViewHolder(parent, viewType, view, EventCardBinding.bind(view).shimmerLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EventViewHolder) {
            EventData event = (EventData) getItemAt(position);
            // A null item leaves the row unbound.
            if (event == null) return;
            ItemEventListBinding binding = ((EventViewHolder) holder).binding;
            binding.ctvTitle.setText(event.title);
            binding.ctvName.setText(event.fullName);
            binding.ctvDes.setText(event.description);
            // The start arrives as year-month-day with 24-hour time. It is shown as a short month
            // name, day and year, then 12-hour time with AM or PM.
            binding.ctvTime.setText(EditTextUtils.formatDate(event.startDate, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy 'at' hh:mm a"));
            // The same banner placeholder is given for both drawable arguments.
            ViewUtils.loadImageWithoutFade(context, false, event.image, R.drawable.ic_placeholder_event_banner,
                    R.drawable.ic_placeholder_event_banner, binding.ivEventPhoto);
        }
    }

    public class EventViewHolder extends BaseViewHolder {
        public ItemEventListBinding binding;

        public EventViewHolder(View view, ItemEventListBinding binding) {
            super(view, EventListAdapter.this);
            this.binding = binding;
            // bindListeners runs after binding is set, since getOptionalViews reads the photo and
            // options views from it.
            bindListeners();
        }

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
            return new View[]{itemView, binding.ivEventPhoto, binding.viewCivThreeDotsMoreOptions};
        }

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
