/*
 * Abstract binding for the layout_only_rv layout. It covers a swipe-to-refresh RecyclerView, a
 * horizontal RecyclerView inside a LinearLayout, a FrameLayout, and two included no-data layouts
 * that each have their own NoDataBinding. The constructor stores every view and registers each
 * non-null include as a contained binding. bind() creates the concrete binding for a view of that
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.NoDataBinding;
import com.pridarel.android.R;

public abstract class RecyclerLayoutBindingBase extends ViewDataBinding {
  /**
   * bottomNoData and topNoData are included layouts; SwipeRecyclerBinding forwards binding passes
   * and invalidation to both of them.
   */
  public final NoDataBinding bottomNoData;

  public final NoDataBinding topNoData;

  public final LinearLayout topHorizontalContainer;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView topHorizontalRecycler;

  public RecyclerLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, NoDataBinding bottomNoData, NoDataBinding topNoData, LinearLayout topHorizontalContainer, FrameLayout frameContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView topHorizontalRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNoData = bottomNoData;
    // mark this binding as the containing binding of the included layout
    if (bottomNoData != null) {
      setContainedBinding(bottomNoData);
    }
    this.topNoData = topNoData;
    if (topNoData != null) {
      setContainedBinding(topNoData);
    }
    this.topHorizontalContainer = topHorizontalContainer;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topHorizontalRecycler = topHorizontalRecycler;
  }

  public static RecyclerLayoutBindingBase bind(View view) {
    // The cast holds only when view is the root of layout_only_rv.
    return (RecyclerLayoutBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_only_rv);
  }
}
