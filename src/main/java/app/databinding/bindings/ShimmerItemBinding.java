/*
 * Gives typed access to the ShimmerLayout of item_directory_list_shimmer, the one view that code
 * needs from that placeholder row. bind resolves the binding for a view tagged with this layout
 * through the default component.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base binding of item_directory_list_shimmer, the placeholder row shown while cards load.
 */
public abstract class ShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerLayout shimmerLayout;

  public ShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View view) {
    return (ShimmerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_directory_list_shimmer);
  }
}
