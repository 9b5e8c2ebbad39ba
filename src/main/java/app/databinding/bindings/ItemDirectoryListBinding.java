/*
 * Fills the directory card's base fields from the views of an inflated item_directory_list row.
 * mapBindings walks the root into a six-slot array: slot 0 is the root LinearLayout and slots 1 to
 * 5 are the ids listed in sViewsWithIds. The private constructor hands slots 4, 5, 1, 3 and 2 to
 * the base as action, alternate action, photo, subtitle and title. No variables are bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of item_directory_list. Slot 0 is the root; mapBindings finds the other views by their
 * ids in sViewsWithIds.
 */
public class ItemDirectoryListBinding extends ItemDirectoryBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_profile, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.text_subtitle, 3);
    sViewsWithIds.put(R.id.button_action, 4);
    sViewsWithIds.put(R.id.button_alternate_action, 5);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ItemDirectoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six covers slot 0 for the root and slots 1 to 5 from sViewsWithIds; the count must exceed
    // the largest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemDirectoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        , (CircleImageView) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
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
