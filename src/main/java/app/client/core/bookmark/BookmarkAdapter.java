/*
 * Binds SavedItem rows that show a title and the author's name, and opens a detail screen on a
 * tap. onCreateViewHolder makes a bound row for view type 1 and leaves other types to the base
 * adapter; onBindViewHolder fills only the bound rows. A tap reaches handleItemAction through the
 * base adapter, which picks the detail screen from the item's event id.
 */
package app.client.core.bookmark;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;
import com.pridarel.android.event.eventdetail.EventDetailActivity;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import java.util.List;

import app.client.core.model.SavedItem;
import app.databinding.bindings.ItemSavedListBinding;
import app.list.BaseRecyclerViewAdapter;
import app.listeners.ItemCallback;
import app.ui.adapter.BaseViewHolder;
import app.ui.utils.StringUtils;

/**
 * Rows of saved posts and events: the title and its author. A tap opens the event, or the post.
 */
public class BookmarkAdapter extends BaseRecyclerViewAdapter {

    /** The filter the list was built with: "" all, "1" posts, "2" events. */
    public String filterType;

    /**
     * Everything but filterType goes to the base adapter, which holds the rows and the paging,
     * swipe, drag and empty flags.
     */
    public BookmarkAdapter(Context context, RecyclerView recyclerView, List<SavedItem> items, Intent intent, String sourceScreen, String apiName, boolean loading, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled, String filterType, ItemCallback callback) {
        super(context, recyclerView, items, intent, sourceScreen, apiName, loading, pagingEnabled, swipeEnabled, dragEnabled, emptyEnabled, callback);
        this.filterType = filterType;
    }

    /** A row opens its event, or else its post. */
    @Override
    public void handleItemAction(View view, int position, Intent intent, Object... args) {
        // Example: an item with eventId "7" opens EventDetailActivity, and one with an empty
        // eventId opens NewsFeedDetailActivity; buildIntentTo builds the intent from the position
        // and the item.
        SavedItem item = (SavedItem) getItemAt(position);
        context.startActivity(buildIntentTo(position, item,
                StringUtils.isNotEmpty(item.eventId) ? EventDetailActivity.class : NewsFeedDetailActivity.class));
    }

    @Override
    public List filterItems(String key) {
        // The key is ignored, and every item is returned.
        return getItems();
    }

    @Override
    public void onItemEvent(View view, int what, Object model, List refreshItems, Intent intent, boolean isDeleted, boolean isRefresh) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_list, parent, false);
        // Both branches use the saved-row layout. Other view types go to the base's
        // createViewHolder with null as the last argument, where the event list passes its shimmer
        // layout.
        return viewType == 1 ? new SavedViewHolder(view, ItemSavedListBinding.bind(view)) : createViewHolder(parent, viewType, view, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SavedViewHolder) {
            SavedItem item = (SavedItem) getItemAt(position);
            // A null item leaves the row unbound.
            if (item == null) return;
            // A post's text may carry markup, as in the feed.
            ((SavedViewHolder) holder).binding.viewCtvTitle.setText(Html.fromHtml(item.title));
            ((SavedViewHolder) holder).binding.viewCtvName.setText(item.userName);
        }
    }

    public class SavedViewHolder extends BaseViewHolder {
        public ItemSavedListBinding binding;

        public SavedViewHolder(View view, ItemSavedListBinding binding) {
            super(view, BookmarkAdapter.this);
            this.binding = binding;
            // Listeners are bound only after the binding is stored, once the row's views exist.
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
            // The whole row is the only view listed here; the event rows also list their photo and
            // options button.
            return new View[]{itemView};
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
