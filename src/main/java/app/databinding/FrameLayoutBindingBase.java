/*
 * Abstract binding that exposes the FrameLayout root as rootLayout; FrameLayoutBinding fills it
 * from slot 0 of its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public FrameLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
