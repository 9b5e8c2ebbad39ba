/*
 * Looks up the personal-information screen's two fields and save button once and exposes them as
 * typed views; there are no includes and nothing is bound from data, so the dirty flag only tracks
 * whether a pass is due.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of activity_personal_information: the name and e-mail fields and the save button. Slot
 * 0 is the root; mapBindings finds the other views by their ids in sViewsWithIds.
 */
public class ActivityPersonalInformationBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 are cast as edit text, edit text and text view, so these ids must have those
    // types in the layout.
    sViewsWithIds.put(R.id.full_name_field, 1);
    sViewsWithIds.put(R.id.email_field, 2);
    sViewsWithIds.put(R.id.save_button, 3);
  }

  @NonNull
  public final CustomEditText fullNameField;
  @NonNull
  public final CustomEditText emailField;
  @NonNull
  public final CustomTextView saveButton;

  public ActivityPersonalInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityPersonalInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, hence the 0 here and the 0x1 flag in invalidateAll.
    super(bindingComponent, root, 0);
    this.fullNameField = (CustomEditText) bindings[1];
    this.emailField = (CustomEditText) bindings[2];
    this.saveButton = (CustomTextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return (ActivityPersonalInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_information);
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, because there are no bound values and no children.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that the writers use.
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
