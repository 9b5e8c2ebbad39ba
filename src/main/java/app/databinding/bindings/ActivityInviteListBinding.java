/*
 * Looks up the invite screen's views and four included bindings, and keeps the includes in step
 * with this binding. Slot 0 holds the toolbar and search includes, while two frame containers,
 * slots 3 and 4, each hold their own copy of layout_no_data. The constructor casts the eight
 * slots, links the four includes as children and marks everything dirty. executeBindings,
 * hasPendingBindings and invalidateAll then fan out to the four includes in one fixed order.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.common.NoDataBinding;
import app.common.SearchBinding;

/**
 * Binding of activity_invite_list: the people list under the toolbar and the search bar, with an
 * empty state and a no-result state. Slot 0 is the root; mapBindings finds the include parents by
 * their binding_N tags, binds the included layouts and finds the other views by their ids in
 * sViewsWithIds.
 */
public class ActivityInviteListBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Two includes under the root fill slots 1 and 2; the root itself is slot 0.
    sIncludes.setIncludes(0, new String[] {"app_tool_bar", "layout_search"},
        new int[] {1, 2}, new int[] {R.layout.app_tool_bar, R.layout.layout_search});
    // layout_no_data is included twice: under slot 3 it becomes slot 5, and under slot 4 it
    // becomes slot 6. The empty and no-result states therefore get separate binding objects over
    // separate views.
    sIncludes.setIncludes(3, new String[] {"layout_no_data"},
        new int[] {5}, new int[] {R.layout.layout_no_data});
    sIncludes.setIncludes(4, new String[] {"layout_no_data"},
        new int[] {6}, new int[] {R.layout.layout_no_data});
    // Slot 7, the last of eight, is the only view found by id.
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  @NonNull
  public final NoDataBinding emptyLayout;
  @NonNull
  public final FrameLayout emptyView;
  @NonNull
  public final NoDataBinding noResultLayout;
  @NonNull
  public final FrameLayout noResultView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SearchBinding searchBar;
  @NonNull
  public final AppToolBarBinding toolbar;
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityInviteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityInviteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed here matches the four contained bindings; invalidateAll's 0x10 is 1 << 4.
    super(bindingComponent, root, 4);
    this.emptyLayout = (NoDataBinding) bindings[5];
    this.emptyView = (FrameLayout) bindings[3];
    this.noResultLayout = (NoDataBinding) bindings[6];
    this.noResultView = (FrameLayout) bindings[4];
    this.recyclerView = (RecyclerView) bindings[7];
    this.searchBar = (SearchBinding) bindings[2];
    this.toolbar = (AppToolBarBinding) bindings[1];
    // All four includes become children of this binding, so a rebind that any of them requests
    // goes through this one.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.searchBar);
    setContainedBinding(this.emptyLayout);
    setContainedBinding(this.noResultLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 3 and 4 have no entry in sViewsWithIds, so they were found by tag; those tags are
    // cleared just like the root's.
    this.emptyView.setTag(null);
    this.noResultView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityInviteListBinding bind(@NonNull View view) {
    return (ActivityInviteListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invite_list);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(searchBar);
    executeBindingsOn(emptyLayout);
    // Includes run in the same order in which they are invalidated and checked below.
    executeBindingsOn(noResultLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first child with pending work; the order only decides which child is asked
    // first.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    if (noResultLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 replaces whatever bits were set before; each include then resets its own flags.
      mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    searchBar.invalidateAll();
    emptyLayout.invalidateAll();
    noResultLayout.invalidateAll();
    requestRebind();
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it with 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
