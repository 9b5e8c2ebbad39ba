/*
 * Extends MediaListAdapter for the write-post screen, keeping its list, paging and callback
 * handling but creating its own holders. Each holder inflates item_grid_media_list and binds the
 * media tile nested as its first child. It also wires the delete button to remove the tile at its
 * current position.
 */
package app.main.core.writepost;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import java.util.List;

import app.databinding.bindings.MediaItemBinding;
import app.listeners.ItemCallback;
import app.newsfeed.detail.MediaListAdapter;

/**
 * The media of a post being written: the post's media list, each tile with a button that takes
 * it off the post.
 */
public class MediaAdapter extends MediaListAdapter {

    public MediaAdapter(Context context, RecyclerView recyclerView, List<?> items, Intent intent, String sourceScreen,
                        String apiName, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled,
                        ItemCallback callback) {
        super(context, recyclerView, items, intent, sourceScreen, apiName, pagingEnabled, swipeEnabled, dragEnabled, emptyEnabled, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same grid holder.
        return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_media_list, parent, false));
    }

    public class GridViewHolder extends MediaViewHolder {
        public GridViewHolder(View view) {
            // The root must be a ViewGroup whose first child is the tile's root, or the cast or
            // the binding fails.
            super(view, MediaItemBinding.bind(((ViewGroup) view).getChildAt(0)));
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> removeItemAndRefresh(getAdapterPosition()));
        }
    }
}
