/*
 * Holds the title and detail texts of one contact row and the row layout, all passed in by a
 * generated subclass. bind wraps an existing row view.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of item_card_info_show_list, one contact row: title and detail.
 */
public abstract class ItemCardInfoShowListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The order is alphabetical by field name: detailText, row, titleText. The subclass passes its
   * views to match that order.
   */
  public ItemCardInfoShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView detailText, LinearLayout row, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.row = row;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemCardInfoShowListBinding bind(@NonNull View view) {
    return (ItemCardInfoShowListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_info_show_list);
  }
}
