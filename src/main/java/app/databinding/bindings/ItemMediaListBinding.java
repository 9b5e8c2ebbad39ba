/*
 * Binds one media tile: a FrameLayout root holding a thumbnail and a play icon. mapBindings fills
 * a three-slot array, with slot 0 the root, 1 the thumbnail and 2 play_icon. The base constructor
 * receives slots 2 then 1, and the root is kept here as mboundView0. No variables are bound, so
 * the dirty flag only shows whether a rebind is pending.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pridarel.android.R;

/**
 * Binding of item_media_list. Slot 0 is the root; mapBindings finds the other views by their ids in
 * sViewsWithIds.
 */
public class ItemMediaListBinding extends MediaItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.play_icon, 2);
  }

  @NonNull
  public final FrameLayout mboundView0;

  public ItemMediaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemMediaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
