/*
 * Drives RestClient.callApi against the server the tests run with, and checks which callback runs
 * for each outcome, if any does. A Recorder logs every callback as a string, so one assertEquals
 * compares the whole sequence, and an empty list means neither callback ran. Each test builds its
 * request with logout on a JSON body and waits for the asynchronous result where there is one. It
 * then checks the callback list, the stored preferences and the server's token map.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.JsonObject;
import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest extends AppTest {

    /**
     * A success adds "success" and a failure adds "fail " plus the result message, so the list
     * prints as "[fail X]" after exactly one failure.
     */
    static class Recorder implements ApiResponse {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(Result result) {
            calls.add("success");
        }

        @Override
        public void onFail(Result result) {
            calls.add("fail " + result.getMessage());
        }
    }

    @Test
    public void firstCallGetsATokenThenGoesOnSigned() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        signIn(activity, "1", "tok-maya");
        Recorder recorder = new Recorder();

        new RestClient().callApi(activity, recorder,
                RestClient.getInstance().logout(Utils.addUserAndLoginToken(activity, new JsonObject())), false);
        // The call completes asynchronously, so the test polls until some callback is recorded
        // rather than asserting at once.
        waitFor(() -> !recorder.calls.isEmpty());

        assertEquals("[success]", recorder.calls.toString());
        // After a successful call the client has stored a token under auth_token, and the server's
        // token map must link that token to user "1", the id passed to signIn.
        String token = PrefsHelper.getPrivateSharedPref(activity).getString("auth_token", "");
        assertNotNull(server.tokens.get(token));
        assertEquals("1", server.tokens.get(token));
    }

    @Test
    public void refusedCallReachesOnFail() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();

        // There is no sign-in and no user fields in the body, so the server refuses and its
        // message reaches onFail unchanged.
        new RestClient().callApi(activity, recorder, RestClient.getInstance().logout(new JsonObject()), false);
        waitFor(() -> !recorder.calls.isEmpty());

        assertEquals("[fail Please sign in first.]", recorder.calls.toString());
    }

    @Test
    public void invalidTokenLogsOutToTheSplash() throws Exception {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        signIn(activity, "1", "tok-maya");
        // Overwriting the stored token with one the server does not know sends the call down the
        // invalid-token path.
        PrefsHelper.getPrivateEditor(activity).putString("auth_token", "expired").apply();
        Recorder recorder = new Recorder();

        new RestClient().callApi(activity, recorder,
                RestClient.getInstance().logout(Utils.addUserAndLoginToken(activity, new JsonObject())), false);
        // No callback runs in this case, so the wait is on the side effects: a toast and the
        // activity finishing.
        waitFor(() -> ShadowToast.getLatestToast() != null && activity.isFinishing());

        // The invalid token is handled inside the client: neither callback runs, the session and
        // the stored token are cleared, and the splash screen is started again.
        assertEquals("[]", recorder.calls.toString());
        assertFalse(Utils.isLoggedIn(activity));
        assertEquals("", PrefsHelper.getPrivateSharedPref(activity).getString("auth_token", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noNetworkShowsTheRedToastAndSendsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsHelper.getPrivateEditor(activity).putString("auth_token", "any").apply();
        // A null active network makes the client treat the device as offline.
        shadowOf((android.net.ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Recorder recorder = new Recorder();

        new RestClient().callApi(activity, recorder, RestClient.getInstance().logout(new JsonObject()), false);

        // No wait is needed because the offline check happens synchronously inside callApi, which
        // shows a custom toast with its text in ctv_message and sends nothing.
        assertEquals(activity.getString(R.string.error_no_internet),
                ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ctv_message)).getText().toString());
        assertEquals("[]", recorder.calls.toString());
    }
}
