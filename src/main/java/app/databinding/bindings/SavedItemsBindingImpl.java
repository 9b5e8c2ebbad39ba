/*
 * Concrete binding for activity_saved_items. Static tables map four view ids to slots 3 to 6, and
 * declare that the LinearLayout in slot 1 includes layout_no_data, bound in slot 2. The
 * constructor passes the slots to the base, keeps the root from slot 0, and marks both this
 * binding and the include dirty. executeBindings, invalidateAll and hasPendingBindings each also
 * act on noDataBinding.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;

import app.common.NoDataBinding;

public class SavedItemsBindingImpl extends SavedItemsBinding {

    /**
     * Seven slots, also the size the constructor passes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // In the base, slot 1 becomes containerLayout and slot 2 becomes noDataBinding.
        includedLayouts.setIncludes(1,
                new String[]{"layout_no_data"},
                new int[]{2},
                new int[]{R.layout.layout_no_data});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_cl_root_container, 3);
        viewIdMap.put(R.id.view_civ_back, 4);
        viewIdMap.put(R.id.view_spinner, 5);
        viewIdMap.put(R.id.view_recycler_view, 6);
    }

    public SavedItemsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, includedLayouts, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private SavedItemsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
                (NoDataBinding) bindings[2],
                (LinearLayout) bindings[1],
                (CustomImageView) bindings[4],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[6],
                (Spinner) bindings[5]);
        // containerLayout is assigned by the base, so its tag is cleared only after super returns.
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Needs noDataBinding already set by the base, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include binds after this binding's own flags are cleared.
        executeBindingsOn(noDataBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, which guards only this binding's own flags.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
