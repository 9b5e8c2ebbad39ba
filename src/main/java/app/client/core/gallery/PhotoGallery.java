/*
 * Pages through a list of MediaItem objects, showing each as a zoomable image and letting video
 * items play in place on their page. The constructor registers a page listener, so every page
 * change goes through selectPosition, which stops any video on the page being left. holders maps
 * each bound position to its view holder: it is filled in onBindViewHolder and emptied in
 * onRecycleViewHolder. stopItem and resetItem act only on positions still in that map.
 */
package app.client.core.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.pridarel.android.R;

import java.util.List;

import app.client.core.helper.ActivityResultHelper;
import app.client.core.model.MediaItem;
import app.common.listener.ItemActionListener;

/**
 * Full-screen pages of a post's media: photos to zoom, videos to play from their page's play
 * button. A tap on a photo goes to the listener with the media as "parcel".
 */
public class PhotoGallery extends RecyclePagerAdapter<PhotoGallery.GalleryImageItem> {

    public final Activity activity;
    public final List items;
    public final ItemActionListener listener;
    /**
     * Holds only positions whose views are currently bound; a lookup for any other position
     * returns null.
     */
    public final SparseArray<RecyclePagerAdapter.ViewHolder> holders = new SparseArray<>();
    public int selectedPosition;
    /**
     * The page selected last; selectPosition always gives selectedPosition the same value.
     */
    public int currentItem;

    public PhotoGallery(Activity activity, ViewPager viewPager, List items, ItemActionListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPosition(position);
            }
        });
    }

    /**
     * Makes position the current page; a video playing on the page left stops.
     */
    public void selectPosition(int position) {
        // The stop comes first, while currentItem still names the old page: going from page 2 to
        // page 3 stops page 2, then both fields become 3.
        stopItem(currentItem);
        selectedPosition = currentItem = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GalleryImageItem onCreateViewHolder(ViewGroup container) {
        return new GalleryImageItem(LayoutInflater.from(activity).inflate(R.layout.item_media_pager, container, false));
    }

    @Override
    public void onBindViewHolder(GalleryImageItem holder, int position) {
        MediaItem item = (MediaItem) items.get(position);
        // Rebinding a position replaces its older entry in the map.
        holders.put(position, holder);
        Glide.with(activity).load(ActivityResultHelper.getMediaUrl(item)).into(holder.imageView);
        // Only items with media type "1" show the play button.
        holder.playIcon.setVisibility(ActivityResultHelper.isVideo(item) ? View.VISIBLE : View.GONE);
        holder.playIcon.setOnClickListener(v -> {
            holder.playIcon.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.VISIBLE);
            // Plays the same URL that Glide loaded into the image, in a video view shown in place
            // of the play button.
            holder.videoView.setVideoURI(Uri.parse(ActivityResultHelper.getMediaUrl(item)));
            holder.videoView.start();
        });
        // position is captured at bind time, so the listener gets the index this holder was bound
        // for.
        holder.imageView.setOnClickListener(v -> listener.handleItemAction(v, position, new Intent().putExtra("parcel", item)));
    }

    @Override
    public void onRecycleViewHolder(GalleryImageItem holder) {
        // The holder is looked up by value because recycling does not pass its position; a playing
        // video is stopped before the entry is removed.
        int index = holders.indexOfValue(holder);
        if (index >= 0) {
            stopItem(holders.keyAt(index));
            holders.removeAt(index);
        }
    }

    public void stopItem(int position) {
        GalleryImageItem holder = (GalleryImageItem) holders.get(position);
        // Only a visible video view has been started, so a hidden one needs no stop; stopping
        // brings back the play button.
        if (holder != null && holder.videoView.getVisibility() == View.VISIBLE) {
            holder.videoView.stopPlayback();
            holder.videoView.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.VISIBLE);
        }
    }

    public void resetItem(int position) {
        GalleryImageItem holder = (GalleryImageItem) holders.get(position);
        // Resets the gesture controller's zoom and pan; a position with no bound holder is
        // ignored.
        if (holder != null) holder.imageView.getController().resetState();
    }

    public static class GalleryImageItem extends RecyclePagerAdapter.ViewHolder {
        public final GestureImageView imageView;
        public final VideoView videoView;
        public final ImageView playIcon;

        public GalleryImageItem(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_media);
            videoView = itemView.findViewById(R.id.video_view);
            playIcon = itemView.findViewById(R.id.iv_play);
        }
    }
}
