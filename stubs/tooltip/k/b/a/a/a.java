/*
 * Stand-in for the tooltip library (not served here): its arrow, a plain patch of the arrow's
 * colour; the direction is kept.
 */
package k.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a extends ColorDrawable {
    public final int direction;

    public a(int color, int direction) {
        super(color);
        this.direction = direction;
    }
}
