/*
 * Binds one invitee row: a title text view found by id under a root that is bound but not kept as
 * a field. mapBindings fills a two-slot array, with slot 0 the root and slot 1 view_ctv_title, and
 * the private constructor keeps slot 1. The class also offers bind for a view already inflated
 * from item_event_invite_people. It tracks only whether a rebind is pending.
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
 * Binding of item_event_invite_people, one person who can be invited: their name.
 */
public class ItemEventInvitePeopleBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_ctv_title, 1);
  }

  public final CustomTextView viewCtvTitle;

  public ItemEventInvitePeopleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root, 1 for the single id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemEventInvitePeopleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.viewCtvTitle = (CustomTextView) bindings[1];
    // The root was found by its layout tag, which is cleared once it is bound.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemEventInvitePeopleBinding bind(@NonNull View view) {
    // The cast succeeds only when the binding made for that layout is this class.
    return (ItemEventInvitePeopleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_event_invite_people);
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
