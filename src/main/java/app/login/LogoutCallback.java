/*
 * Retrofit callback for the logout request. On a successful HTTP status it passes the parsed body
 * to the session's handler and blanks the stored user_id and login_token. Any other status, or a
 * transport failure, is only logged. The progress dialog is hidden on every path.
 */
package app.login;

import android.content.SharedPreferences;
import android.util.Log;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutCallback implements Callback<ResponseBody> {

    public final LoginSession session;

    public LogoutCallback(LoginSession session) {
        this.session = session;
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(response.isSuccessful()) {
            // The parser reads and closes the body, so it is consumed here once; session.handler
            // and session.parser must be non-null.
            session.handler.logoutResult(session.parser.parse(response));
            SharedPreferences.Editor editor = session.prefs.edit();
            // The keys are overwritten with empty strings rather than removed.
            editor.putString("user_id", "");
            editor.putString("login_token", "");
            editor.apply();
        } else {
            Log.e("Login With Wecards", "fail"+response);
        }

        if(session.progressDialog != null) {
            // hide keeps the dialog instance rather than dismissing it.
            session.progressDialog.hide();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("Login With Wecards", String.valueOf(t.getMessage()));

        if(session.progressDialog != null) {
            session.progressDialog.hide();
        }
    }
}
