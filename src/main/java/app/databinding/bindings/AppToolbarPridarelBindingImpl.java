/*
 * Builds the toolbar binding from an inflated view. mapBindings walks the tree once into a
 * two-slot array. The private constructor then hands slot 1 to the base class as the icon, keeps
 * slot 0 as the root and marks everything dirty. Since the layout has no variables, a rebind only
 * clears the flags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;

/**
 * Binding of app_toolbar_pridarel. Slot 0 is the root; mapBindings finds the other views by their
 * ids in sViewsWithIds.
 */
public class AppToolbarPridarelBindingImpl extends AppToolbarPridarelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_icon, 1);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public AppToolbarPridarelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: index 0 for the root and one for each id entry in sViewsWithIds, here
    // only the icon at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private AppToolbarPridarelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it
      // back to zero.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
