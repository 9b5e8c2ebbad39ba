/*
 * Fills the news-feed post's base fields from an inflated item_news_feed_list row. mapBindings
 * walks the root into a twelve-slot array: slot 0 is the root LinearLayout, kept here as
 * mboundView0, and slots 1 to 11 are the ids in sViewsWithIds. The private constructor reorders
 * those slots into the base's field order. For example, slot 10 from layout_comment becomes
 * commentLayout and slot 1 from user_image becomes userImage. As no variables are bound,
 * mDirtyFlags only records whether a rebind is pending.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of item_news_feed_list. Slot 0 is the root; mapBindings finds the other views by their
 * ids in sViewsWithIds.
 */
public class ItemNewsFeedListBinding extends ItemNewsFeedBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_image, 1);
    sViewsWithIds.put(R.id.user_name_text, 2);
    sViewsWithIds.put(R.id.date_text, 3);
    // civ_three_dots_options fills slot 4, which reaches the base as threeDotsOptions.
    sViewsWithIds.put(R.id.civ_three_dots_options, 4);
    sViewsWithIds.put(R.id.content_text, 5);
    sViewsWithIds.put(R.id.media_layout, 6);
    sViewsWithIds.put(R.id.layout_like, 7);
    sViewsWithIds.put(R.id.like_icon, 8);
    sViewsWithIds.put(R.id.likes_text, 9);
    sViewsWithIds.put(R.id.layout_comment, 10);
    sViewsWithIds.put(R.id.layout_share, 11);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ItemNewsFeedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the root's slot plus eleven ids; it must stay above the largest slot number, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ItemNewsFeedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[3]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (CustomTextView) bindings[9]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[11]
        , (CustomImageView) bindings[4]
        , (CircleImageView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Starts with all bits set until invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
