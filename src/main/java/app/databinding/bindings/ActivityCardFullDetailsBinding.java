/*
 * Binds activity_card_full_details by running mapBindings once at construction. That call fills a
 * 24-slot array with the root, two included bindings and 21 views found by id, which the
 * constructor hands to CardFullDetailsBinding as fields before marking itself dirty. Later passes
 * clear this binding's own flag and forward executeBindings, hasPendingBindings and invalidateAll
 * to the included toolbar and imageViewer bindings, so the parent answers for the whole tree.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

import app.ui.LayoutGestureBinding;

/**
 * Binding of activity_card_full_details. Slot 0 is the root; mapBindings binds the included layouts
 * and finds the other views by their ids in sViewsWithIds.
 */
public class ActivityCardFullDetailsBinding extends CardFullDetailsBinding {
  /**
   * 24 slots: root at 0, includes at 1 and 2, and ids at 3 to 23, which makes 1 + 2 + 21.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both layouts are included directly under the root at slot 0: app_tool_bar becomes slot 1 and
    // layout_gesture becomes slot 2, each with its own binding class.
    sIncludes.setIncludes(0, new String[] {"app_tool_bar", "layout_gesture"},
        new int[] {1, 2}, new int[] {R.layout.app_tool_bar, R.layout.layout_gesture});
    sViewsWithIds.put(R.id.civ_user_img, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_subtitle, 5);
    sViewsWithIds.put(R.id.tv_card_type, 6);
    sViewsWithIds.put(R.id.tv_details, 7);
    sViewsWithIds.put(R.id.layout_date, 8);
    sViewsWithIds.put(R.id.tv_date, 9);
    sViewsWithIds.put(R.id.layout_addresses, 10);
    sViewsWithIds.put(R.id.rv_addresses, 11);
    sViewsWithIds.put(R.id.layout_phones, 12);
    sViewsWithIds.put(R.id.rv_phones, 13);
    sViewsWithIds.put(R.id.layout_websites, 14);
    sViewsWithIds.put(R.id.rv_websites, 15);
    sViewsWithIds.put(R.id.layout_emails, 16);
    sViewsWithIds.put(R.id.rv_emails, 17);
    sViewsWithIds.put(R.id.layout_messaging, 18);
    sViewsWithIds.put(R.id.rv_messaging, 19);
    sViewsWithIds.put(R.id.layout_social, 20);
    sViewsWithIds.put(R.id.rv_social, 21);
    sViewsWithIds.put(R.id.layout_custom_fields, 22);
    sViewsWithIds.put(R.id.rv_custom_fields, 23);
  }

  @NonNull
  public final FrameLayout mboundView0;

  public ActivityCardFullDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  /**
   * 2 local fields, matching the two included bindings. Slot 2, the layout_gesture binding, is the
   * second argument, right after the user image from slot 3.
   */
  private ActivityCardFullDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 2
        , (CircleImageView) bindings[3]
        , (LayoutGestureBinding) bindings[2]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[14]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[19]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[21]
        , (RecyclerView) bindings[15]
        , (AppToolBarBinding) bindings[1]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        );
    // The root FrameLayout sits in slot 0; clearing its tag removes the layout tag that was used
    // to find it.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The parent's flag is cleared first, then both included bindings are executed, so one pass on
    // the parent also refreshes the toolbar and the image viewer.
    executeBindingsOn(toolbar);
    executeBindingsOn(imageViewer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for the parent, even when the
    // parent's own flag is 0.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (imageViewer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Both included bindings are invalidated before requestRebind, so the single scheduled pass
    // finds them dirty too.
    toolbar.invalidateAll();
    imageViewer.invalidateAll();
    requestRebind();
  }

  /**
   * invalidateAll replaces this value during construction, because the initializer runs after the
   * base constructor returns and before the constructor body.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
