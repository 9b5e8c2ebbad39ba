/*
 * Shows the given text view while the watched view has focus and hides it with GONE, which frees
 * its layout space, when focus leaves.
 */
package app.ui.helpers;

import android.view.View;

import com.belrovio.customviews.CustomTextView;

public final class FocusVisibilityListener implements View.OnFocusChangeListener
{
    public final CustomTextView view;
    
    public FocusVisibilityListener(CustomTextView view)
    {
        this.view = view;
    }
    
    @Override
    public void onFocusChange(View view, boolean focused)
    {
        this.view.setVisibility(focused ? View.VISIBLE : View.GONE);
    }
}
