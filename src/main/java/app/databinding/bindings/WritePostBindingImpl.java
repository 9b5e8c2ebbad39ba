/*
 * Concrete binding for the write-post layout. Six view ids map to slots 1 to 6, and mapBindings
 * fills a seven-slot array. The private constructor passes the slots to the base, including the
 * root from slot 0 as rootLayout, then marks the binding dirty. It holds no bound variables, so
 * executeBindings only clears the flags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;


public class WritePostBindingImpl extends WritePostBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slot order here is not the base parameter order; for example, cet_write_post at slot 3
        // is passed first, as cetWritePost.
        viewIdMap.put(R.id.view_separator, 1);
        viewIdMap.put(R.id.iv_upload_photos, 2);
        viewIdMap.put(R.id.cet_write_post, 3);
        viewIdMap.put(R.id.view_lay_send_post, 4);
        viewIdMap.put(R.id.ctv_post, 5);
        viewIdMap.put(R.id.iv_post, 6);
    }

    public WritePostBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private WritePostBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (CustomEditText) bindings[3],
                (CustomTextView) bindings[5],
                (CustomImageView) bindings[6],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[4],
                (View) bindings[1]);
        // rootLayout is the base field set from slot 0, so the root's tag is cleared through it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1; executeBindings returns it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A false result means dirtyFlags was 0 when read under the lock.
        return false;
    }

}
