/*
 * Builds the card-info dialog binding. The id table sends each named view to a slot, and
 * mapBindings fills a six-slot array in one pass over the tree. The private constructor then
 * reorders those slots to match the base constructor's alphabetical parameters. The root has no
 * id, so it sits in slot 0 and is kept in this class. With no layout variables, a rebind only
 * resets the dirty flags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of dialog_card_info_show. Slot 0 is the root; mapBindings finds the other views by their
 * ids in sViewsWithIds.
 */
public class DialogCardInfoShowBindingImpl extends DialogCardInfoShowBinding {
  /**
   * The slot numbers index the array that mapBindings returns, so each must be lower than the size
   * passed there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.icon_view, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.close_button, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public DialogCardInfoShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogCardInfoShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[4]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (CustomTextView) bindings[3]
        , (RelativeLayout) bindings[1]
        );
    // The root's tag is cleared only after the views are mapped. setRootTag then stores this
    // binding on the root, so the binding can be found from that view later.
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
