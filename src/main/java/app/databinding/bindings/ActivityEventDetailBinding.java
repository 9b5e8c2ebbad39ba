/*
 * Maps the event-detail layout's views into typed fields once, at construction, and keeps the
 * included toolbar binding in step with this one. The public constructor lets mapBindings fill a
 * twelve-slot array. The private constructor casts each slot to its field, registers the toolbar
 * as a contained binding, tags the root and marks everything dirty. Later, executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding and then on the toolbar, so the
 * pair rebinds and reports pending work as a unit. No variables are bound, so the dirty flag only
 * records that a pass is due.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of activity_event_detail: the event's banner and texts, share, the joined mark and the
 * join button under the toolbar. Slot 0 is the root; mapBindings binds the included layouts and
 * finds the other views by their ids in sViewsWithIds.
 */
public class ActivityEventDetailBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0, the root, holds one include: app_tool_bar, whose binding goes into slot 1. That is
    // why the slots for ids start at 2.
    sIncludes.setIncludes(0, new String[] {"app_tool_bar"},
        new int[] {1}, new int[] {R.layout.app_tool_bar});
    // These slot numbers must match the casts in the private constructor; a view of another type
    // under one of these ids fails there with ClassCastException.
    sViewsWithIds.put(R.id.iv_banner, 2);
    sViewsWithIds.put(R.id.tv_event_name, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_location, 5);
    sViewsWithIds.put(R.id.tv_interested, 6);
    sViewsWithIds.put(R.id.tv_description, 7);
    sViewsWithIds.put(R.id.view_cl_share, 8);
    sViewsWithIds.put(R.id.layout_joined, 9);
    sViewsWithIds.put(R.id.layout_button_join, 10);
    sViewsWithIds.put(R.id.tv_button_join, 11);
  }

  @NonNull
  public final ImageView ivBanner;
  @NonNull
  public final LinearLayout layoutButtonJoin;
  @NonNull
  public final LinearLayout layoutJoined;
  @NonNull
  public final AppToolBarBinding toolbar;
  @NonNull
  public final CustomTextView tvButtonJoin;
  @NonNull
  public final CustomTextView tvDate;
  @NonNull
  public final CustomTextView tvDescription;
  @NonNull
  public final CustomTextView tvEventName;
  @NonNull
  public final CustomTextView tvInterested;
  @NonNull
  public final CustomTextView tvLocation;
  @NonNull
  public final ConstraintLayout viewClShare;
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityEventDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityEventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed here lines up with invalidateAll's flag 0x2, which is 1 << 1, and with the
    // single contained binding.
    super(bindingComponent, root, 1);
    this.ivBanner = (ImageView) bindings[2];
    this.layoutButtonJoin = (LinearLayout) bindings[10];
    this.layoutJoined = (LinearLayout) bindings[9];
    this.toolbar = (AppToolBarBinding) bindings[1];
    this.tvButtonJoin = (CustomTextView) bindings[11];
    this.tvDate = (CustomTextView) bindings[4];
    this.tvDescription = (CustomTextView) bindings[7];
    this.tvEventName = (CustomTextView) bindings[3];
    this.tvInterested = (CustomTextView) bindings[6];
    this.tvLocation = (CustomTextView) bindings[5];
    this.viewClShare = (ConstraintLayout) bindings[8];
    // Makes this binding the toolbar's container, so a rebind that the toolbar requests goes
    // through this binding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, so setRootTag can store this binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must stay last: it overwrites the all-ones field default with 0x2 and invalidates the
    // toolbar, which has to be assigned by then.
    invalidateAll();
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return (ActivityEventDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_event_detail);
  }

  @Override
  public void executeBindings() {
    // Flags are cleared under the lock before the toolbar runs, so an invalidate that arrives
    // during the toolbar pass sets them again and is not lost.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Asked outside the lock; the toolbar keeps its own flags.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any bits set earlier are replaced by 0x2.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it; every read and write in this
   * class goes through synchronized (this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
