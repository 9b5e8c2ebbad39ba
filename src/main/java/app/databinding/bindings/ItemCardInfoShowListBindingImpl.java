/*
 * Holds the views of one title-and-detail card row and ties them to the base binding's fields. The
 * public constructor runs mapBindings over the inflated root to fill a three-slot array, and the
 * private one passes those slots to the base in its parameter order. No variables are bound, so
 * the dirty flag only tracks whether a rebind pass is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of item_card_info_show_list. Slot 0 is the root; mapBindings finds the other views by
 * their ids in sViewsWithIds.
 */
public class ItemCardInfoShowListBindingImpl extends ItemCardInfoShowListBinding {
  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.detail_text, 2);
  }


  public ItemCardInfoShowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemCardInfoShowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[1]
        );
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
