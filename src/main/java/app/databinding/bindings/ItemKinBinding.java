/*
 * Base type for a next-of-kin row, keeping its name, phone, photo and relation views as final
 * fields that a subclass fills through the constructor. bind attaches to a view already inflated
 * from item_kin.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of item_kin, one next-of-kin row: photo, name, relation and phone.
 */
public abstract class ItemKinBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView phone;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final CustomTextView relation;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass the views in that order,
   * not in layout order.
   */
  public ItemKinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView name, CustomTextView phone, CircleImageView photo, CustomTextView relation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.phone = phone;
    this.photo = photo;
    this.relation = relation;
  }

  @NonNull
  public static ItemKinBinding bind(@NonNull View view) {
    return (ItemKinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_kin);
  }
}
