/*
 * Data binding for the kin row, with no variables to bind. The public constructor has mapBindings
 * walk the view tree into a five-slot array, using sViewsWithIds to place photo, name, relation
 * and phone. The private constructor casts those slots into the base class fields and tags the
 * root. executeBindings only clears the dirty flags.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

import app.databinding.bindings.ItemKinBinding;

/**
 * Binding of item_kin. Slot 0 is the root; mapBindings finds the other views by their ids in
 * sViewsWithIds.
 */
public class ItemKinBindingImpl extends ItemKinBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each number is the id's slot in the bindings array and must agree with the index cast in the
    // private constructor, for example name at 2.
    sViewsWithIds.put(R.id.photo, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.relation, 3);
    sViewsWithIds.put(R.id.phone, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ItemKinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids above; a new id needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemKinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[4]
        , (CircleImageView) bindings[1]
        , (CustomTextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout, which mapBindings fills without an entry in sViewsWithIds.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
