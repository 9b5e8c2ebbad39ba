/*
 * Abstract binding for the title layout; it receives the title view and the view below it from
 * TitleBinding and calls the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class TitleBindingBase extends ViewDataBinding {
  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView title, View belowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
