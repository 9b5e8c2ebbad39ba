/*
 * Builds the profile screen's binding from an inflated view tree. The public constructor walks the
 * tree once with the static include and id tables and gets a 48-slot array, and the private
 * constructor casts each slot to the type the base constructor expects. executeBindings() sets no
 * view values: it only clears the dirty flags and hands the work to the included toolbar binding.
 * The dirty flags are shared by invalidateAll(), hasPendingBindings() and executeBindings(), and
 * each of them reads or writes the flags under this object's monitor. invalidateAll() sets them,
 * requestRebind() schedules a pass, and executeBindings() clears them.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  /**
   * 48 is the slot count. Slot 0 is the root, slots 1 and 2 are the include's frame and its
   * binding, and slots 3 to 47 are the views listed by id below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Declares that the view in slot 1 holds an include of app_tool_bar whose binding goes into
    // slot 2. The private constructor reads that binding from bindings[2].
    sIncludes.setIncludes(1, new String[] {"app_tool_bar"}, new int[] {2}, new int[] {R.layout.app_tool_bar});
    // Maps each view id to a fixed slot in the array from mapBindings(). The private constructor
    // relies on these exact numbers, so renumbering one entry means changing the matching cast
    // below.
    sViewsWithIds.put(R.id.view_group_nsv, 3);
    sViewsWithIds.put(R.id.view_group_root_sov, 4);
    sViewsWithIds.put(R.id.view_cl_main_content_container, 5);
    sViewsWithIds.put(R.id.view_group_cl_profile_all, 6);
    sViewsWithIds.put(R.id.view_ctv_profile_section_heading, 7);
    sViewsWithIds.put(R.id.view_group_cl_personal_info_section, 8);
    sViewsWithIds.put(R.id.view_iv_profile_small, 9);
    sViewsWithIds.put(R.id.view_ctv_personal_information, 10);
    sViewsWithIds.put(R.id.view_civ_personal_info_detail, 11);
    sViewsWithIds.put(R.id.view_divider_below_personal_info, 12);
    sViewsWithIds.put(R.id.view_group_cl_security_all, 13);
    sViewsWithIds.put(R.id.view_ctv_security_section_heading, 14);
    sViewsWithIds.put(R.id.view_group_cl_change_pw_section, 15);
    sViewsWithIds.put(R.id.view_iv_lock_password, 16);
    sViewsWithIds.put(R.id.view_ctv_change_password, 17);
    sViewsWithIds.put(R.id.view_civ_change_password_detail, 18);
    sViewsWithIds.put(R.id.view_divider_below_change_password, 19);
    sViewsWithIds.put(R.id.view_group_cl_others, 20);
    sViewsWithIds.put(R.id.view_ctv_others_section_heading, 21);
    sViewsWithIds.put(R.id.view_group_cl_saved_section, 22);
    sViewsWithIds.put(R.id.view_iv_saved_bookmarked, 23);
    sViewsWithIds.put(R.id.view_ctv_saved, 24);
    sViewsWithIds.put(R.id.view_civ_saved_detail, 25);
    sViewsWithIds.put(R.id.view_divider_below_saved, 26);
    sViewsWithIds.put(R.id.view_group_cl_notifications_section, 27);
    sViewsWithIds.put(R.id.view_iv_notifications, 28);
    sViewsWithIds.put(R.id.view_ctv_notifications, 29);
    sViewsWithIds.put(R.id.view_civ_notifications_detail, 30);
    sViewsWithIds.put(R.id.view_divider_below_notifications, 31);
    sViewsWithIds.put(R.id.view_group_cl_about_section, 32);
    sViewsWithIds.put(R.id.view_iv_about, 33);
    sViewsWithIds.put(R.id.view_ctv_about, 34);
    sViewsWithIds.put(R.id.view_civ_about_detail, 35);
    sViewsWithIds.put(R.id.view_divider_below_about, 36);
    sViewsWithIds.put(R.id.view_group_cl_privacy_policy_section, 37);
    sViewsWithIds.put(R.id.view_iv_privacy_policy, 38);
    sViewsWithIds.put(R.id.view_ctv_privacy_policy, 39);
    sViewsWithIds.put(R.id.view_civ_privacy_detail, 40);
    sViewsWithIds.put(R.id.view_divider_below_privacy, 41);
    sViewsWithIds.put(R.id.view_group_cl_log_out_section, 42);
    sViewsWithIds.put(R.id.view_iv_log_out, 43);
    sViewsWithIds.put(R.id.view_ctv_log_out, 44);
    sViewsWithIds.put(R.id.view_civ_log_out, 45);
    sViewsWithIds.put(R.id.view_divider_below_log_out, 46);
    sViewsWithIds.put(R.id.view_civ_profile_photo, 47);
  }
  /**
   * Root ConstraintLayout taken from slot 0; the constructor clears its tag.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings() walks root once and fills a 48-entry array. Any slot whose view is not found
    // stays null, and a view of the wrong type shows up later as a ClassCastException in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. The casts follow the base constructor's parameter order, not
    // slot order. For example, the first CustomImageView argument, viewCivAboutDetail, comes from
    // slot 35, because R.id.view_civ_about_detail maps to 35 above.
    super(bindingComponent, root, 1
        , (AppToolBarBinding) bindings[2]
        , (com.belrovio.customviews.CustomImageView) bindings[35]
        , (com.belrovio.customviews.CustomImageView) bindings[18]
        , (com.belrovio.customviews.CustomImageView) bindings[45]
        , (com.belrovio.customviews.CustomImageView) bindings[30]
        , (com.belrovio.customviews.CustomImageView) bindings[11]
        , (com.belrovio.customviews.CustomImageView) bindings[40]
        , (com.belrovio.customviews.CircleImageView) bindings[47]
        , (com.belrovio.customviews.CustomImageView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.belrovio.customviews.CustomTextView) bindings[34]
        , (com.belrovio.customviews.CustomTextView) bindings[17]
        , (com.belrovio.customviews.CustomTextView) bindings[44]
        , (com.belrovio.customviews.CustomTextView) bindings[29]
        , (com.belrovio.customviews.CustomTextView) bindings[21]
        , (com.belrovio.customviews.CustomTextView) bindings[10]
        , (com.belrovio.customviews.CustomTextView) bindings[39]
        , (com.belrovio.customviews.CustomTextView) bindings[7]
        , (com.belrovio.customviews.CustomTextView) bindings[24]
        , (com.belrovio.customviews.CustomTextView) bindings[14]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[46]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[4]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[23]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The layout tag that marked the root for mapping is no longer needed once bindings[] exists,
    // so it is cleared.
    this.mboundView0.setTag(null);
    // toolbarFrame is bindings[1], the FrameLayout holding the include. Its plain tag
    // is cleared just like the root's.
    this.toolbarFrame.setTag(null);
    // Attaches this binding to root, so a lookup of the binding from the root view returns this
    // instance.
    setRootTag(root);
    // Runs after every field is assigned, because invalidateAll() calls into toolbarBinding.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view value reads the flags. The pass therefore only zeroes them and then runs the
      // toolbar binding's pending work through executeBindingsOn().
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            // Returns true as soon as this binding's own flags are set, without asking the
            // toolbar.
            return true;
        }
    }
        // The child is checked outside the synchronized block, so this monitor is not held while
        // the child's hasPendingBindings() runs.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
    // Reached only when neither this binding nor the toolbar binding reports pending work.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is 1 << 1, the bit just above the single local field. Any non-zero value makes
        // hasPendingBindings() return true.
        mDirtyFlags = 0x2L;
    }
    // The child's invalidateAll() runs before requestRebind(), so both bindings carry pending
    // flags by the time requestRebind() is reached.
    toolbarBinding.invalidateAll();
    // requestRebind() schedules the pass instead of running the bindings inline.
    requestRebind();
  }
  /**
   * Although declared last, this is initialised right after super(...) returns and before the
   * constructor body runs. The invalidateAll() call at the end of the constructor then replaces
   * this all-ones value with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
