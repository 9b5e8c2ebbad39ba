package app.databinding.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Base binding of item_event_invited_people, one invited person: photo, name and remove button.
 * No view is kept, since nothing reads them through the binding.
 */
public abstract class BaseEventItemBinding extends ViewDataBinding {

  public BaseEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView viewCivRemoveItem, CustomImageView viewCivUserPhoto, CustomTextView viewCtvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
