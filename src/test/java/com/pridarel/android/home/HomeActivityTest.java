/*
 * Tests the home screen, reached the way a launch reaches it. start builds the splash, moves the
 * paused clock on two seconds so its delayed hand-off runs, and builds HomeActivity from the
 * intent the splash started. tab selects a bottom navigation item and runs the looper so the pager
 * follows. The tests cover the four tabs, a post edit result reaching the feed, pressing back
 * twice to exit, and the banner opened from a card photo.
 */
package com.pridarel.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.pridarel.android.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.client.core.event.list.EventsFragment;
import app.client.core.model.NewsFeedItem;
import app.directory.list.DirectoryFragment;
import app.newsfeed.NewsFeedFragment;
import app.profile.ui.MyCardFragment;
import app.profile.ui.ProfileFragment;
import app.ui.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTest {

    /** Home as the app reaches it: from the launcher's splash. */
    HomeActivity start() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // This is 2000 ms of fake time. If the splash waited longer, getNextStartedActivity would
        // return null and the build below would get no intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    void tab(HomeActivity home, int id) {
        home.binding.bottomNavigation.setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startReachesHomeAndTheNavigationMovesBetweenTheFourTabs() {
        HomeActivity home = start();

        assertEquals(4, home.pagerAdapter.getCount());
        assertTrue(home.pagerAdapter.getItem(0) instanceof NewsFeedFragment);
        assertTrue(home.pagerAdapter.getItem(1) instanceof EventsFragment);
        assertTrue(home.pagerAdapter.getItem(2) instanceof DirectoryFragment);
        assertTrue(home.pagerAdapter.getItem(3) instanceof ProfileFragment);
        int[] ids = {R.id.action_home, R.id.action_events, R.id.action_directory, R.id.action_profile};
        // Tabs are visited in the order 2, 1, 3, 0, so each step lands on a different page from
        // the one before.
        for (int page : new int[]{2, 1, 3, 0}) {
            tab(home, ids[page]);
            assertEquals(page, home.binding.viewPager.getCurrentItem());
            assertTrue(home.binding.bottomNavigation.getMenu().getItem(page).isChecked());
            // isAdded shows that the pager attached that tab's fragment once it was shown.
            assertTrue(home.pagerAdapter.getItem(page).isAdded());
        }
    }

    @Test
    public void anEditedPostsResultReachesTheFeedTab() throws Exception {
        HomeActivity home = start();
        NewsFeedFragment feed = (NewsFeedFragment) home.pagerAdapter.getItem(0);
        // items fills when the feed request answers, so the test waits for at least one post.
        waitFor(() -> !feed.items.isEmpty());
        // The edited item starts from the feed's first item, and only its content is changed.
        NewsFeedItem edited = Utils.convert(feed.items.get(0), new NewsFeedItem(), NewsFeedItem.class);
        edited.content = "Edited on the write-post screen.";

        // The result is delivered straight to onActivityResult with request code 10002, carrying
        // the edited item. The test expects the feed row at position 0 to show the new content.
        home.onActivityResult(10002, Activity.RESULT_OK, Utils.putParcelAndList(null, 0, edited, null));

        assertEquals("Edited on the write-post screen.", ((NewsFeedItem) feed.adapter.getItemAt(0)).content);
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        HomeActivity home = start();

        // The first back shows the warning toast and keeps the screen open. The second back, made
        // right away, finishes it.
        home.onBackPressed();
        assertEquals(home.getString(R.string.msg_press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aCardPhotoOpensTheBannerAndItsCloseButtonClosesIt() throws Exception {
        HomeActivity home = start();
        // The user is signed in after home is built but before the profile tab is selected, so the
        // profile's requests carry the signed-in user.
        signIn(home, "1", "tok-maya");
        tab(home, R.id.action_profile);
        ProfileFragment profile = (ProfileFragment) home.pagerAdapter.getItem(3);
        // The test waits until the profile's card pager has at least one page, then idles so that
        // page's fragment gets created.
        waitFor(() -> profile.binding.viewPager.getAdapter() != null && profile.binding.viewPager.getAdapter().getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        MyCardFragment card = (MyCardFragment) ((app.list.ManagedFragmentPagerAdapter) profile.binding.viewPager.getAdapter()).getItem(0);
        // binding is set once the card fragment's view exists.
        waitFor(() -> card.binding != null);

        card.binding.profileImage.performClick();
        // One second of fake time lets the banner's entry run; isLeaving is false while the banner
        // is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.bannerAnimator.isLeaving());
        assertEquals(View.VISIBLE, home.binding.banner.getVisibility());

        home.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the close button, the banner is leaving, and the home screen itself stays open.
        assertTrue(home.bannerAnimator.isLeaving());
        assertFalse(home.isFinishing());
    }
}
