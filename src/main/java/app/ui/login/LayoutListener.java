/*
 * One-shot layout listener that records the create-account link's height plus its vertical margins
 * in the dialog's contentHeight.
 */
package app.ui.login;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LoginDialog dialog;

    public LayoutListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        // Get rid of listener as soon as we get value
        dialog.createAccountLink.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // getHeight is only meaningful after layout, hence the listener. For example, a height of
        // 48 px with 8 px top and bottom margins gives 64.
        dialog.contentHeight = dialog.createAccountLink.getHeight();
        // The cast requires the link's layout params to carry margins; other param types would
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialog.createAccountLink.getLayoutParams();
        dialog.contentHeight += (params.topMargin + params.bottomMargin);


    }
}
