/*
 * Concrete binding for the my-card layout. Thirteen view ids map to slots 1 to 13, and mapBindings
 * fills a fourteen-slot array from the root. The private constructor passes the slots to the base
 * in its parameter order, keeps the NestedScrollView root from slot 0 and marks the binding dirty.
 * There are no bound variables, so executeBindings only resets the dirty flags, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.florent37.shapeofview.shapes.RoundRectView;


public class MyCardBindingImpl extends MyCardBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // These slot numbers differ from the base constructor's parameter order, and the private
        // constructor reorders them.
        viewIdMap.put(R.id.layout_root, 1);
        viewIdMap.put(R.id.view_group_sov_rr, 2);
        viewIdMap.put(R.id.view_group_root_cl, 3);
        viewIdMap.put(R.id.view_group_cv_profile, 4);
        viewIdMap.put(R.id.view_iv_profile, 5);
        viewIdMap.put(R.id.view_ctv_name, 6);
        viewIdMap.put(R.id.view_ctv_job_title, 7);
        viewIdMap.put(R.id.view_divider, 8);
        viewIdMap.put(R.id.view_ctv_id_number_title, 9);
        viewIdMap.put(R.id.view_ctv_id_number_value, 10);
        viewIdMap.put(R.id.view_group_sov_rr_bar_code, 11);
        viewIdMap.put(R.id.view_iv_bar_code, 12);
        viewIdMap.put(R.id.view_ctv_view_in_we_cards, 13);
    }

    public MyCardBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Fourteen slots: the root at 0 plus indexes 1 to 13 from viewIdMap.
        this(component, root, mapBindings(component, root, 14, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private MyCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // For example, view_iv_bar_code at slot 12 is passed as barCodeImage and view_iv_profile
        // at slot 5 as profileImage, the last two arguments.
        super(component, root, 0,
                (RelativeLayout) bindings[1],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[13],
                (View) bindings[8],
                (CircleView) bindings[4],
                (ConstraintLayout) bindings[3],
                (RoundRectView) bindings[2],
                (RoundRectView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[5]);
        // The scroll view root at slot 0 has no base parameter and is kept only here.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the binding's monitor, the same lock that invalidateAll and
            // hasPendingBindings take.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

}
