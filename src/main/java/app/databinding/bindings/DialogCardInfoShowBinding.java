/*
 * Keeps typed references to the card-info dialog's header views and list. A generated subclass
 * finds them and passes them to the constructor. bind instead wraps a view that was already
 * inflated from this layout.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of dialog_card_info_show: a header with icon, title and close button over the list
 * of a card's numbers or addresses.
 */
public abstract class DialogCardInfoShowBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView closeButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Arguments arrive in alphabetical field order, from closeButton to toolbar. The subclass relies
   * on that order when it passes its mapped slots.
   */
  public DialogCardInfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView closeButton, ImageView iconView, RecyclerView recyclerView,
      CustomTextView titleView, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogCardInfoShowBinding bind(@NonNull View view) {
    return (DialogCardInfoShowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_card_info_show);
  }
}
