/*
 * Exposes the views of a list screen as public final fields: a RecyclerView inside a
 * SwipeRefreshLayout, plus search, toolbar and no-data areas. It also exposes the bindings of its
 * three included layouts. The constructor sets up ViewDataBinding, stores the references, and then
 * links each non-null include binding as contained, in the order no-data, search, toolbar. Callers
 * get an instance through bind(view) or from a subclass that maps the layout's views.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.NoDataBinding;
import app.common.SearchBinding;
import com.pridarel.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NoDataBinding noDataBinding;

  @NonNull
  public final RelativeLayout searchFrame;

  @NonNull
  public final SearchBinding searchBinding;

  @NonNull
  public final AppToolbarPridarelBinding toolbarBinding;

  public FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBar, CollapsingToolbarLayout collToolbar,
                                     AppToolbarPridarelBinding toolbarBinding, NoDataBinding noDataBinding,
                                     SearchBinding searchBinding, RelativeLayout layoutNoData,
                                     RelativeLayout searchFrame, SwipeRefreshLayout layoutSwipe,
                                     FrameLayout toolbarFrame, RecyclerView cardsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecycler = cardsRecycler;
    this.toolbarFrame = toolbarFrame;
    this.layoutNoData = layoutNoData;
    // The layoutSwipe argument is stored under the name swipeRefresh.
    this.swipeRefresh = layoutSwipe;
    this.noDataBinding = noDataBinding;
    this.searchFrame = searchFrame;
    this.searchBinding = searchBinding;
    this.toolbarBinding = toolbarBinding;
    // Each non-null include binding is linked as a contained child, and the library routes that
    // child's rebind requests through this binding. A null one is stored as null and left
    // unlinked.
    if (this.noDataBinding != null) {
      setContainedBinding(noDataBinding);
    }
    if (this.searchBinding != null) {
      setContainedBinding(searchBinding);
    }
    if (this.toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_directory layout; the result is cast to this
    // type.
    return (FragmentDirectoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_directory);
  }
}
