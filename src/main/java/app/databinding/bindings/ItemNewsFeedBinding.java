/*
 * Base type for one news-feed post, holding eleven view references as final fields. These are the
 * author's photo and name, the date, the text, the media frame, the like icon and count, and the
 * like, comment, share and options controls. A subclass finds the views and passes them to the
 * constructor in the alphabetical order of the fields. Callers use the fields directly, or call
 * bind on a view already inflated from item_news_feed_list.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of item_news_feed_list, one post: author, date, text, media, and the like, comment,
 * share and options actions.
 */
public abstract class ItemNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final CustomTextView contentText;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final CustomTextView likesText;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final CustomImageView threeDotsOptions;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CustomTextView userNameText;

  /**
   * Eleven views follow the three library arguments. Swapping two of the same type would still
   * compile but wire the wrong view, so the order matters.
   */
  public ItemNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLayout, CustomTextView contentText, CustomTextView dateText,
      ImageView likeIcon, LinearLayout likeLayout, CustomTextView likesText,
      FrameLayout mediaLayout, LinearLayout shareLayout, CustomImageView threeDotsOptions,
      CircleImageView userImage, CustomTextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.likesText = likesText;
    this.mediaLayout = mediaLayout;
    this.shareLayout = shareLayout;
    this.threeDotsOptions = threeDotsOptions;
    this.userImage = userImage;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ItemNewsFeedBinding bind(@NonNull View view) {
    // The cast needs the binding made for item_news_feed_list to extend this class.
    return (ItemNewsFeedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_news_feed_list);
  }
}
