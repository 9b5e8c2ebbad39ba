/*
 * Holds the views of a screen with an action button, a ViewPager and an included toolbar, exposed
 * as public final fields to code that gets an instance through bind(view) or a subclass. The
 * constructor stores the references after ViewDataBinding is set up and links the toolbar binding
 * as a contained child.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridarel.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPubDirSwipeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppToolBarBinding toolbarBinding;

  public ActivityPubDirSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolBarBinding toolbarBinding, View innerView, FrameLayout toolbarFrame, MaterialButton actionButton,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolbarFrame = toolbarFrame;
    this.pager = pager;
    this.toolbarBinding = toolbarBinding;
    // A null toolbarBinding is accepted here. Only a non-null one is marked as contained in this binding.
    if (this.toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
  }

  @NonNull
  public static ActivityPubDirSwipeBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_pub_dir_swipe layout, since the result from
    // the default component is cast straight to this type.
    return (ActivityPubDirSwipeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pub_dir_swipe);
  }
}
