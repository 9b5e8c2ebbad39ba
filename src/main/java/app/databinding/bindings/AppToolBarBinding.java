/*
 * Holds the toolbar's six views as final fields, so every screen that includes the toolbar can
 * reach them through this one type; a concrete subclass finds the views and passes them in.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Base binding of app_tool_bar, the toolbar the screens include: back, title, the end icons and a
 * text action. Each screen shows the parts it uses.
 */
public abstract class AppToolBarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView actionButton;

  @NonNull
  public final CustomImageView ivBack;

  @NonNull
  public final CustomImageView ivFavorite;

  @NonNull
  public final CustomImageView startIcon;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomImageView viewOption;

  /**
   * Views arrive in field-name order, not layout order. Four of them are CustomImageView, so
   * swapping two of those still compiles but stores the wrong view in a field.
   */
  public AppToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView actionButton, CustomImageView ivBack, CustomImageView ivFavorite,
      CustomImageView startIcon, CustomTextView tvTitle, CustomImageView viewOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.startIcon = startIcon;
    this.tvTitle = tvTitle;
    this.viewOption = viewOption;
  }
}
