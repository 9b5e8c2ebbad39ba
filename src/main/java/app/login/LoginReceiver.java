/*
 * Handles the login broadcast sent by LoginCallback. The "data" extra is parsed as JSON and kept
 * on the shared LoginSession. Its user_id and login_token are written to the session's
 * preferences, and the JSON text is then passed to the LoginHandler. The session's prefs must
 * already be set when a broadcast arrives.
 */
package app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.CCS.LoginWithWeCards.Controller.Handler.LoginHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the broadcast login data, stores the user id and login token
 * and passes the data on to the login handler.
 **/
public class LoginReceiver extends BroadcastReceiver{

    public final LoginSession session;
    public final LoginHandler handler;

    public LoginReceiver(LoginSession session, LoginHandler handler) {
        this.session = session;
        this.handler = handler;
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // Without a handler the broadcast is ignored completely, so nothing is parsed or
            // stored.
            if (handler != null) {
                SharedPreferences.Editor editor = session.prefs.edit();
                session.userInfo = new JSONObject(intent.getStringExtra("data"));
                // optString returns an empty string for a missing key, so an absent field clears
                // the stored value rather than throwing.
                editor.putString("user_id", session.userInfo.optString("user_id"));
                editor.putString("login_token", session.userInfo.optString("login_token"));
                editor.apply();
                // Credentials are queued with apply before the handler hears about the login.
                handler.loginResult(session.userInfo.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Login With Wecards", "Contact to ");
        }
    }
}
