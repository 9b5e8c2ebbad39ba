/*
 * Stand-in for the tooltip library (not served here): a popup holding a content view under its
 * anchor. Its builder's fields are those the caller fills in; the stand-in draws no arrow and no
 * overlay, and shows the content in a PopupWindow below the anchor.
 */
package k.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public class i_2 {
    // The library's default style, colours, sizes and animation length.
    public static final int Q = android.R.style.TextAppearance;
    public static final int R = android.R.color.white;
    public static final int S = android.R.color.black;
    public static final int T = android.R.color.white;
    public static final int U = android.R.dimen.app_icon_size;
    public static final int V = android.R.dimen.app_icon_size;
    public static final int W = android.R.dimen.app_icon_size;
    public static final int X = android.R.integer.config_shortAnimTime;
    public static final int Y = android.R.dimen.app_icon_size;
    public static final int Z = android.R.dimen.app_icon_size;
    public static final int a0 = android.R.dimen.app_icon_size;

    public interface OnDismissListener {
        void onDismiss(i_2 tooltip);
    }

    public interface OnShowListener {
        void onShow(i_2 tooltip);
    }

    /** The tooltip's settings. */
    public static class g_2 {
        public final Context a;
        public boolean b, c, d, o, q;
        public View e, h;
        public int f, i = 4, j, x, y = Color.BLACK, z, D;
        public float l, r, s, t, A, B;
        public a p;
        public OnDismissListener u;
        public OnShowListener v;
        public long w;

        public g_2(Context context) {
            a = context;
        }
    }

    public final g_2 builder;
    public final PopupWindow popup;
    /** The content, and the anchor's root view, on whose queue showing waits. */
    public final View l, u;
    public boolean H;
    /** Keeps the popup under its anchor as the content lays out. */
    public final ViewTreeObserver.OnGlobalLayoutListener K;
    /** Closes the popup once its anchor is no longer shown. */
    public final ViewTreeObserver.OnGlobalLayoutListener O;

    public i_2(g_2 builder, Object unused) {
        this.builder = builder;
        l = builder.e;
        u = builder.h.getRootView();
        popup = new PopupWindow(l, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.d);
        popup.setOutsideTouchable(builder.c);
        popup.setBackgroundDrawable(new ColorDrawable(builder.x));
        popup.setOnDismissListener(() -> {
            H = true;
            if (builder.u != null) builder.u.onDismiss(this);
        });
        K = () -> {
            if (popup.isShowing()) popup.update(builder.h, 0, 0, -1, -1);
        };
        O = () -> {
            if (!builder.h.isShown()) a();
        };
    }

    public View a(int id) {
        return l.findViewById(id);
    }

    public void a() {
        if (!H) popup.dismiss();
    }

    void show() {
        // The library refuses to show a tooltip that was dismissed, and calls onShow only once the
        // popup has laid out; here a dismissed tooltip is shown again, and onShow follows at once.
        popup.showAsDropDown(builder.h);
        if (builder.v != null) builder.v.onShow(this);
    }
}
