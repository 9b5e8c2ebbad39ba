package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import j.d.a.c;
import j.r.a.l.a;

public class ImageLoaderAdapter implements a {

    /**
     * Differs from b(Context, int, int, ImageView, Uri) only by the g() call before a(uri).
     */
    @Override
    public void a(Context context, int resize, int placeholder, ImageView imageView, Uri uri) {
        c.b(context)
                .g()
                .a(uri)
                .a_5(((j.d.a.t.e) new j.d.a.t.e()
                                       .a(resize, placeholder)
                                       .a(j.d.a.h_2.HIGH))
                                       .g()
                )
                .a(imageView);
    }


    /**
     * placeholder fills both slots that resize and placeholder fill in the other overload. This
     * body matches b(Context, int, Drawable, ImageView, Uri) exactly.
     */
    @Override
    public void a(Context context, int placeholder, Drawable errorDrawable, ImageView imageView, Uri uri) {
        c.b(context)
                .e()
                .a(uri)
                .a_5(((j.d.a.t.e) new j.d.a.t.e()
                                       .a(placeholder, placeholder)
                                       .b(errorDrawable))
                                       .b()
                )

                .a(imageView);
    }


    @Override
    public void b(Context context, int resize, int placeholder, ImageView imageView, Uri uri) {
        c.b(context)
                .a(uri)
                .a_5(((j.d.a.t.e) new j.d.a.t.e()
                                       .a(resize, placeholder)
                                       .a(j.d.a.h_2.HIGH))
                                       .g()
                )
                .a(imageView);
    }

    @Override
    public void b(Context context, int placeholder, Drawable errorDrawable, ImageView imageView, Uri uri) {
        c.b(context)
                .e()
                .a(uri)
                .a_5(((j.d.a.t.e) new j.d.a.t.e()
                                       .a(placeholder, placeholder)
                                       .b(errorDrawable))
                                       .b()
                )

                .a(imageView);
    }
}
