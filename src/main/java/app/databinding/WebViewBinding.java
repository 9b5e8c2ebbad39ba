/*
 * Binding for a layout with a LinearLayout root, a RelativeLayout and a WebView. mapBindings fills
 * three slots: the root in 0, layout_rl_webview in 1 and web_view in 2. All three go to
 * WebViewBindingBase, which keeps the root as rootLayout. No variables are bound, so
 * executeBindings() only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

public class WebViewBinding extends WebViewBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_rl_webview, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }

  public long dirtyFlags = -1L;

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (RelativeLayout) bindings[1]
      , (WebView) bindings[2]
    );
    // rootLayout has already been set by the base constructor, so its tag can be cleared here;
    // setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags from -1 to 1 before requestRebind(); hasPendingBindings() reports pending
      // work until executeBindings() zeroes them.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
