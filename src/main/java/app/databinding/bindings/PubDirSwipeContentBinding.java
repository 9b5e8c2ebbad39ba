/*
 * Holds a swipe screen's content views as public final fields: a create-event icon, a ViewPager, a
 * TabLayout and the frame of an included toolbar. The toolbar include's own binding is kept
 * alongside them. The constructor stores all of them after ViewDataBinding is set up; with no bind
 * method here, instances come from a subclass.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.customviews.CustomImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class PubDirSwipeContentBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView viewCivCreateEvent;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolbarPridarelBinding toolbarBinding;

  /**
   * The toolbar binding here is an AppToolbarPridarelBinding, so a subclass must map the include
   * to that binding type.
   */
  public PubDirSwipeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbarPridarelBinding toolbarBinding, CustomImageView viewCivCreateEvent, FrameLayout toolbarFrame,
      ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCivCreateEvent = viewCivCreateEvent;
    this.toolbarFrame = toolbarFrame;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    // A null toolbarBinding passes here. Only a non-null one is marked as contained in this
    // binding.
    if (this.toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
  }

}
