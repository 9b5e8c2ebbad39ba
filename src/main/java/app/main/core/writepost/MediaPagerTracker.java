/*
 * Gives the viewer's transition the ImageView of the gallery page at a position, taken from the
 * activity's PhotoGallery holders.
 */
package app.main.core.writepost;

import android.view.View;

import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.pridarel.android.writepost.WritePostActivity;

import app.client.core.gallery.PhotoGallery;

/**
 * The image of the viewer's page at a position.
 */
public class MediaPagerTracker extends SimpleTracker {
    public final WritePostActivity activity;

    public MediaPagerTracker(WritePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getViewAt(int position) {
        PhotoGallery.GalleryImageItem holder = (PhotoGallery.GalleryImageItem) activity.photoGallery.holders.get(position);
        // A null holder yields null rather than a view.
        return holder == null ? null : holder.imageView;
    }
}
