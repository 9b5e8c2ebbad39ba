/*
 * Builds the option row binding. The icon and label take slots 1 and 2, and mapBindings fills a
 * three-slot array. The root from slot 0 goes to the base class as row, so no separate root field
 * is needed. After that the constructor clears the root's tag, records the binding on it and marks
 * a rebind, which only resets the flags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of item_bottom_sheet_list. Slot 0 is the root; mapBindings finds the other views by their
 * ids in sViewsWithIds.
 */
public class ItemBottomSheetListBindingImpl extends ItemBottomSheetListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.label, 2);
  }


  public ItemBottomSheetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemBottomSheetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CustomTextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // row is the root, so this clears the root's layout tag. It must come after super, which is
    // where row is assigned.
    this.row.setTag(null);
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
