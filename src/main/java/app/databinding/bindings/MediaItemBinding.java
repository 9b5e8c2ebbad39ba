/*
 * Gives an item_media_list tile typed access to its thumbnail and play mark. The constructor takes
 * the views already found in the inflated layout, and bind returns the binding that data binding
 * resolves for a view tagged with this layout.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

/**
 * Base binding of item_media_list, one media tile: the thumbnail and the play mark of a video.
 */
public abstract class MediaItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View view) {
    // MediaAdapter calls this on the first child of item_grid_media_list, so that child has to be
    // the tile's tagged root.
    return (MediaItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_media_list);
  }
}
