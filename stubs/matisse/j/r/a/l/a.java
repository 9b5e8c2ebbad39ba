/*
 * Stand-in for the media picker library's image engine (not served here): how the picker loads
 * thumbnails and images, still or animated.
 */
package j.r.a.l;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface a {
    void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
