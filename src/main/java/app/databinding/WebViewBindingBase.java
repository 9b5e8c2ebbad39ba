/*
 * Abstract binding for the web view layout. Its constructor takes the root LinearLayout, the
 * RelativeLayout and the WebView, and keeps the root as rootLayout for WebViewBinding to use.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RelativeLayout layoutRlWebview, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
