/*
 * Implements a by building one Glide request per call against the given Context and ImageView. The
 * width-and-height overloads fit the image inside resizeX by resizeY at high priority, decoding as
 * a GIF in a and with Glide's default decoding in b. The single-size overloads decode a bitmap and
 * crop it into a resize-by-resize square behind a placeholder.
 */
package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import j.r.a.l.a;

public class ImageLoaderAdapter implements a {

    /**
     * Differs from b(Context, int, int, ImageView, Uri) only by the asGif() call before load(uri).
     */
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Glide.with(context) ties the load to that context's lifecycle, so an Activity context
        // cancels the request when the Activity is destroyed.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                                       .override(resizeX, resizeY)
                                       .priority(Priority.HIGH)
                                       .fitCenter()
                )
                .into(imageView);
    }


    /**
     * resize fills both slots that resizeX and resizeY fill in the other overload. This
     * body matches b(Context, int, Drawable, ImageView, Uri) exactly.
     */
    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override sets the decode size in pixels; centerCrop then fills the square and trims
        // whatever overflows it, whereas fitCenter in the other overloads keeps the whole image
        // visible.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                                       .override(resize, resize)
                                       .placeholder(placeholder)
                                       .centerCrop()
                )

                .into(imageView);
    }


    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // With no asGif or asBitmap call the request yields a Drawable, so both animated and still
        // images load here.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                                       .override(resizeX, resizeY)
                                       .priority(Priority.HIGH)
                                       .fitCenter()
                )
                .into(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                                       .override(resize, resize)
                                       .placeholder(placeholder)
                                       .centerCrop()
                )

                .into(imageView);
    }
}
