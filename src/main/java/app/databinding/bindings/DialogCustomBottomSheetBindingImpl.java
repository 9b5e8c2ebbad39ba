/*
 * Creates the bottom sheet binding. Four ids map to slots 1 to 4, and mapBindings collects the
 * views into a five-slot array. The private constructor passes them to the base class and keeps
 * the untagged root from slot 0. It then attaches itself to the root and requests a first rebind.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;

/**
 * Binding of dialog_custom_bottom_sheet. Slot 0 is the root; mapBindings finds the other views by
 * their ids in sViewsWithIds.
 */
public class DialogCustomBottomSheetBindingImpl extends DialogCustomBottomSheetBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public DialogCustomBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: the root at 0, plus the header, toolbar, close button and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogCustomBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
      // Only whether any bit is set matters, because executeBindings never reads which one.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Starts with every bit set, so a fresh binding counts as dirty even before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
