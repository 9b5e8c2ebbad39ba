/*
 * Maps a layout with a title bar, a RecyclerView and a row below it into a 9-slot array, and
 * passes all nine views, root included, to BaseItemBinding. It declares no view fields of its own;
 * rootLayout comes from the base class. dirtyFlags is the only state here. invalidateAll() sets it
 * to 0x1, executeBindings() clears it and hasPendingBindings() tests it, each under this object's
 * monitor.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

public class ViewTitleRecyclerBinding extends BaseItemBinding {

    public static final SparseIntArray viewIdIndex =
            new SparseIntArray();
    static {
        viewIdIndex.put(R.id.view_top_title,1);
        viewIdIndex.put(R.id.ctv_title,2);
        viewIdIndex.put(R.id.view_divider_below_title,3);
        viewIdIndex.put(R.id.recycler_view,4);
        viewIdIndex.put(R.id.vd_below_rv,5);
        viewIdIndex.put(R.id.layout_below_rv,6);
        viewIdIndex.put(R.id.image_view,7);
        viewIdIndex.put(R.id.cbtn_cancel,8);
    }


    /**
     * All bits are set until the constructor's invalidateAll() call sets it to 0x1.
     */
    public long dirtyFlags = -1L;


    public ViewTitleRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root at 0 and the eight ids above at 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private ViewTitleRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, goes to the base as its ConstraintLayout argument. The other slots are
        // also passed out of numeric order; for example, the first argument is slot 8, the view
        // with R.id.cbtn_cancel.
        super(bindingComponent, view, 0, (CustomTextView) bindings[8], (CustomTextView) bindings[2],
                (ImageView) bindings[7], (RelativeLayout) bindings[6], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4], (View) bindings[5], (View) bindings[3], (RelativeLayout) bindings[1]);
        // rootLayout is inherited, since this class declares no such field. This line needs it to
        // be non-null once super(...) returns.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags = 0x1l;
        }
        // requestRebind() schedules the pass. When executeBindings() runs, it only clears the
        // flag, since this class sets no view values.
        requestRebind();
    }
}
