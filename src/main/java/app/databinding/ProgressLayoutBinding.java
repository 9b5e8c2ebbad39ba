package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.R;

public class ProgressLayoutBinding extends ProgressOnlyBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // cliv_progress takes slot 1 and becomes progressBar; slot 0 is the root.
    sViewsWithIds.put(R.id.cliv_progress, 1);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ProgressLayoutBinding(h.l.d bindingComponent, View root) {
    // Two slots: the root and the progress bar.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ProgressLayoutBinding(h.l.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ProgressBar) bindings[1]
    );
    // The layout root must be a ConstraintLayout, or this cast throws.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(h.l.h.a.dataBinding, this);
    e();
  }

  @Override
  public void a() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    
  }

  @Override
  public boolean d() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void e() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    f();
  }
}
