/*
 * Base type for one directory card, holding its photo, title, subtitle and two action views as
 * final fields. A subclass finds the views and passes them to the constructor. Callers reach the
 * card through these fields, or by calling bind on a view already inflated from
 * item_directory_list.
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
 * Base binding of item_directory_list, one card of the directory: photo, title, subtitle and the
 * two card actions.
 */
public abstract class ItemDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView buttonAction;

  @NonNull
  public final CustomTextView buttonAlternateAction;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final CustomTextView textSubtitle;

  @NonNull
  public final CustomTextView textTitle;

  public ItemDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView buttonAction, CustomTextView buttonAlternateAction,
      CircleImageView imageProfile, CustomTextView textSubtitle, CustomTextView textTitle) {
    // _localFieldCount is the number of observed variables; ItemDirectoryListBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.buttonAlternateAction = buttonAlternateAction;
    this.imageProfile = imageProfile;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemDirectoryBinding bind(@NonNull View view) {
    // The cast holds only if the binding made for item_directory_list is this type, as
    // ItemDirectoryListBinding is.
    return (ItemDirectoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_directory_list);
  }
}
