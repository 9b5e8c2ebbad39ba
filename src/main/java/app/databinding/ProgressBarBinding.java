/*
 * Binding for a FrameLayout root holding a ProgressBar and a ViewStub. The ViewStub is wrapped in
 * a ViewStubProxy so the layout it later inflates can get its own binding, and executeBindings()
 * forwards to that inner binding once it exists. dirtyFlags is read and written only under this
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pridarel.android.R;

public class ProgressBarBinding extends ProgressBindingBase {
  /**
   * Slot 1 receives inflateProgressbar and slot 2 fragmentViewStub; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.inflateProgressbar, 1);
    sViewsWithIds.put(R.id.fragmentViewStub, 2);
  }

  public long dirtyFlags = -1L;

  public final FrameLayout rootLayout;

  public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , new ViewStubProxy((ViewStub) bindings[2])
      , (ProgressBar) bindings[1]
    );
    // Registers this binding as the stub's container, so the binding created when the stub
    // inflates is linked back here.
    this.viewStubHolder.setContainingBinding(this);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // This stays null until the stub has been inflated and bound, so nothing is forwarded before
    // then.
    ViewDataBinding stubBinding = viewStubHolder.getBinding();
    if (stubBinding != null) {
      executeBindingsOn(stubBinding);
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
      // dirtyFlags starts at -1. It is set to the single bit 1 here, and hasPendingBindings()
      // reports pending work while it is non-zero.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
