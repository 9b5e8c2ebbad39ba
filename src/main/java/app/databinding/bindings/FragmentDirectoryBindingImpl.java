/*
 * Creates the list screen's binding by mapping the view tree into a 12-slot array and casting each
 * slot into the base constructor's parameters. The three included layouts (toolbar, search and
 * no-data) have their own bindings. Each lifecycle method here first works on this binding's dirty
 * flags under its monitor, then turns to all three includes in that order. invalidateAll() marks
 * everything dirty and schedules a rebind, and executeBindings() clears the flags and runs each
 * include's pending work. hasPendingBindings() reports true if this binding or any include has
 * work.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.NoDataBinding;
import app.common.SearchBinding;
import com.pridarel.android.R;

public class FragmentDirectoryBindingImpl extends FragmentDirectoryBinding {

  /**
   * 12 slots: 0 for the root, 1 to 3 for the include containers, 4 to 6 for the include bindings,
   * and 7 to 11 for views found by id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Toolbar sits in slot 1 (toolbarFrame) with its binding in slot 4, search in slot 2
    // (searchFrame) with slot 5, and no-data in slot 3 (mboundView3) with slot 6.
    sIncludes.setIncludes(1, new String[] {"app_toolbar_pridarel"}, new int[] {4}, new int[] {R.layout.app_toolbar_pridarel});
    sIncludes.setIncludes(2, new String[] {"layout_search"}, new int[] {5}, new int[] {R.layout.layout_search});
    sIncludes.setIncludes(3, new String[] {"layout_no_data"}, new int[] {6}, new int[] {R.layout.layout_no_data});
    // These ids fill slots 7 to 11. layout_no_data lands in slot 11, which the base stores as
    // layoutNoData; that view is separate from the include container in slot 3.
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.coll_toolbar, 8);
    sViewsWithIds.put(R.id.layout_swipe, 9);
    sViewsWithIds.put(R.id.rv_cards, 10);
    sViewsWithIds.put(R.id.layout_no_data, 11);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Container of the no-data include, from slot 3. It is held here, not in the base class.
   */
  @NonNull
  public final RelativeLayout mboundView3;

  public FragmentDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing sIncludes lets mapBindings() create the three include bindings in slots 4 to 6 while
    // it walks the tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDirectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 3, one per include. invalidateAll() therefore uses 0x8.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (AppToolbarPridarelBinding) bindings[4]
        , (NoDataBinding) bindings[6]
        , (SearchBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    // Slots 1, 2 and 3 are the include containers. Their mapping tags, and the root's, are cleared
    // now that bindings[] is built.
    this.searchFrame.setTag(null);
    this.toolbarFrame.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Comes last because it reaches into all three include bindings, which super(...) has already
    // stored.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Each include is reset after this binding's lock is released. All three must be non-null
    // here, and in hasPendingBindings() and invalidateAll() as well.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(searchBinding);
    executeBindingsOn(noDataBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        // The checks stop at the first binding with work pending, in the order this binding,
        // toolbar, search, no-data.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    // Every include is marked dirty before requestRebind(), so the scheduled pass finds work in
    // all of them.
    toolbarBinding.invalidateAll();
    searchBinding.invalidateAll();
    noDataBinding.invalidateAll();
    requestRebind();
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll() brings it down to 0x8, and each
   * executeBindings() brings it to 0.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
