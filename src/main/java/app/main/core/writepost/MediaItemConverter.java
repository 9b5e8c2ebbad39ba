/*
 * Guava Function mapping a MediaItem to the string from its getPath, passed on unchanged, null
 * included.
 */
package app.main.core.writepost;

import android.app.Activity;

import com.google.common.base.Function;

import app.client.core.model.MediaItem;

/**
 * A media item's file, or its address once posted.
 */
public class MediaItemConverter implements Function<MediaItem, String> {
    public final Activity activity;

    public MediaItemConverter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String apply(MediaItem item) {
        return item.getPath();
    }
}
