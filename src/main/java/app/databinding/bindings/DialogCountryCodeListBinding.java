/*
 * Gives the country code list dialog a binding that holds only its root. Construction clears the
 * root's tag, links the binding to the root through setRootTag and marks it dirty. executeBindings
 * has nothing to set beyond clearing the flags.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_country_code_list, of which only the root is bound.
 */
public class DialogCountryCodeListBinding extends ViewDataBinding {

  public DialogCountryCodeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The root was found by its layout tag, which is cleared once it is bound.
    root.setTag(null);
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
      // Reports pending work while any dirty bit remains, which lasts from construction until the
      // first executeBindings call.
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
