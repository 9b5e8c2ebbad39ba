/*
 * Holds the three views of one invited-person row as final fields: remove button, photo and name.
 * A subclass passes them in already found. Callers either get one from that subclass or wrap an
 * existing row with bind.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of item_event_invited_people, one invited person: photo, name and remove button.
 */
public abstract class BaseEventItemBinding extends ViewDataBinding {
  public final CustomImageView viewCivRemoveItem;

  public final CustomImageView viewCivUserPhoto;

  public final CustomTextView viewCtvTitle;

  public BaseEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView viewCivRemoveItem, CustomImageView viewCivUserPhoto, CustomTextView viewCtvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCivRemoveItem = viewCivRemoveItem;
    this.viewCivUserPhoto = viewCivUserPhoto;
    this.viewCtvTitle = viewCtvTitle;
  }

  /**
   * Looks the binding up by this row layout through the default component, then casts the result
   * to this type.
   */
  public static BaseEventItemBinding bind(View view) {
    return (BaseEventItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_event_invited_people);
  }
}
