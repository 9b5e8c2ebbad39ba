/*
 * Keeps the option row's icon and label, plus the row layout, which a generated subclass takes
 * from the root slot. bind wraps a row that was already inflated.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of item_bottom_sheet_list, one option row: icon and label.
 */
public abstract class ItemBottomSheetListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final LinearLayout row;

  /**
   * Parameters follow alphabetical field order, which the subclass matches by position.
   */
  public ItemBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomTextView label, LinearLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.row = row;
  }

  @NonNull
  public static ItemBottomSheetListBinding bind(@NonNull View view) {
    return (ItemBottomSheetListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottom_sheet_list);
  }
}
