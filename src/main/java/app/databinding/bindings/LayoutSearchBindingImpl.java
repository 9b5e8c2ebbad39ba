/*
 * Builds the search layout's binding for a layout that can have more than one root view. All roots
 * are mapped into one 3-slot array, the first root becomes the base's root, and every root is
 * tagged with this binding. The dirty flags follow the same cycle as the other bindings:
 * invalidateAll() sets them and schedules a rebind, and executeBindings() clears them, with 0x1 as
 * the all-dirty value.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

public class LayoutSearchBindingImpl extends LayoutSearchBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_sov_search_view_container, 1);
    sViewsWithIds.put(R.id.view_search_view, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * roots must hold at least one view, because roots[0] is read as the base root. An empty array
   * throws ArrayIndexOutOfBoundsException.
   */
  public LayoutSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapRootBindings(bindingComponent, roots));
  }
  private LayoutSearchBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The casts follow parameter order: slot 2, the search view, comes before slot 1, its
    // container.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.SearchView) bindings[2]
        , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The array overload tags each root, so this binding can be found from any of them.
    setRootTag(roots);
    invalidateAll();
  }
  // Collects the bound views of every root into one array
  private static Object[] mapRootBindings(DataBindingComponent bindingComponent, View[] roots) {
    // 3 slots: the root at 0 and the two ids above at 1 and 2. No include table is passed.
    return ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds);
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
