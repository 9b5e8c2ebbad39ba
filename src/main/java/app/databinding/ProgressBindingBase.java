/*
 * Abstract binding that stores the ViewStubProxy for the layout's ViewStub as viewStubHolder;
 * ProgressBarBinding builds that proxy and links itself to it after this constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ProgressBindingBase extends ViewDataBinding {
  public final ViewStubProxy viewStubHolder;

  public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy viewStubHolder, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubHolder = viewStubHolder;
  }
}
