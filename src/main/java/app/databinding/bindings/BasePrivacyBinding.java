/*
 * Supplies the base for the post-privacy binding. It hands only the binding component, root and
 * local field count on to ViewDataBinding.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

/**
 * Base binding of lay_privacy, the public and friends choice of a post. No view is kept, since
 * the popup that shows the layout finds its views by id.
 */
public abstract class BasePrivacyBinding extends ViewDataBinding {

  /**
   * The eleven view parameters keep the positional contract with the subclass that supplies them.
   * None of them is read, so callers get only the root from this binding.
   */
  public BasePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvAnyoneOnOff, CustomTextView ctvFriends, CustomTextView ctvOnlyPridarel,
      CustomTextView ctvPublic, ImageView ivFriendsPeople, ImageView ivPublicPeople,
      ImageView ivRadioCheckFriends, ImageView ivRadioCheckPublic, ConstraintLayout layoutFriends,
      ConstraintLayout layoutPublic, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
