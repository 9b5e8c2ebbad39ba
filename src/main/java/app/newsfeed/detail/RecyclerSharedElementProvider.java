/*
 * Gives the gestures library's SimpleTracker the thumbnail view for a media list position so a
 * shared-element transition can start from it. getViewAt returns null when the row has no laid-out
 * holder, when no adapter was supplied, or when the item's path is empty; otherwise it returns the
 * row's thumbnail. The cast holds because MediaListAdapter only creates MediaViewHolder rows.
 */
package app.newsfeed.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import app.client.core.model.MediaItem;
import app.ui.utils.StringUtils;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class RecyclerSharedElementProvider extends SimpleTracker {

    public final NewsFeedDetailActivity activity;
    public final RecyclerView recyclerView;
    public final MediaListAdapter mediaAdapter;

    public RecyclerSharedElementProvider(NewsFeedDetailActivity activity, RecyclerView recyclerView,
                                         MediaListAdapter mediaAdapter) {
        super();
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.mediaAdapter = mediaAdapter;
    }

    @Override
    public View getViewAt(int position) {
        // A lookup by layout position gives null for rows not currently laid out, for example ones
        // scrolled off screen, and no transition view is then supplied.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder == null || mediaAdapter == null) return null;
        MediaItem item = (MediaItem) mediaAdapter.getItemAt(position);
        String path = item.getPath();
        if (!StringUtils.isNotEmpty(path)) {
            return null;
        }
        MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) viewHolder;
        return holder.binding.thumbnail;
    }
}
