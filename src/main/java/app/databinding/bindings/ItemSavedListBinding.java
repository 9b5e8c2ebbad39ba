/*
 * Binds one saved-item row: a title and a name text view found by id under the root. mapBindings
 * fills a three-slot array, with slot 0 the root and slots 1 and 2 the ids in sViewsWithIds, and
 * the private constructor keeps slots 1 and 2. bind attaches to a view already inflated from
 * item_saved_list. The dirty flag only records whether a rebind is pending.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of item_saved_list, one saved post or event: its title and author.
 */
public class ItemSavedListBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_ctv_title, 1);
    sViewsWithIds.put(R.id.view_ctv_name, 2);
  }

  public final CustomTextView viewCtvTitle;
  public final CustomTextView viewCtvName;

  public ItemSavedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, view_ctv_title at 1 and view_ctv_name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemSavedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.viewCtvTitle = (CustomTextView) bindings[1];
    this.viewCtvName = (CustomTextView) bindings[2];
    // The root was found by its layout tag, which is cleared once it is bound.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemSavedListBinding bind(@NonNull View view) {
    // The cast needs the binding made for item_saved_list to be this class.
    return (ItemSavedListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_saved_list);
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
      // True between invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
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
