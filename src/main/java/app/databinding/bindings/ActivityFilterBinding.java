/*
 * Looks up the filter screen's three views once and exposes them as typed fields; nothing is bound
 * from data, so the dirty flag only tracks whether a pass is due.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of activity_filter: the sort choice, the city and the apply button. Slot 0 is the root;
 * mapBindings finds the other views by their ids in sViewsWithIds.
 */
public class ActivityFilterBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 must match the casts in the private constructor; slot 0, the root, needs no id.
    sViewsWithIds.put(R.id.sort_group, 1);
    sViewsWithIds.put(R.id.city_field, 2);
    sViewsWithIds.put(R.id.apply_button, 3);
  }

  @NonNull
  public final RadioGroup sortGroup;
  @NonNull
  public final CustomEditText cityField;
  @NonNull
  public final CustomTextView applyButton;

  public ActivityFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields and no includes, hence the 0 here and the 0x1 flag in invalidateAll.
    super(bindingComponent, root, 0);
    this.sortGroup = (RadioGroup) bindings[1];
    this.cityField = (CustomEditText) bindings[2];
    this.applyButton = (CustomTextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    return (ActivityFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_filter);
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, because there are no bound values and no child
    // bindings.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is nonzero when invalidateAll has run since the last executeBindings, including the
      // run in the constructor.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
