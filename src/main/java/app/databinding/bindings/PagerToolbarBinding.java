/*
 * Concrete binding, built on ActivityPubDirSwipeBinding, for a pager screen with a toolbar. Static
 * tables place a divider, pager and add button in slots 3 to 5, and declare that the frame in slot
 * 1 holds an included app_tool_bar bound in slot 2. The constructor passes these to the base,
 * keeps the root ConstraintLayout and marks both this binding and the toolbar binding dirty.
 * Execution and the pending check also extend to the toolbar binding.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridarel.android.R;
import com.google.android.material.button.MaterialButton;


public class PagerToolbarBinding extends ActivityPubDirSwipeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // mapBindings reads this to build an AppToolBarBinding for the include in slot 2 instead
        // of storing a plain view.
        includedLayouts.setIncludes(1,
                new String[]{"app_tool_bar"},
                new int[]{2},
                new int[]{R.layout.app_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_divider, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.view_mbtn_add_to_we_cards, 5);
    }

    public PagerToolbarBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Six slots, matching the size given to includedLayouts.
        this(component, root, mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private PagerToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
                (AppToolBarBinding) bindings[2],
                (View) bindings[3],
                (FrameLayout) bindings[1],
                (MaterialButton) bindings[5],
                (ViewPager) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbarFrame comes from slot 1 through the base constructor, so its tag is cleared only
        // after super returns.
        this.toolbarFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The toolbar binding runs after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the include as well means the toolbar's views are rebound on the next pass,
        // not only this layout's.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding makes this binding report pending too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
