/*
 * Abstract binding that exposes the layout's single ProgressBar as progressBar;
 * ProgressLayoutBinding supplies it from slot 1 of its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOnlyBindingBase extends ViewDataBinding {
  public final ProgressBar progressBar;

  public ProgressOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
