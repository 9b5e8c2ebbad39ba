/*
 * Fills the title-label base fields from an inflated item_title_label row. mapBindings walks the
 * root into a three-slot array: slot 0 is the root LinearLayout kept as mboundView0, slot 1 is
 * title and slot 2 is subtitle. The private constructor passes slot 2 then slot 1, matching the
 * base's subtitle-then-title parameters. No variables are bound, so the dirty flag only tells
 * whether a rebind is pending.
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
 * Binding of item_title_label. Slot 0 is the root; mapBindings finds the other views by their ids
 * in sViewsWithIds.
 */
public class ItemTitleLabelBindingImpl extends ItemTitleLabelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ItemTitleLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemTitleLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on it.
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
