/*
 * Concrete binding for layout_only_rv with a RelativeLayout root. mapBindings fills eight slots
 * using sIncludes and sViewsWithIds, and the private constructor casts them into
 * RecyclerLayoutBindingBase. The two included NoDataBinding objects are then driven from here:
 * executeBindings(), hasPendingBindings() and invalidateAll() act on this binding and on both
 * includes. It passes 2 as the local field count, where the other bindings in this package pass 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.NoDataBinding;
import com.pridarel.android.R;

public class SwipeRecyclerBinding extends RecyclerLayoutBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The view in slot 1 includes layout_no_data, whose binding lands in slot 3, and slot 2's
    // include lands in slot 4. So topNoData, read from slot 3, is the include inside
    // frameContainer, and bottomNoData, from slot 4, is the one inside topHorizontalContainer.
    sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{3}, new int[]{R.layout.layout_no_data});
    sIncludes.setIncludes(2, new String[]{"layout_no_data"}, new int[]{4}, new int[]{R.layout.layout_no_data});

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_rv_top_horizontal, 5);
    sViewsWithIds.put(R.id.view_pull_to_refresh, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  public long dirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (NoDataBinding) bindings[4]
      , (NoDataBinding) bindings[3]
      , (LinearLayout) bindings[2]
      , (FrameLayout) bindings[1]
      , (RecyclerView) bindings[7]
      , (SwipeRefreshLayout) bindings[6]
      , (RecyclerView) bindings[5]
    );
    // These two parents are not in sViewsWithIds, so mapBindings finds them by their binding tags,
    // which are cleared here once mapping is done.
    this.topHorizontalContainer.setTag(null);
    this.frameContainer.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(topNoData);
    executeBindingsOn(bottomNoData);
    
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work is reported while either include still has unexecuted bindings, even after this
    // binding's own flags are zero.
    if (topNoData.hasPendingBindings()) {
      return true;
    }
    if (bottomNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x4 where the single-view bindings use 0x1. invalidateAll() is also forwarded
      // to both includes before requestRebind().
      dirtyFlags = 0x4L;
    }
    topNoData.invalidateAll();
    bottomNoData.invalidateAll();
    requestRebind();
  }
}
