/*
 * Base type for a labelled value, with title and subtitle views as final fields filled by a
 * subclass through the constructor. bind attaches to a view already inflated from
 * item_title_label.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of item_title_label, one labelled value: title and subtitle.
 */
public abstract class ItemTitleLabelBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Subtitle comes before title here, in field-name order, not in layout order.
   */
  public ItemTitleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView subtitle, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemTitleLabelBinding bind(@NonNull View view) {
    return (ItemTitleLabelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_label);
  }
}
