/*
 * Builds the event item binding by mapping the item's view tree into a 10-slot array and casting
 * those slots into the base constructor. Slot 0 is the root and slots 1 to 9 are the views listed
 * by id. With no observed fields and no includes, the dirty flags are the only state:
 * invalidateAll() sets them to 0x1 and schedules a rebind, executeBindings() clears them, and
 * hasPendingBindings() reports whether they are non-zero.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

public class ItemEventListBindingImpl extends ItemEventListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_sov_image_container, 1);
    sViewsWithIds.put(R.id.iv_event_photo, 2);
    sViewsWithIds.put(R.id.view_lay_text_pc, 3);
    sViewsWithIds.put(R.id.view_cl_text_content, 4);
    sViewsWithIds.put(R.id.ctv_title, 5);
    sViewsWithIds.put(R.id.ctv_name, 6);
    sViewsWithIds.put(R.id.ctv_des, 7);
    sViewsWithIds.put(R.id.ctv_time, 8);
    sViewsWithIds.put(R.id.view_civ_three_dots_more_options, 9);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The include table is null because the layout has none. 10 is the slot count, one more than
    // the highest id slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ItemEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields. The casts follow parameter order; for example, ctvDes comes from slot 7, the
    // slot that R.id.ctv_des maps to.
    super(bindingComponent, root, 0
        , (com.belrovio.customviews.CustomTextView) bindings[7]
        , (com.belrovio.customviews.CustomTextView) bindings[6]
        , (com.belrovio.customviews.CustomTextView) bindings[8]
        , (com.belrovio.customviews.CustomTextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.belrovio.customviews.CustomImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the new binding starts with a pending pass that requestRebind() has
    // scheduled.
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
        // With 0 local fields, the invalidate-all bit is 1 << 0, which is 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * The constructor's invalidateAll() call replaces this with 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
