/*
 * Wraps the notifications screen, which is only a toolbar and a shared list include under a linear
 * root. mapBindings fills three slots with no id lookups. The constructor then casts them, links
 * both includes as children and marks everything dirty. executeBindings, hasPendingBindings and
 * invalidateAll forward to the toolbar and then the list, so the three act as one unit.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

import app.databinding.RecyclerLayoutBindingBase;

/**
 * Binding of activity_notifications: the toolbar above the shared list layout. Slot 0 is the root;
 * mapBindings binds the included layouts.
 */
public class ActivityNotificationsBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  static {
    // Both includes hang off the root: app_tool_bar goes into slot 1 and layout_only_rv into slot
    // 2.
    sIncludes.setIncludes(0, new String[] {"app_tool_bar", "layout_only_rv"},
        new int[] {1, 2}, new int[] {R.layout.app_tool_bar, R.layout.layout_only_rv});
  }

  /**
   * Declared as RecyclerLayoutBindingBase; the cast of slot 2 in the constructor needs
   * layout_only_rv's binding to be of that type.
   */
  @NonNull
  public final RecyclerLayoutBindingBase list;
  @NonNull
  public final AppToolBarBinding toolbar;
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // null for the id map, because every slot is either the root or an include, so no view is
    // looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }
  private ActivityNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed here matches the two includes; invalidateAll's 0x4 is 1 << 2.
    super(bindingComponent, root, 2);
    this.list = (RecyclerLayoutBindingBase) bindings[2];
    this.toolbar = (AppToolBarBinding) bindings[1];
    setContainedBinding(this.toolbar);
    setContainedBinding(this.list);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return (ActivityNotificationsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notifications);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
    // Runs after this binding's flags are cleared, so the include passes happen inside this
    // binding's pass.
    executeBindingsOn(list);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (list.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any earlier bits with 0x4 before both includes are reset.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    list.invalidateAll();
    requestRebind();
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
