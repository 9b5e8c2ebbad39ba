/*
 * Binding for a LinearLayout root holding a title text view and a view below it. mapBindings fills
 * a three-slot array: slot 0 is the root, slot 1 ctv_title and slot 2 vd_below_title, and the last
 * two go to TitleBindingBase's constructor. With no variables, executeBindings() only resets
 * dirtyFlags, which invalidateAll() sets to 1 before it requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

import com.pridarel.android.R;

public class TitleBinding extends TitleBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ctv_title, 1);
    sViewsWithIds.put(R.id.vd_below_title, 2);
  }

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public TitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CustomTextView) bindings[1]
      , (View) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so hasPendingBindings() is true from construction until
    // the first rebind runs.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
