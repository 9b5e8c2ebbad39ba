/*
 * Concrete binding for fragment_home. Static tables map ten view ids to slots 3 to 12, and declare
 * that the view in slot 1 contains an included layout_no_data whose binding lands in slot 2. The
 * public constructor has mapBindings fill a 13-slot array. The private one passes the slots to the
 * base in its parameter order, keeps the CoordinatorLayout root from slot 0 and marks everything
 * dirty. Invalidation, execution and the pending check each extend to the no-data binding.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.common.NoDataBinding;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Thirteen slots: the root, the include container, the include binding and the ten ids below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    public long dirtyFlags = -1L;

    static {
        // In the base, the view at slot 1 becomes noDataLayout and the binding at slot 2 becomes
        // noDataState.
        includedLayouts.setIncludes(1,
                new String[]{"layout_no_data"},
                new int[]{2},
                new int[]{R.layout.layout_no_data});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 3);
        viewIdMap.put(R.id.collapse_toolbar, 4);
        viewIdMap.put(R.id.layout_collapsing_content, 5);
        viewIdMap.put(R.id.img_start_left_logo, 6);
        viewIdMap.put(R.id.view_group_write_post_root_container, 7);
        viewIdMap.put(R.id.layout_write_post, 8);
        viewIdMap.put(R.id.ctv_write_post, 9);
        viewIdMap.put(R.id.ctv_photo, 10);
        viewIdMap.put(R.id.layout_pull_to_refresh, 11);
        viewIdMap.put(R.id.rv_feed, 12);
    }

    public HomeBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 13 here must match includedLayouts and stay above the highest index, 12.
        this(component, root, mapBindings(component, root, 13, includedLayouts, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private HomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base order. ctvPhoto receives ctv_photo (10), and the
        // ctvWritePost parameter receives ctv_write_post (9).
        // view_group_write_post_root_container (7) becomes rootContainer.
        super(component, root, 1,
                (AppBarLayout) bindings[3],
                (CollapsingToolbarLayout) bindings[4],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[9],
                (ImageView) bindings[6],
                (NoDataBinding) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[1],
                (SwipeRefreshLayout) bindings[11],
                (RoundRectView) bindings[8],
                (RecyclerView) bindings[12],
                (ConstraintLayout) bindings[7]);
        // noDataLayout is assigned by the base from slot 1 (layoutRoot), so its tag can be cleared
        // only after super returns.
        this.noDataLayout.setTag(null);
        // The CoordinatorLayout root at slot 0 has no base parameter and is kept here.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // This call reaches noDataState.invalidateAll, so the include binding must already have
        // been set by the base constructor.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the empty-state binding after this binding's flags are cleared.
        executeBindingsOn(noDataState);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; 2 is the value this class uses.
            dirtyFlags = 2;
        }
        noDataState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps this binding pending even when dirtyFlags is 0.
        if (noDataState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
