/*
 * Concrete binding for the camera/gallery dialog layout. The public constructor lets
 * ViewDataBinding.mapBindings collect the root and the six id-bearing views into a seven-slot
 * array. The private constructor then casts each slot to its view type and hands it to
 * CameraGalleryDialogBinding. The layout binds no variables, so executeBindings() only clears
 * dirtyFlags, and every method here touches that field only while holding this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

import com.pridarel.android.R;

public class CameraGalleryDialogBindingImpl extends CameraGalleryDialogBinding {
  /**
   * Maps each view id to its slot in the bindings array; for example R.id.ctv_cancel goes to slot
   * 6, which the private constructor passes on as cancelButton.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.ctv_option_one, 2);
    sViewsWithIds.put(R.id.ctv_option_two, 3);
    sViewsWithIds.put(R.id.ctv_delete_photo, 4);
    sViewsWithIds.put(R.id.view_line, 5);
    sViewsWithIds.put(R.id.ctv_cancel, 6);
  }

  public long dirtyFlags = -1L;

  public final CoordinatorLayout rootLayout;

  public CameraGalleryDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // An array length of 7 covers slot 0 for the root plus the six ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CameraGalleryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CustomTextView) bindings[6]
      , (CustomTextView) bindings[4]
      , (CustomTextView) bindings[2]
      , (CustomTextView) bindings[3]
      , (ConstraintLayout) bindings[1]
      , (View) bindings[5]
    );
    // Slot 0 holds the layout root, here a CoordinatorLayout; setRootTag then stores this binding
    // on that root view.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags from -1 to the single bit 1 before requestRebind() runs;
      // hasPendingBindings() stays true until executeBindings() clears them.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
