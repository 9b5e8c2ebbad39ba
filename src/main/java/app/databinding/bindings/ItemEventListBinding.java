/*
 * Holds the views of one list item as public final fields filled once by the constructor: an event
 * photo, a title, name, description and time text, and a more-options icon. Instances come from
 * bind(view), which needs the root of an inflated item_event_list layout, or from a subclass that
 * maps the views. There are no included layouts, so nothing is linked as contained.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ItemEventListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvDes;

  @NonNull
  public final CustomTextView ctvName;

  @NonNull
  public final CustomTextView ctvTime;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final ImageView ivEventPhoto;

  @NonNull
  public final CustomImageView viewCivThreeDotsMoreOptions;

  /**
   * The four CustomTextView arguments share a type, so only their position (description, name,
   * time, title) ties each one to its field. A subclass must supply them in exactly that order.
   */
  public ItemEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvDes, CustomTextView ctvName, CustomTextView ctvTime, CustomTextView ctvTitle,
      ImageView ivEventPhoto, CustomImageView viewCivThreeDotsMoreOptions, ConstraintLayout viewClTextContent,
      ConstraintLayout viewLayTextPc, RoundRectView viewSovImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDes = ctvDes;
    this.ctvName = ctvName;
    this.ctvTime = ctvTime;
    this.ctvTitle = ctvTitle;
    this.ivEventPhoto = ivEventPhoto;
    this.viewCivThreeDotsMoreOptions = viewCivThreeDotsMoreOptions;
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View view) {
    return (ItemEventListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_event_list);
  }
}
