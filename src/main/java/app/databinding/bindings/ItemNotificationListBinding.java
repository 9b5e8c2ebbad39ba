/*
 * Binds one notification row: a title text, a date text and a delete image, found by id under the
 * root. mapBindings fills a four-slot array, with slot 0 the root and slots 1 to 3 the ids in
 * sViewsWithIds. The private constructor keeps slots 1 to 3 as fields. bind attaches to a view
 * already inflated from item_notification_list. With no variables bound, the flag only tracks a
 * pending rebind.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of item_notification_list, one notification: its message, time and delete button.
 */
public class ItemNotificationListBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_ctv_title, 1);
    sViewsWithIds.put(R.id.view_ctv_date, 2);
    sViewsWithIds.put(R.id.view_civ_delete, 3);
  }

  public final CustomTextView viewCtvTitle;
  public final CustomTextView viewCtvDate;
  public final CustomImageView viewCivDelete;

  public ItemNotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.viewCtvTitle = (CustomTextView) bindings[1];
    this.viewCtvDate = (CustomTextView) bindings[2];
    this.viewCivDelete = (CustomImageView) bindings[3];
    // The root was found by its layout tag, which is cleared once it is bound.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View view) {
    // The cast holds only if the binding made for item_notification_list is this class.
    return (ItemNotificationListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_list);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound to variables, so a rebind pass only clears the flags.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
