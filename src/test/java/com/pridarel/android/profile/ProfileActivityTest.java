/*
 * Exercises the profile screen and its personal information screen. It covers uploading and
 * removing the profile photo through the camera/gallery dialog, log out, the screen each section
 * row starts, saving name and email, and the guest state. Each test signs in user 1 or nobody,
 * builds the activity and clicks its bound views. It then checks the started intents, the users
 * row on the server, and what Utils and PrefsHelper keep on the device.
 */
package com.pridarel.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrovio.ui.activities.ImageSelectActivity;
import com.pridarel.android.AppTest;
import com.pridarel.android.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.imagepicker.CameraGalleryDialogFragment;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;
import app.ui.login.LoginDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends AppTest {

    /**
     * open(false) skips signIn, so the screen comes up in the guest layout the last test checks.
     */
    ProfileActivity open(boolean signedIn) {
        if (signedIn) signIn(org.robolectric.RuntimeEnvironment.getApplication(), "1", "tok-maya");
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    CameraGalleryDialogFragment photoOptions(ProfileActivity activity) {
        activity.binding.viewCivProfilePhoto.performClick();
        // Showing a DialogFragment commits its transaction later; executing pending transactions
        // lets findFragmentByTag see it.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (CameraGalleryDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CameraGalleryDialogFragment.class.getSimpleName());
    }

    String serverPhoto() {
        // User 1's photo path on the server; an empty string once the photo is removed.
        return server.find("users", "user_id", "1").get("photo").getAsString();
    }

    @Test
    public void photoUploadsThenIsRemoved() throws Exception {
        ProfileActivity activity = open(true);
        CameraGalleryDialogFragment dialog = photoOptions(activity);
        // No photo yet, so the dialog offers no delete.
        assertEquals(View.GONE, dialog.binding.deleteButton.getVisibility());

        dialog.binding.optionOneButton.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        // optionOneButton is the gallery choice, and the picker is told so through flag_gallery.
        assertTrue(pick.getBooleanExtra("flag_gallery", false));
        File photo = new File(activity.getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // Hands the picker's answer to the activity as if ImageSelectActivity had returned a file
        // URI under "uri".
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("uri", Uri.fromFile(photo)));
        // The upload is asynchronous; the wait ends only when the server row holds a non-empty
        // path and the device keeps the same one.
        waitFor(() -> !serverPhoto().isEmpty() && serverPhoto().equals(Utils.getPhoto(activity)));

        assertTrue(serverPhoto().endsWith("me.jpg"));
        assertEquals(serverPhoto(), Utils.getPhoto(activity));
        assertTrue(Files.readAllBytes(new File(server.uploads, serverPhoto().replaceAll(".*/", "")).toPath()).length == 4);

        // Reopened after the upload, the dialog now shows delete.
        dialog = photoOptions(activity);
        assertEquals(View.VISIBLE, dialog.binding.deleteButton.getVisibility());
        dialog.binding.deleteButton.performClick();
        // Removal clears the path both on the server and on the device.
        waitFor(() -> serverPhoto().isEmpty() && Utils.getPhoto(activity).isEmpty());
    }

    @Test
    public void logOutForgetsTheUserAndOpensHomeAsAGuest() throws Exception {
        ProfileActivity activity = open(true);
        activity.binding.viewGroupClLogOutSection.performClick();
        // Log out ends with the profile finishing, so that is the wait condition.
        waitFor(activity::isFinishing);

        assertFalse(Utils.isLoggedIn(activity));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes home open on an empty task, with no signed-in screens
        // left under it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void sectionsOpenTheirScreens() {
        ProfileActivity activity = open(true);
        // The security rows are hidden for this user.
        assertEquals(View.GONE, activity.binding.viewGroupClSecurityAll.getVisibility());

        // Each getNextStartedActivity pops only the intent started by the click just before it, so
        // every click is checked on its own.
        activity.binding.viewGroupClSavedSection.performClick();
        assertEquals("com.pridarel.android.SavedItems.SavedItemsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.viewGroupClNotificationsSection.performClick();
        assertEquals("com.pridarel.android.notifications.NotificationsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.viewGroupClPrivacyPolicySection.performClick();
        // The privacy policy is checked by the started intent's data string, the page address, not
        // by a component.
        assertEquals("https://www.provider.example/privacy_policy.php?from=mobile",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.viewGroupClPersonalInfoSection.performClick();
        assertEquals(PersonalInformationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalInformationIsSavedAndKept() throws Exception {
        signIn(org.robolectric.RuntimeEnvironment.getApplication(), "1", "tok-maya");
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        activity.binding.fullNameField.setText("Maya T. Torres");
        activity.binding.emailField.setText("maya.t@example.com");
        // Saving writes the server row, the full name Utils returns and the "email" preference,
        // then finishes the screen.
        activity.binding.saveButton.performClick();
        waitFor(activity::isFinishing);

        assertEquals("Maya T. Torres", server.find("users", "user_id", "1").get("full_name").getAsString());
        assertEquals("Maya T. Torres", Utils.getFullName(activity));
        assertEquals("maya.t@example.com", PrefsHelper.getString(activity, "email", ""));
    }

    @Test
    public void guestIsAskedToSignInForThePhoto() {
        ProfileActivity activity = open(false);
        assertEquals(View.GONE, activity.binding.viewGroupClLogOutSection.getVisibility());
        activity.binding.viewCivProfilePhoto.performClick();
        // A guest tapping the photo gets the sign-in dialog in place of the photo options.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
