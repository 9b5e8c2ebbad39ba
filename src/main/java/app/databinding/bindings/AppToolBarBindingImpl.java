/*
 * Finds the toolbar's six views by id, hands them to the base class and marks itself dirty.
 * Screens that include app_tool_bar call its executeBindings, hasPendingBindings and invalidateAll
 * through the base type.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of app_tool_bar. Slot 0 is the root; mapBindings finds the other views by their ids in
 * sViewsWithIds.
 */
public class AppToolBarBindingImpl extends AppToolBarBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 follow the order of the views here, while the base constructor takes the views
    // by field name.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.start_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_favorite, 4);
    sViewsWithIds.put(R.id.view_option, 5);
    sViewsWithIds.put(R.id.action_button, 6);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public AppToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  /**
   * Slot 6 goes first as actionButton, followed by slot 1 for ivBack, 4 for ivFavorite, 2 for
   * startIcon, 3 for tvTitle and 5 for viewOption.
   */
  private AppToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[6]
        , (CustomImageView) bindings[1]
        , (CustomImageView) bindings[4]
        , (CustomImageView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomImageView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, because the toolbar binds no values.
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
      // No observed fields, so the single flag is 0x1, which is 1 << 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
