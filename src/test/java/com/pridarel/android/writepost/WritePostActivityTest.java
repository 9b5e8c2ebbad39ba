/*
 * Covers the post writing screen end to end. The first test writes a new post with three picked
 * photos, started from the feed. The second edits an existing post, hits the media limit and
 * replaces two photos. The third has a blank post refused, then accepted once a camera photo is
 * added. Photos are real PNG files made on the fly, and picker and camera answers are delivered
 * with receiveResult. After the screen finishes, the server's posts table and the feed's adapter
 * are checked, with dialog options picked through NewsFeedFragmentTest's shared helpers.
 */
package com.pridarel.android.writepost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridarel.android.AppTest;
import com.pridarel.android.R;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import javax.imageio.ImageIO;

import app.client.core.model.NewsFeedItem;
import app.newsfeed.NewsFeedFragment;
import app.newsfeed.NewsFeedFragmentTest;
import com.belrovio.ui.activities.TakeImgCameraScreen;

@RunWith(RobolectricTestRunner.class)
public class WritePostActivityTest extends AppTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets a fresh host activity
     * for the feed fragment.
     */
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Before
    public void allowCamera() {
        // What Android 15 grants; it never grants WRITE_EXTERNAL_STORAGE.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A photo as the phone's picker or camera hands it over: a PNG of noise, over 1 MB. */
    static String photo(int width, int height) throws Exception {
        // Random pixels barely compress, so the PNG stays near three bytes a pixel: 640×640 comes
        // to about 1.2 MB, while 64×48 comes to about 9 KB.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Seeded with the width, so a given size always gives the same pixels.
        Random random = new Random(width);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) image.setRGB(x, y, random.nextInt());
        }
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        // Removed only when the JVM exits, not after each test.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    /** The picker's answer: the picked files' paths under the key the screens read. */
    static Intent picked(String... paths) {
        // The paths go as an ArrayList<String> extra, the form getStringArrayListExtra reads back.
        return new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList(paths)));
    }

    /** The text of the app's latest toast. */
    static String toast() {
        // The app's toasts carry their own layout, so the text is read from its ctv_message view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ctv_message)).getText().toString();
    }

    WritePostActivity open(Intent intent) {
        return Robolectric.buildActivity(WritePostActivity.class, intent).setup().get();
    }

    @Test
    public void aPostWithTextAndThreePhotosReachesTheServerAndLeadsTheFeed() throws Exception {
        // A signed-in feed in the host; its photo button opens the choice dialog and then the
        // Matisse picker for a result.
        NewsFeedFragment feed = NewsFeedFragmentTest.startFeed(host, true);
        feed.binding.ctvPhoto.performClick();
        NewsFeedFragmentTest.pickOption(R.string.label_choose_photo);
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        // Three picks of rising size: 640 square, 1400 square and 2000×1500.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, picked(photo(640, 640), photo(1400, 1400), photo(2000, 1500)));

        // The feed answers the pick by starting WritePostActivity, and the screen is built from
        // that intent.
        WritePostActivity screen = open(shadowOf(host).getNextStartedActivity());
        assertEquals(3, screen.mediaAdapter.getItemCount());
        // Tapping the second thumbnail opens the gallery on it: three pages, with current item 1.
        screen.binding.rvMedia.findViewHolderForAdapterPosition(1).itemView.performClick();
        NewsFeedFragmentTest.idle();
        assertEquals(3, screen.photoGallery.getCount());
        assertEquals(1, screen.binding.vpMediaViewer.getCurrentItem());
        screen.binding.layoutPrivacy.performClick();
        NewsFeedFragmentTest.idle();
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing Friends in the privacy popup is saved as permission_type "1", checked below.
        privacy.getContentView().findViewById(R.id.layout_friends).performClick();
        screen.binding.etDescription.setText("Three photos");
        screen.binding.layoutPostActions.postText.performClick();
        waitFor(screen::isFinishing);

        // The last row of posts is the one just made.
        JsonObject post = server.table("posts").get(server.table("posts").size() - 1).getAsJsonObject();
        assertEquals("Three photos", post.get("description").getAsString());
        assertEquals("1", post.get("permission_type").getAsString());
        JsonArray media = post.getAsJsonArray("media");
        assertEquals("640", media.get(0).getAsJsonObject().get("width").getAsString());
        // Each photo keeps its own size: the first one's limits don't carry into the next.
        assertEquals("1400", media.get(1).getAsJsonObject().get("width").getAsString());
        // A photo over the limits, picked into the cache where its compressed copy goes, arrives whole.
        assertEquals(3, media.size());
        // The feed shows the new post as its first row, matched by news_feed_id.
        waitFor(() -> post.get("news_feed_id").getAsString().equals(((NewsFeedItem) feed.adapter.getItemAt(0)).newsFeedId));
    }

    @Test
    public void anEditKeepsThePostsMediaAndChangesItsRow() throws Exception {
        NewsFeedFragment feed = NewsFeedFragmentTest.startFeed(host, true);
        feed.binding.feedList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.civ_three_dots_options).performClick();
        NewsFeedFragmentTest.pickOption(R.string.st_edit_this_post);
        // The edit was started for a result, so its answer can later go back to the feed through
        // onActivityResult.
        WritePostActivity screen = open(shadowOf(host).getNextStartedActivityForResult().intent);
        assertEquals("The garden this spring.", screen.binding.etDescription.getText().toString());

        screen.binding.layoutPostActions.uploadImage.performClick();
        NewsFeedFragmentTest.pickOption(R.string.label_choose_photo);
        // With the media already full the pick is refused, and the error string's "#" is replaced
        // by the limit 3.
        assertEquals(screen.getString(R.string.error_maximum_media).replace("#", "3"), toast());

        // Deleted from the highest position down, so removing 3 does not shift position 2 onto a
        // different row.
        for (int position : new int[]{3, 2}) {
            screen.binding.rvMedia.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_delete).performClick();
            NewsFeedFragmentTest.idle();
        }
        screen.binding.layoutPostActions.uploadImage.performClick();
        NewsFeedFragmentTest.pickOption(R.string.label_choose_photo);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is told how many more photos it may return: one.
        assertEquals(1, pick.getIntExtra(MatisseActivity.EXTRA_MAX, 0));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked(photo(640, 640)));
        // Three media after the new photo is added.
        assertEquals(3, screen.mediaAdapter.getItemCount());

        screen.binding.etDescription.setText("The garden in May.");
        screen.binding.layoutPostActions.postText.performClick();
        waitFor(screen::isFinishing);
        JsonArray media = server.find("posts", "news_feed_id", "4").getAsJsonArray("media");
        assertEquals(3, media.size());
        // The kept seed photo stays first in the saved media.
        assertTrue(media.get(0).getAsJsonObject().get("media_url").getAsString().endsWith("seed-roses.jpg"));

        // The edit screen's result intent is passed to the feed's onActivityResult, after which
        // row 0 shows the new text.
        feed.onActivityResult(10002, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        NewsFeedFragmentTest.idle();
        assertEquals("The garden in May.", ((NewsFeedItem) feed.adapter.getItemAt(0)).content);
    }

    @Test
    public void aBlankPostIsRefusedAndACameraPhotoMakesItWhole() throws Exception {
        signIn(host, "1", "tok-maya");
        WritePostActivity screen = open(new Intent(host, WritePostActivity.class));
        // A new post defaults to the public audience.
        assertEquals(screen.getString(R.string.label_public), screen.binding.tvPrivacy.getText().toString());
        // Whitespace-only text counts as blank, so with no media the post is refused with a toast.
        screen.binding.etDescription.setText("   ");
        screen.binding.layoutPostActions.postText.performClick();
        assertEquals("Sorry! We cannot create blank post!", toast());

        screen.binding.layoutPostActions.uploadImage.performClick();
        NewsFeedFragmentTest.pickOption(R.string.label_take_photo);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TakeImgCameraScreen.class.getName(), camera.getComponent().getClassName());
        // The camera screen answers with a file URI under "uri", the same key the profile photo
        // picker uses.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("uri", Uri.fromFile(new File(photo(64, 48)))));
        assertEquals(1, screen.mediaAdapter.getItemCount());

        // The same blank text now goes through, because a photo is attached.
        screen.binding.layoutPostActions.postText.performClick();
        waitFor(screen::isFinishing);
        JsonObject post = server.table("posts").get(server.table("posts").size() - 1).getAsJsonObject();
        // The camera photo keeps its width of 64.
        assertEquals("64", post.getAsJsonArray("media").get(0).getAsJsonObject().get("width").getAsString());
    }
}
