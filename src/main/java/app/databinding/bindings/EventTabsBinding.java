/*
 * Concrete binding for fragment_event, built on PubDirSwipeContentBinding. Static tables place a
 * tab layout, pager and create button in slots 3 to 5, and declare that the frame in slot 1 holds
 * an included toolbar whose binding goes in slot 2. Rebinding fans out to that toolbar binding:
 * invalidateAll marks it too, executeBindings runs it after clearing this binding's flags, and
 * hasPendingBindings reports its pending state as well.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;
import com.google.android.material.tabs.TabLayout;


/**
 * Binding whose frame at index 1 wraps an included app_toolbar_pridarel layout, bound as an
 * AppToolbarPridarelBinding at index 2.
 */
public class EventTabsBinding extends PubDirSwipeContentBinding {

    /**
     * Six slots, the same count the constructor passes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the view that holds the include and slot 2 receives its binding; the layout
        // name and id identify which layout is expected there.
        includedLayouts.setIncludes(1,
                new String[]{"app_toolbar_pridarel"},
                new int[]{2},
                new int[]{R.layout.app_toolbar_pridarel});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_tablayout, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.view_civ_create_event, 5);
    }

    public EventTabsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Because includedLayouts is given, mapBindings puts the include's binding object, not a
        // view, in slot 2.
        this(component, root, mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private EventTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
                (AppToolbarPridarelBinding) bindings[2],
                (CustomImageView) bindings[5],
                (FrameLayout) bindings[1],
                (ViewPager) bindings[4],
                (TabLayout) bindings[3]);
        // Slot 0 is the root ConstraintLayout, which has no base parameter and is kept only in
        // this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbarFrame is set by the superclass from slot 1, so its tag can be cleared only after
        // super returns.
        this.toolbarFrame.setTag(null);
        setRootTag(root);
        // invalidateAll also calls into toolbarBinding, which the superclass constructor has
        // assigned by this point.
        invalidateAll();
    }

    @NonNull
    public static EventTabsBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from fragment_event.
        return (EventTabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_event);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The included toolbar binds after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the bindings without an include use 1; hasPendingBindings only tests
            // for nonzero.
            dirtyFlags = 2;
        }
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
        // A pending include makes the whole binding pending, even when dirtyFlags is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
