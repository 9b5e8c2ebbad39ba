/*
 * Shows a full-width toast at the top of the screen, with a green or red background drawn over one
 * shared layout. Each colour has its own static ready flag: showing a toast clears it and a
 * Handler sets it again one second later. Further calls for that colour within the second are
 * dropped, while the other colour stays free.
 */
package app.ui.helpers;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.belrovio.customviews.CustomTextView;

import androidx.core.content.ContextCompat;

import com.pridarel.android.R;

public final class ToastUtils {

    public static boolean redToastReady = true;

    public static boolean greenToastReady = true;

    public static void showGreenToast(Activity activity, String message) {
        // An empty message shows nothing and leaves the flag untouched; a null message throws at
        // isEmpty().
        if(!message.isEmpty()){
            if(!greenToastReady){
                return;
            }

            // new Handler() binds to the calling thread's Looper, so these methods must run on a
            // Looper thread such as the main thread, and the flag reset runs on that same thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    greenToastReady = true;
                }
            }, 1000L);

            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with a null parent, since the view is handed to the Toast rather than
            // attached to an existing layout.
            View toastView = inflater.inflate(R.layout.custom_toast_layout, null);
            RelativeLayout toastLayout = toastView.findViewById(R.id.layout_toast);
            CustomTextView text = toastView.findViewById(R.id.ctv_message);
            toastLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.rect_green_toast));
            text.setText(message);

            Toast toast = new Toast(activity);
            toast.setView(toastView);
            // TOP combined with FILL_HORIZONTAL pins the toast to the top edge and stretches it
            // across the full width.
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();

            // Cleared only after show(), so only the reset posted above can let the next green
            // toast through.
            greenToastReady = false;
        }
    }

    public static void showRedToast(Activity activity, String message) {
        if(!message.isEmpty()){
            SpannableStringBuilder biggerText = new SpannableStringBuilder();

            // The same one-second throttle as the green toast, checked only after the
            // empty-message test.
            if(!redToastReady){
                return;
            }

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    redToastReady = true;
                }
            }, 1000L);

            LayoutInflater inflater = activity.getLayoutInflater();
            View toastView = inflater.inflate(R.layout.custom_toast_layout, null);
            RelativeLayout toastLayout = toastView.findViewById(R.id.layout_toast);
            CustomTextView text = toastView.findViewById(R.id.ctv_message);
            toastLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.rect_red_toast));
            text.setText(message);

            Toast toast = new Toast(activity);
            toast.setView(toastView);
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();

            redToastReady = false;
        }
    }
}
