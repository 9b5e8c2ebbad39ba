/*
 * Opens LoginDialog through ActivityResultHelper.startLogin and checks field validation, sign-in
 * as a seeded user, server and connection errors, and that a cancelled request's callback is
 * dropped. Each test starts from the dialog that openSignIn shows, with results collecting every
 * intent given to its callback. submit fills the three fields and taps sign in the way a user
 * would.
 */
package app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.client.core.helper.ActivityResultHelper;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest extends AppTest {
    AppCompatActivity activity;
    LoginDialog dialog;
    /**
     * Intents handed to the first startLogin callback; the list stays empty unless that request
     * completes.
     */
    final List<Intent> results = new ArrayList<>();

    @Before
    public void openSignIn() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityResultHelper.startLogin(activity, -1, null, (view, position, intent, extras) -> results.add(intent));
        dialog = (LoginDialog) ShadowDialog.getLatestDialog();
    }

    void submit(String code, String phone, String password) {
        dialog.countryCodeField.setText(code);
        dialog.phoneField.setText(phone);
        dialog.passwordField.setText(password);
        // Focus is moved to the password field before the tap, as after typing a password.
        dialog.passwordField.requestFocus();
        dialog.signInButton.performClick();
    }

    @Test
    public void seededUserSignsInAndTheAskingScreenGoesOn() throws Exception {
        // The country code field starts as "+1".
        assertEquals("+1", dialog.countryCodeField.getText().toString());

        submit("+1", "5550100", "secret1");
        waitFor(() -> !results.isEmpty());

        // The callback intent carries a true flag, the session id, token and full name are stored
        // in preferences, and the dialog closes.
        assertTrue(Utils.getBooleanFlag(results.get(0)));
        assertTrue(Utils.isLoggedIn(activity));
        assertEquals("1", Utils.getUserId(activity));
        assertEquals("tok-maya", Utils.getLoginToken(activity));
        assertEquals("Maya Torres", PrefsHelper.getString(activity, "full_name", ""));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCancelledSignInDoesNotGoOnWithTheNextOne() throws Exception {
        // Cancelling ends the first request, and the second startLogin opens a new dialog in its
        // place.
        dialog.cancelButton.performClick();
        List<Intent> next = new ArrayList<>();
        ActivityResultHelper.startLogin(activity, -1, null, (view, position, intent, extras) -> next.add(intent));
        dialog = (LoginDialog) ShadowDialog.getLatestDialog();

        submit("+1", "5550100", "secret1");
        waitFor(() -> !next.isEmpty());
        // Exactly one delivery goes to the second callback, and the cancelled one gets nothing.
        assertEquals(1, next.size());
        assertTrue(results.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        submit("+1", "5550100", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The server's refusal message is shown as it is, and the dialog stays open for another
        // try.
        assertEquals("Invalid phone number or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.isLoggedIn(activity));
        assertTrue(dialog.isShowing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void anUnreachableServerEndsTheWaitWithAMessage() throws Exception {
        // With the server stopped the request fails to connect, a fixed message is toasted and the
        // progress dialog is dismissed.
        server.stop();
        submit("+1", "5550100", "secret1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Any queries/feedback email to info@provider.example", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.progressDialog.isShowing());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void fieldChecksComeInOrder() {
        // Validation runs synchronously, so each toast is read without waiting. All fields empty
        // gives the general message, a bare "+" counts as a missing country code, and then the
        // phone and the password are checked in that order.
        submit("+", "", "");
        assertEquals(activity.getString(R.string.enterRequiredInformation), ShadowToast.getTextOfLatestToast());
        submit("+", "5550100", "secret1");
        assertEquals(activity.getString(R.string.enterCoutryCode), ShadowToast.getTextOfLatestToast());
        submit("+1", "", "secret1");
        assertEquals(activity.getString(R.string.enterPhoneNumber), ShadowToast.getTextOfLatestToast());
        submit("+1", "5550100", "");
        assertEquals(activity.getString(R.string.enterPassword), ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
    }
}
