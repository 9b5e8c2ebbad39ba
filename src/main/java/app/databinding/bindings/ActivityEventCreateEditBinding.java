/*
 * Binds activity_event_create_edit by calling mapBindings once with sViewsWithIds. That call puts
 * the root in slot 0 and the 15 views found by id in slots 1 to 15. The constructor passes those
 * views to EventCreateEditBinding, clears the root's tag and schedules a first pass. The layout
 * has no expressions or includes, so later passes only clear mDirtyFlags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of activity_event_create_edit. Slot 0 is the root; mapBindings finds the other views by
 * their ids in sViewsWithIds.
 */
public class ActivityEventCreateEditBinding extends EventCreateEditBinding {
  /**
   * These slot numbers must agree with the casts in the private constructor: back_button is slot
   * 1, cast to CustomImageView, and cover_image_view is slot 3, cast to ImageView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.cover_image_view, 3);
    sViewsWithIds.put(R.id.view_ctv_add_edit_photo, 4);
    sViewsWithIds.put(R.id.event_title_input, 5);
    sViewsWithIds.put(R.id.view_cet_event_start_date_time, 6);
    sViewsWithIds.put(R.id.view_cet_event_end_date_time, 7);
    sViewsWithIds.put(R.id.event_location_input, 8);
    sViewsWithIds.put(R.id.event_description_input, 9);
    sViewsWithIds.put(R.id.privacy_spinner, 10);
    sViewsWithIds.put(R.id.view_cet_select_people, 11);
    sViewsWithIds.put(R.id.view_ctv_select_people, 12);
    sViewsWithIds.put(R.id.invited_people_view, 13);
    sViewsWithIds.put(R.id.people_recycler_view, 14);
    sViewsWithIds.put(R.id.view_cbtn_create_event, 15);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ActivityEventCreateEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus 15 ids. There are no includes, so the includes argument is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  /**
   * 0 local fields, since nothing in the layout is observed. Views are passed by slot, not by
   * layout order, so slot 9 (event_description_input) comes before slot 8 (event_location_input).
   */
  private ActivityEventCreateEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, whose parameters are in field-name order.
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[1]
        , (ImageView) bindings[3]
        , (CustomEditText) bindings[9]
        , (CustomEditText) bindings[8]
        , (CustomEditText) bindings[5]
        , (LinearLayout) bindings[13]
        , (RecyclerView) bindings[14]
        , (Spinner) bindings[10]
        , (NestedScrollView) bindings[2]
        , (CustomTextView) bindings[15]
        , (CustomEditText) bindings[7]
        , (CustomEditText) bindings[6]
        , (CustomEditText) bindings[11]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor ends with the flag set, so hasPendingBindings is true until the first
    // executeBindings.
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
   * The all-ones initializer is replaced right away: it runs after the base constructor returns,
   * and invalidateAll then writes 0x1L.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
