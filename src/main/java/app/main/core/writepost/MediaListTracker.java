/*
 * Tells the image viewer's transition which on-screen view stands for a media position. It looks
 * up the RecyclerView holder at that layout position and returns its thumbnail.
 */
package app.main.core.writepost;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.pridarel.android.writepost.WritePostActivity;

import app.newsfeed.detail.MediaListAdapter;

/**
 * The thumbnail at a position of the media list, where the full-screen viewer opens from and
 * closes to.
 */
public class MediaListTracker extends SimpleTracker {
    public final WritePostActivity activity;
    public final RecyclerView recyclerView;
    public final MediaAdapter adapter;

    public MediaListTracker(WritePostActivity activity, RecyclerView recyclerView, MediaAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public View getViewAt(int position) {
        // Uses the layout position, not the adapter position: a row scrolled away or not yet laid
        // out has no holder and yields null.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : ((MediaListAdapter.MediaViewHolder) holder).binding.thumbnail;
    }
}
