/*
 * Declares the typed view handle that a generated subclass fills in. It passes the binding
 * plumbing on to ViewDataBinding and keeps the one action icon as a final field.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;

/**
 * Base binding of app_toolbar_pridarel, the brand toolbar of the tabs, with one action icon.
 */
public abstract class AppToolbarPridarelBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView actionIcon;

  public AppToolbarPridarelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
  }
}
