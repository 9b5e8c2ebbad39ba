/*
 * Checks the profile tab's cards: the pager of MyCardFragment pages, the QR code each card draws,
 * what the banner viewer receives, the outside links, and the signed-out and card-less states.
 * Host records every image passed to loadBanner, so a test can check what a tap handed on. openTab
 * builds a fresh host, signs in when a user id is given, adds ProfileFragment and marks it
 * visible. cards waits for the pager adapter, forces a layout so the pages are created, and
 * collects them.
 */
package app.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pridarel.android.AppTest;
import com.pridarel.android.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.list.ManagedFragmentPagerAdapter;
import app.ui.listener.ImageTransitionListener;
import app.ui.login.LoginDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends AppTest {

    /** A host with the banner viewer's listener, as HomeActivity is. */
    public static class Host extends FragmentActivity implements ImageTransitionListener {
        /**
         * Holds the images passed to loadBanner in call order; setupSharedElements does nothing
         * because no test checks it.
         */
        final List<Object> banners = new ArrayList<>();

        @Override
        public void setupSharedElements(ImageView... sharedImageViews) {
        }

        @Override
        public void loadBanner(Intent intent, ImageView sharedView, Object image, int placeholderRes, int errorRes) {
            banners.add(image);
        }
    }

    Host host;
    ProfileFragment fragment;

    void openTab(String userId, String loginToken) {
        host = Robolectric.buildActivity(Host.class).setup().get();
        // A null user id opens the tab signed out.
        if (userId != null) signIn(host, userId, loginToken);
        fragment = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
    }

    List<MyCardFragment> cards() throws Exception {
        waitFor(() -> fragment.binding.viewPager.getAdapter() != null);
        ManagedFragmentPagerAdapter adapter = (ManagedFragmentPagerAdapter) fragment.binding.viewPager.getAdapter();
        // Measuring and laying out with fixed bounds gives the pager a size so it can create its
        // pages, and idle then runs the page transactions.
        fragment.binding.viewPager.measure(0, 0);
        fragment.binding.viewPager.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        List<MyCardFragment> cards = new ArrayList<>();
        // Pages are read back in adapter order.
        for (int i = 0; i < adapter.getCount(); i++) cards.add((MyCardFragment) adapter.getItem(i));
        return cards;
    }

    static String decode(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels row by row, with the width as stride, into the single array
        // RGBLuminanceSource takes; decode throws when no QR code is found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void tabListsTheUsersCardsWithTheirQrCodes() throws Exception {
        openTab("1", "tok-maya");
        List<MyCardFragment> cards = cards();

        // The signed-in user has two cards, and the second card's id number must equal the text
        // its QR code decodes to.
        assertEquals(2, cards.size());
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.getVisibility());
        MyCardFragment card = cards.get(1);
        assertEquals("Maya Torres", card.binding.name.getText().toString());
        assertEquals("PR-0502", card.binding.idNumberValue.getText().toString());
        Bitmap qr = ((BitmapDrawable) card.binding.barCodeImage.getDrawable()).getBitmap();
        assertEquals("PR-0502", decode(qr));

        card.binding.barCodeImage.performClick();
        card.binding.profileImage.performClick();
        // The QR tap passes the very bitmap shown on the card to the banner viewer, so the
        // comparison is with that same object.
        assertEquals(qr, host.banners.get(0));
        assertEquals("", host.banners.get(1));

        // Without the WeCards app, "view in WeCards" opens its store page.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Registering an activity for https VIEW intents gives the store link somewhere to
        // resolve, so it is recorded as a started activity.
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("com.example.browser", "Main");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(browser, web);
        card.binding.viewInWeCards.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.CCS.WeCards",
                shadowOf(host).getNextStartedActivity().getDataString());

        // The edit button opens ProfileActivity.
        fragment.binding.editProfileButton.performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestSignsInThenTheCardsShow() throws Exception {
        openTab(null, null);
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        // A guest sees the empty layout without its action button.
        assertEquals(View.GONE, fragment.binding.emptyActionButton.getVisibility());

        fragment.binding.actionButton.performClick();
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        // These are the same steps as LoginDialogTest.submit, for the second seeded user; once
        // signed in, the tab loads that user's single card.
        dialog.countryCodeField.setText("+44");
        dialog.phoneField.setText("7700900");
        dialog.passwordField.setText("secret2");
        dialog.passwordField.requestFocus();
        dialog.signInButton.performClick();

        List<MyCardFragment> cards = cards();
        assertEquals(1, cards.size());
        assertEquals("Omar Haddad", cards.get(0).binding.name.getText().toString());
        assertEquals(View.GONE, fragment.binding.emptyLayout.getVisibility());
    }

    @Test
    public void userWithoutCardsSeesTheEmptyState() throws Exception {
        // Removing card 503 leaves user 2 with no cards.
        server.table("cards").remove(server.find("cards", "card_id", "503"));
        openTab("2", "tok-omar");
        // The action button hiding marks the end of the load, and without cards the pager never
        // gets an adapter.
        waitFor(() -> fragment.binding.actionButton.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.emptyActionButton.getVisibility());
        assertTrue(fragment.binding.viewPager.getAdapter() == null);
    }
}
