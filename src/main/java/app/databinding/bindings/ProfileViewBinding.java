/*
 * Exposes the fragment_profile views that code touches: the pager, and the two layouts that hold
 * either the cards or the empty state, each with its own buttons. The constructor receives views
 * already found in the inflated layout. bind resolves the binding through the default component
 * after data binding checks the root's layout tag.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of fragment_profile: the pager of the user's cards with its buttons, or the empty
 * state.
 */
public abstract class ProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomTextView editProfileButton;

  @NonNull
  public final CustomTextView emptyActionButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every view is final and marked non-null, so each one must exist in the inflated
   * fragment_profile.
   */
  public ProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView actionButton, LinearLayout contentLayout, CustomTextView editProfileButton,
      CustomTextView emptyActionButton, LinearLayout emptyLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.editProfileButton = editProfileButton;
    this.emptyActionButton = emptyActionButton;
    this.emptyLayout = emptyLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProfileViewBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_profile, and the cast holds because that
    // layout resolves to this binding type.
    return (ProfileViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
