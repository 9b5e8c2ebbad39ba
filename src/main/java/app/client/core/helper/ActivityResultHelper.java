package app.client.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.CCS.LoginWithWeCards.Controller.Handler.LoginHandler;
import com.CCS.LoginWithWeCards.LoginWithWeCards;
import com.google.gson.Gson;

import app.common.listener.ItemActionListener;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;
import app.ui.models.UserProfile;

/**
 * Actions the screens start and whose outcome comes back to them through a callback.
 */
public final class ActivityResultHelper {

    /**
     * Opens sign-in. Once the user has signed in, they are kept as the app's user and the
     * callback gets "boolean" true with the position and item it was asked for.
     */
    public static void startLogin(Activity activity, int position, Object item, ItemActionListener callback) {
        LoginWithWeCards.login(activity, new LoginHandler() {
            @Override
            public void loginResult(String json) {
                Utils.saveFullName(activity, new Gson().fromJson(json, UserProfile.class), true);
                callback.handleItemAction(null, position, Utils.putFromIntent(new Intent(), true), item);
            }

            @Override
            public void logoutResult(String body) {
            }
        });
    }

    /**
     * Whether the user joined the event: its joined flag is "1".
     */
    public static boolean isJoined(String joined) {
        return Utils.isYesFlag(joined);
    }

    /**
     * Whether the signed-in user checks tickets at the door: their role is "1".
     */
    public static boolean canScanTickets(Context context) {
        return Utils.isLoggedIn(context) && Utils.isYesFlag(PrefsHelper.getString2(context, "role", ""));
    }
}
