/*
 * Holds typed references to the bottom sheet's header, toolbar, close button and option list, all
 * supplied by a generated subclass. bind wraps an existing view instead of inflating a new one.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;

/**
 * Base binding of dialog_custom_bottom_sheet: a header with the close button over a list of
 * options.
 */
public abstract class DialogCustomBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView closeButton;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Views come in alphabetical field order, and the subclass matches that order slot by slot.
   */
  public DialogCustomBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView closeButton, LinearLayout headerView, RecyclerView recyclerView,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogCustomBottomSheetBinding bind(@NonNull View view) {
    return (DialogCustomBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_custom_bottom_sheet);
  }
}
