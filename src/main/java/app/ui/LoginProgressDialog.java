/*
 * Non-cancelable progress dialog that shows a wait message in the app's typeface, with a theme
 * picked by platform version.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import com.pridarel.android.R;
import app.font.FontManager;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;

public class LoginProgressDialog extends ProgressDialog {

    public LoginProgressDialog(Activity context) {
        // Devices above KITKAT (API 19) get AppAlertTheme; API 19 and below get AppAlertTheme19.
        super(context, Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
                        ? R.style.AppAlertTheme
                        : R.style.AppAlertTheme19);
        // Back presses cannot close it; callers dismiss or hide it when the request finishes.
        setCancelable(false);

        SpannableString style = new SpannableString("Please Wait ...");
        // The span runs from 0 to 15, which is the full length of "Please Wait ..."; changing the
        // text needs a matching end index.
        style.setSpan(new CalligraphyTypefaceSpan(FontManager.getInstance().getTypeface(context)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setMessage(style);
    }

}
