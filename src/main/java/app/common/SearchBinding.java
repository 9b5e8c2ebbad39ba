/*
 * Declares the search field and the cancel text beside it that bindings of layout_search expose.
 * Both are marked non-null and set once in the constructor.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

/**
 * Base binding of layout_search: the search field and the cancel text beside it.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView searchLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * Takes the views in field-name order, searchLayout then searchView.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView searchLayout, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }
}
