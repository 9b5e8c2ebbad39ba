/*
 * Gives the gestures library's SimpleTracker the image view for a gallery pager position so a
 * shared-element transition can run. getViewAt first re-selects the adapter's current selection,
 * then returns the holder's GalleryImageItem image view. It returns null when no holder is stored
 * for that position.
 */
package app.newsfeed.detail;

import android.view.View;

import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import app.client.core.gallery.PhotoGallery;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class PagerSharedElementProvider extends SimpleTracker {

    public final NewsFeedDetailActivity activity;

    public PagerSharedElementProvider(NewsFeedDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public View getViewAt(int position) {
        activity.pagerAdapter.selectPosition(activity.pagerAdapter.selectedPosition);
        RecyclePagerAdapter.ViewHolder holder = activity.pagerAdapter.holders.get(position);
        if (holder == null) return null;
        return ((PhotoGallery.GalleryImageItem) holder).imageView;
    }
}
