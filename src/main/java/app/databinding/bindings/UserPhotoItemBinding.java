/*
 * Maps a small item layout (a user photo, a title and a remove icon) into a 4-slot array and
 * passes those views to BaseEventItemBinding, holding only the root ConstraintLayout here.
 * dirtyFlags follows the usual cycle under this object's monitor. invalidateAll() sets it to 0x1
 * and schedules a rebind, executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

public class UserPhotoItemBinding extends BaseEventItemBinding {

    public static final SparseIntArray viewIdIndex =
            new SparseIntArray();
    static {
        viewIdIndex.put(R.id.view_civ_user_photo,1);
        viewIdIndex.put(R.id.view_ctv_title,2);
        viewIdIndex.put(R.id.view_civ_remove_item,3);
    }


    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll() stores 0x1.
     */
    public long dirtyFlags = -1L;



    public UserPhotoItemBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private UserPhotoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: the remove icon (slot 3) comes before the user
        // photo (slot 1) and the title (slot 2).
        super(bindingComponent, view, 0, (CustomImageView) bindings[3], (CustomImageView) bindings[1],
                (CustomTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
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
