/*
 * Gives the bottom-options dialog a binding base. It accepts every view of the layout from its
 * subclass but stores a reference only to the root layout, so the other views are not reachable
 * through this binding.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

/**
 * Base binding of dialog_options_bottom, a titled list of options with a cancel button. Only the
 * root is kept, for the subclass to clear its tag.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter list must keep its order, since the subclass passes the views by position. Of
   * all the views, only rootLayout is read.
   */
  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cbtnCancel, CustomTextView ctvTitle, ImageView imageView,
      RelativeLayout layoutBelowRv, ConstraintLayout rootLayout, RecyclerView recyclerView,
      View vdBelowRv, View viewDividerBelowTitle, RelativeLayout viewTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
