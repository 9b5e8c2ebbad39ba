/*
 * Declares the two text views of the empty-state layout that every binding of it exposes. Both are
 * set once by the constructor and are marked non-null.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

/**
 * Base binding of layout_no_data, the empty state that lists include: a title and a message.
 */
public abstract class NoDataBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView title;

  /**
   * Subclasses pass the views in field-name order, message before title, whatever their order in
   * the layout.
   */
  public NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView message, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }
}
