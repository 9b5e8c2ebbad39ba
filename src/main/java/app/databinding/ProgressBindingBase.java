package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the progress layout, exposing the holder of its view stub.
 */
public abstract class ProgressBindingBase extends ViewDataBinding {
  public final h.l.g_2 viewStubHolder;

  public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, h.l.g_2 viewStubHolder, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubHolder = viewStubHolder;
  }
}
