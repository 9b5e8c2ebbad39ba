/*
 * Handles the login reply for LoginDialog. A successful HTTP reply is read into the dialog's
 * responseData and parsed as JSON. On a "success" status, user_id and login_token are saved and
 * the data object is broadcast to the host app before the dialog closes. Any other outcome shows a
 * message to the user. The progress dialog is dismissed on every path.
 */
package app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.net.parser.LoginResultListener;
import app.net.parser.SharedResponseParser;

import app.ui.helpers.Utils;
import com.CCS.LoginWithWeCards.LoginWithWeCards;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<ResponseBody> {

    public final LoginDialog dialog;

    public LoginCallback(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures show the same generic message as a bad reply; the login dialog stays
        // open so the user can try again.
        Log.e("Login With Wecards", String.valueOf(t.getMessage()));
        Utils.showMessage(dialog.activity, "Any queries/feedback email to info@provider.example");
        if(dialog.progressDialog != null) {
            dialog.progressDialog.dismiss();
        }
    }

    /**
     * Overwrites responseData with just the data object. It then broadcasts that object with the
     * API key as action and LoginReceiver's "data" extra, limited to the host package so only its
     * receivers get it, and finally closes the login dialog.
     */
    private void broadcastResult(String data, String message) {
        dialog.responseData = data;
        // Just to hide the dialog and send intent together
        Intent intent = new Intent();
        intent.setAction(LoginWithWeCards.API_KEY);
        intent.setPackage(dialog.activity.getPackageName());
        intent.putExtra("data", data);
        dialog.activity.sendBroadcast(intent);
        dialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // The parser closes the body, so responseData is the only copy of the reply text.
            dialog.responseData = dialog.responseParser.parse(response);
            Activity activity = dialog.activity;
            LoginResultListener listener = this::broadcastResult;
            // The cast holds because LoginDialog.onCreate always installs a SharedResponseParser.
            SharedResponseParser parser = (SharedResponseParser) dialog.responseParser;
            try {
                if (parser.prefs == null) {
                    // Preferences are fetched once and then kept on the parser for later replies.
                    parser.prefs = activity.getSharedPreferences("PREFS_PRIVATE", Context.MODE_PRIVATE);
                }
                // Expected shape:
                // {"result":{"status":...,"message":...,"data":{"user_id":...,"login_token":...}}}.
                JSONObject result = new JSONObject(dialog.responseData).optJSONObject("result");
                String message = result.optString("message");
                // The status is compared ignoring case, so "SUCCESS" also passes.
                // getJSONObject("data") throws when data is missing, which ends in the catch
                // below.
                if (result.optString("status").equalsIgnoreCase("success")) {
                    SharedPreferences.Editor editor = parser.prefs.edit();
                    editor.putString("user_id", result.getJSONObject("data").optString("user_id"));
                    editor.putString("login_token", result.getJSONObject("data").optString("login_token"));
                    editor.apply();
                    // The broadcast goes out only after the credentials are queued with apply.
                    listener.onResult(result.getJSONObject("data").toString(), message);
                } else {
                    // A non-success status shows the server's own message, and the dialog stays
                    // open.
                    Utils.showMessage(activity, message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utils.showMessage(activity, "Any queries/feedback email to info@provider.example");
            }
        } else {
            Utils.showMessage(
                    dialog.activity,
                    "Any queries/feedback email to info@provider.example"
            );
        }

        // Dismiss ProgressDialog
        if(dialog.progressDialog != null) {
            // Runs after every branch, including the JSON error path, so the spinner never
            // outlives the request.
            dialog.progressDialog.dismiss();
        }
    }
}
