/*
 * Looks up the post-detail screen's views and two included bindings, and keeps the includes in
 * step with this binding. The root, slot 0, is a frame. Slot 1, a linear layout, holds the toolbar
 * and post includes in slots 2 and 3, and the ids fill slots 4 to 7. The constructor casts the
 * eight slots, links both includes and marks everything dirty. The three overrides then act on
 * this binding first and then on the toolbar and the post.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomViewPager;
import com.pridarel.android.R;

/**
 * Binding of activity_news_feed_details: the post and its media list under the toolbar, and the
 * media viewer with its backdrop and close button above them. Slot 0 is the root; mapBindings finds
 * the include parents by their binding_N tags, binds the included layouts and finds the other views
 * by their ids in sViewsWithIds.
 */
public class ActivityNewsFeedDetailsBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Parent index 1, not 0: both includes live inside the inner linear layout that becomes
    // mboundView1, and they fill slots 2 and 3.
    sIncludes.setIncludes(1, new String[] {"app_tool_bar", "item_news_feed_list"},
        new int[] {2, 3}, new int[] {R.layout.app_tool_bar, R.layout.item_news_feed_list});
    // Ids start at slot 4, after the root, the inner layout and the two includes.
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.background, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.close_button, 7);
  }

  @NonNull
  public final View background;
  @NonNull
  public final CustomImageView closeButton;
  /**
   * Bound from item_news_feed_list in slot 3; the cast in the constructor expects that layout's
   * binding to be an ItemNewsFeedBinding.
   */
  @NonNull
  public final ItemNewsFeedBinding post;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppToolBarBinding toolbar;
  @NonNull
  public final CustomViewPager viewPager;
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  public ActivityNewsFeedDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityNewsFeedDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed here matches the two contained bindings; invalidateAll's 0x4 is 1 << 2.
    super(bindingComponent, root, 2);
    this.background = (View) bindings[5];
    this.closeButton = (CustomImageView) bindings[7];
    this.post = (ItemNewsFeedBinding) bindings[3];
    this.recyclerView = (RecyclerView) bindings[4];
    this.toolbar = (AppToolBarBinding) bindings[2];
    this.viewPager = (CustomViewPager) bindings[6];
    setContainedBinding(this.toolbar);
    setContainedBinding(this.post);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no id entry, so it was found by tag as the include parent; its tag is cleared
    // like the root's.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityNewsFeedDetailsBinding bind(@NonNull View view) {
    return (ActivityNewsFeedDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_feed_details);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Toolbar first, then post, the same order used by the two methods below.
    executeBindingsOn(toolbar);
    executeBindingsOn(post);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (post.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only this binding's bit; the two includes are reset through their own invalidateAll.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    post.invalidateAll();
    requestRebind();
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
