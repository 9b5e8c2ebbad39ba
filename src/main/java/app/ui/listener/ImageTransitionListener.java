/*
 * Two-step contract: setupSharedElements takes any number of image views, then loadBanner gets the
 * intent, shared view, image, and placeholder and error resource ids.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.ImageView;

/**
 * A screen that shows an image full size with a transition from where it was tapped: first the
 * tapped views are set up as the transition's start, then the image is loaded and shown.
 */
public interface ImageTransitionListener {
    void setupSharedElements(ImageView... sharedImageViews);

    void loadBanner(Intent intent, ImageView sharedView, Object image, int placeholderRes, int errorRes);
}
