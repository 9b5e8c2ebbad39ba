/*
 * Looks up the post-editing screen's views and two included bindings, and keeps the includes in
 * step with this binding. The root, slot 0, is a frame. Slot 1 inside it is a linear layout
 * holding the toolbar and post-actions includes in slots 2 and 3, and the thirteen id views take
 * slots 4 to 16. The constructor casts all seventeen slots, links both includes as children and
 * marks everything dirty. executeBindings, hasPendingBindings and invalidateAll then forward to
 * the toolbar and the post actions, in that order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;
import com.pridarel.android.R;

/**
 * Binding of activity_write_post: author, privacy, text and media of the new post with the post
 * actions, and above them the privacy shade and the media viewer. Slot 0 is the root; mapBindings
 * finds the include parents by their binding_N tags, binds the included layouts and finds the other
 * views by their ids in sViewsWithIds.
 */
public class ActivityWritePostBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Parent index 1 puts both includes inside mboundView1 rather than under the root.
    sIncludes.setIncludes(1, new String[] {"app_tool_bar", "layout_post"},
        new int[] {2, 3}, new int[] {R.layout.app_tool_bar, R.layout.layout_post});
    // Ids run from 4 to 16 without gaps; IncludedLayouts(17) and the array size of 17 passed to
    // mapBindings must both cover slot 16.
    sViewsWithIds.put(R.id.iv_user_image, 4);
    sViewsWithIds.put(R.id.tv_user_name, 5);
    sViewsWithIds.put(R.id.layout_privacy, 6);
    sViewsWithIds.put(R.id.iv_privacy_icon, 7);
    sViewsWithIds.put(R.id.tv_privacy, 8);
    sViewsWithIds.put(R.id.iv_privacy_anchor, 9);
    sViewsWithIds.put(R.id.et_description, 10);
    sViewsWithIds.put(R.id.rv_media, 11);
    sViewsWithIds.put(R.id.view_privacy_shade, 12);
    sViewsWithIds.put(R.id.viewer_background, 13);
    sViewsWithIds.put(R.id.vp_media_viewer, 14);
    sViewsWithIds.put(R.id.iv_user_image_preview, 15);
    sViewsWithIds.put(R.id.viewer_foreground, 16);
  }

  @NonNull
  public final CustomEditText etDescription;
  @NonNull
  public final ImageView ivPrivacyAnchor;
  @NonNull
  public final ImageView ivPrivacyIcon;
  @NonNull
  public final CircleImageView ivUserImage;
  @NonNull
  public final GestureImageView ivUserImagePreview;
  /**
   * Bound from layout_post in slot 3, yet declared as WritePostBinding; the cast in the
   * constructor needs that layout's binding to be of this type.
   */
  @NonNull
  public final WritePostBinding layoutPostActions;
  @NonNull
  public final LinearLayout layoutPrivacy;
  @NonNull
  public final RecyclerView rvMedia;
  @NonNull
  public final AppToolBarBinding toolbar;
  @NonNull
  public final CustomTextView tvPrivacy;
  @NonNull
  public final CustomTextView tvUserName;
  /**
   * This field and the two viewer fields below are plain View, so their slots accept any view
   * type.
   */
  @NonNull
  public final View viewPrivacyShade;
  @NonNull
  public final View viewerBackground;
  @NonNull
  public final View viewerForeground;
  @NonNull
  public final CustomViewPager vpMediaViewer;
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  public ActivityWritePostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityWritePostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed here matches the two contained bindings; invalidateAll's 0x4 is 1 << 2.
    super(bindingComponent, root, 2);
    this.etDescription = (CustomEditText) bindings[10];
    this.ivPrivacyAnchor = (ImageView) bindings[9];
    this.ivPrivacyIcon = (ImageView) bindings[7];
    this.ivUserImage = (CircleImageView) bindings[4];
    this.ivUserImagePreview = (GestureImageView) bindings[15];
    this.layoutPostActions = (WritePostBinding) bindings[3];
    this.layoutPrivacy = (LinearLayout) bindings[6];
    this.rvMedia = (RecyclerView) bindings[11];
    this.toolbar = (AppToolBarBinding) bindings[2];
    this.tvPrivacy = (CustomTextView) bindings[8];
    this.tvUserName = (CustomTextView) bindings[5];
    this.viewPrivacyShade = (View) bindings[12];
    this.viewerBackground = (View) bindings[13];
    this.viewerForeground = (View) bindings[16];
    this.vpMediaViewer = (CustomViewPager) bindings[14];
    // Both includes become children of this binding, so a rebind they request goes through it.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.layoutPostActions);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no id entry and was found by tag as the include parent; its tag is cleared like
    // the root's.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Must come last, because it also invalidates toolbar and layoutPostActions, which have to be
    // assigned by then.
    invalidateAll();
  }

  @NonNull
  public static ActivityWritePostBinding bind(@NonNull View view) {
    return (ActivityWritePostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_write_post);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(layoutPostActions);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The lock covers only this binding's own flags; the children are asked without holding it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (layoutPostActions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value, or any older bits, with 0x4.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    layoutPostActions.invalidateAll();
    requestRebind();
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
