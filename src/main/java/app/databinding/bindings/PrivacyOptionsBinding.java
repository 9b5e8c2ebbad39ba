/*
 * Maps a layout of two selectable rows, each with a radio icon, a second icon and two texts, into
 * a 12-slot array. It hands those views to BasePrivacyBinding in that constructor's parameter
 * order. The root CustomLinearLayout is held here in rootLayout. dirtyFlags is this class's only
 * state: invalidateAll() sets it to 0x1 and schedules a rebind, executeBindings() zeroes it, and
 * hasPendingBindings() tests it, each under this object's monitor.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

public class PrivacyOptionsBinding extends BasePrivacyBinding {

    /**
     * Id-to-slot table used by mapBindings(). It covers slots 1 to 11; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex =
            new SparseIntArray();

    static {
        viewIdIndex.put(R.id.layout_public, 1);
        viewIdIndex.put(R.id.iv_radio_check_public, 2);
        viewIdIndex.put(R.id.iv_public_people, 3);
        viewIdIndex.put(R.id.ctv_public, 4);
        viewIdIndex.put(R.id.ctv_anyone_on_off, 5);
        viewIdIndex.put(R.id.view_separator, 6);
        viewIdIndex.put(R.id.layout_friends, 7);
        viewIdIndex.put(R.id.iv_radio_check_friends, 8);
        viewIdIndex.put(R.id.iv_friends_people, 9);
        viewIdIndex.put(R.id.ctv_friends, 10);
        viewIdIndex.put(R.id.ctv_only_pridarel, 11);
    }


    public final CustomLinearLayout rootLayout;

    /**
     * -1L has every bit set. Field initializers run after super(...) returns, and the
     * constructor's invalidateAll() then sets 0x1.
     */
    public long dirtyFlags = -1L;

    public PrivacyOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // 12 slots: the root plus the eleven ids above. No include table is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndex));
    }

    private PrivacyOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the views out of slot order. For example, its first argument is slot
        // 5, the view with R.id.ctv_anyone_on_off.
        super(bindingComponent, view, 0, (CustomTextView) bindings[5], (CustomTextView) bindings[10],
                (CustomTextView) bindings[11], (CustomTextView) bindings[4], (ImageView) bindings[9],
                (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[2],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1], (View) bindings[6]);
        rootLayout = (CustomLinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }
}
