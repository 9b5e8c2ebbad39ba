/*
 * Binds a row whose only view is its ShimmerLayout root. mapBindings fills a one-slot array with
 * that root, and the base constructor receives it. There are no ids to map, so the id table is
 * null. Only a pending-rebind flag is kept.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding of item_directory_list_shimmer. Slot 0 is the root.
 */
public class ItemDirectoryListShimmerBinding extends ShimmerItemBinding {


  public ItemDirectoryListShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ItemDirectoryListShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (ShimmerLayout) bindings[0]
        );
    // Clears the tag on the base's shimmerLayout view before this binding is stored on the root.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  /**
   * All bits are set at first; invalidateAll in the constructor replaces this with 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
