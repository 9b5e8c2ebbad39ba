package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameLayoutBindingBase {
  public long dirtyFlags = -1L;

  public FrameLayoutBinding(h.l.d bindingComponent, View root) {
    // One slot and no id map, because the root FrameLayout is the only bound view.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, null, null));
  }
  private FrameLayoutBinding(h.l.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[0]
    );
    // rootLayout comes from the superclass constructor and is ready right after super.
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
