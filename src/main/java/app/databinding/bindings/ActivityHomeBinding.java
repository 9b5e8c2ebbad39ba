/*
 * Looks up the home screen's five views plus the root once and hands them out as typed fields. The
 * public constructor has mapBindings fill a six-slot array. The private constructor casts each
 * slot, untags the root, stores this binding on it and marks it dirty. With no includes and no
 * bound data, later calls only set and clear one flag.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pridarel.android.R;

/**
 * Binding of activity_home: the tab pager with its bottom navigation, and the banner viewer with
 * its backdrop and close button above them. Slot 0 is the root; mapBindings finds the other views
 * by their ids in sViewsWithIds.
 */
public class ActivityHomeBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 are read back in the private constructor under the types declared below; a view
    // of another type fails there with ClassCastException.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.bottom_navigation, 2);
    sViewsWithIds.put(R.id.placeholder_res, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.close_button, 5);
  }

  @NonNull
  public final GestureImageView banner;
  @NonNull
  public final BottomNavigationView bottomNavigation;
  @NonNull
  public final CustomImageView closeButton;
  /**
   * Declared as a plain View, so any view type under placeholder_res passes the cast.
   */
  @NonNull
  public final View placeholderRes;
  @NonNull
  public final CustomViewPager viewPager;
  @NonNull
  public final FrameLayout mboundView0;

  public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields; invalidateAll sets 0x1, which is 1 << 0.
    super(bindingComponent, root, 0);
    this.banner = (GestureImageView) bindings[4];
    this.bottomNavigation = (BottomNavigationView) bindings[2];
    this.closeButton = (CustomImageView) bindings[5];
    this.placeholderRes = (View) bindings[3];
    this.viewPager = (CustomViewPager) bindings[1];
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return (ActivityHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flag counts, because there is no contained binding to ask.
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
   * All ones only until the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
