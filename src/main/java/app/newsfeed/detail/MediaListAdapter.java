/*
 * Shows a post's media as thumbnails in a RecyclerView, with a play icon over video entries.
 * onCreateViewHolder inflates item_media_list and wraps it with its binding in a MediaViewHolder.
 * onBindViewHolder fills the holder from the MediaItem at that position, loading getMediaUrl with
 * the same gray placeholder for loading and error. Item events are ignored, and filtering returns
 * the list unchanged whatever the search text.
 */
package app.newsfeed.detail;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.databinding.bindings.MediaItemBinding;
import app.client.core.helper.ActivityResultHelper;
import app.client.core.model.MediaItem;
import app.ui.adapter.BaseViewHolder;
import app.ui.helpers.ViewUtils;
import app.list.BaseRecyclerViewAdapter;
import app.listeners.ItemCallback;

import java.util.List;

public class MediaListAdapter extends BaseRecyclerViewAdapter {

    public MediaListAdapter(Context context, RecyclerView recyclerView, List<?> items,
                            Intent intent, String sourceScreen, String apiName, boolean pagingEnabled,
                            boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled,
                            ItemCallback callback) {
        // False is always passed for loading, and callers cannot change it.
        super(context, recyclerView, items, intent, sourceScreen, apiName, false, pagingEnabled, swipeEnabled,
                dragEnabled, emptyEnabled, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_list, parent, false);
        MediaItemBinding binding = MediaItemBinding.bind(view);
        return new MediaViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding stops when the base-class check rejects this holder or position, or when the
        // holder is not a MediaViewHolder, so the cast below cannot fail.
        if (!isValidHolder(holder, position) || !(holder instanceof MediaViewHolder))
            return;
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        MediaItem item = (MediaItem) getItemAt(position);
        if (isValidItem(viewHolder, item)) {
            // The play icon is shown only when isVideoType accepts the item's mediaType, and is
            // set to gone otherwise. A reused row therefore never keeps a stale icon.
            boolean visible = ActivityResultHelper.isVideoType(item.mediaType);
            ViewUtils.setVisibleOrGone(visible, viewHolder.binding.playIcon);
            ViewUtils.loadImageWithoutFade(context, false,
                    ActivityResultHelper.getMediaUrl(item),
                    R.drawable.ic_placeholder_rect_gray, R.drawable.ic_placeholder_rect_gray,
                    viewHolder.binding.thumbnail);
        }
    }

    @Override
    public void onItemEvent(View view, int position, Object model, List refreshItems, Intent intent,
                            boolean isDeleted, boolean isRefresh) {

    }

    @Override
    public List filterItems(String search) {
        // The search string is ignored and the full item list is returned.
        return getItems();
    }

    /**
     * Holds the inflated row's binding. The outer adapter is passed to BaseViewHolder, and binding
     * is assigned before bindListeners runs because the view arrays below read its fields.
     */
    public class MediaViewHolder extends BaseViewHolder {

        public MediaItemBinding binding;

        public MediaViewHolder(View itemView, MediaItemBinding binding) {
            super(itemView, MediaListAdapter.this);
            this.binding = binding;
            bindListeners();
        }

        @Override
        public View[] getOptionalViews() {
            // The row, the thumbnail and the play icon are the three views offered to the base
            // holder.
            return new View[]{
                    itemView,
                    binding.thumbnail,
                    binding.playIcon
            };
        }

        @Override
        public View[] getTouchViews() {
            // Empty arrays rather than null mark that the row has no touch-handled views and no
            // text inputs.
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public boolean isExpandable() {
            // The row cannot expand, cannot be selected and has no detail view.
            return false;
        }

        @Override
        public void onEditTextChanged(EditText editText, Editable editable, String newValue) {

        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean hasDetails() {
            return false;
        }
    }
}
