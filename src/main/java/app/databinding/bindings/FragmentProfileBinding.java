/*
 * Binds the profile fragment. The id table assigns six views to slots 1 to 6, and mapBindings
 * gathers them with the root into a seven-slot array. The private constructor passes them on to
 * ProfileViewBinding. The layout has no variables, so its bindings consist of clearing the dirty
 * flags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of fragment_profile. Slot 0 is the root; mapBindings finds the other views by their ids
 * in sViewsWithIds.
 */
public class FragmentProfileBinding extends ProfileViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.edit_profile_button, 1);
    sViewsWithIds.put(R.id.action_button, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.empty_layout, 5);
    sViewsWithIds.put(R.id.empty_action_button, 6);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public FragmentProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  /**
   * The slots go out as 2, 3, 1, 6, 5, 4. That is because the base takes the action button,
   * content layout, edit button, empty action button, empty layout and pager in that order.
   */
  private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (ViewPager) bindings[4]
        );
    // The root is the only view without an id, so it is kept in this class rather than in the base
    // class.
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
