/*
 * Data binding for the photo viewer, with no variables. mapBindings fills a four-slot array from
 * the view tree: slot 0 is the FrameLayout root and slots 1 to 3 are the ids in sViewsWithIds. The
 * private constructor casts each slot into its public field. Dirty flags start set, invalidateAll
 * keeps only 0x1, and executeBindings clears them without touching any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;

/**
 * Binding of layout_gesture, the full-screen photo viewer: backdrop, zoomable image and close
 * button in one container. Slot 0 is the root; mapBindings finds the other views by their ids in
 * sViewsWithIds.
 */
public class LayoutGestureBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These numbers are array slots, and the casts below read the same numbers, for example
    // gesture_image at 2 becomes gestureImage.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.gesture_image, 2);
    sViewsWithIds.put(R.id.civ_close, 3);
  }

  @NonNull
  public final View background;
  @NonNull
  public final CustomImageView civClose;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final GestureImageView gestureImage;

  public LayoutGestureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of four covers the root plus three ids; adding an id means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutGestureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.background = (View) bindings[1];
    this.civClose = (CustomImageView) bindings[3];
    this.container = (FrameLayout) bindings[0];
    this.gestureImage = (GestureImageView) bindings[2];
    this.container.setTag(null);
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
