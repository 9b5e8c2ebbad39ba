/*
 * Holds a search view and its rounded container as public final fields, stored once by the
 * constructor after ViewDataBinding is set up. A subclass maps the views and passes them in.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectView searchContainer;

  @NonNull
  public final SearchView searchView;

  /**
   * searchView comes before searchContainer in the parameters, the reverse of the field order.
   */
  public LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, RoundRectView searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContainer = searchContainer;
    this.searchView = searchView;
  }

}
