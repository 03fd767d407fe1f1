/*
 * Robolectric tests of AddNewPostActivity, the screen that publishes posts, plus one check of
 * ZaltaVioActivity. Creating the publisher screen writes a built-in devotion under a new key, once
 * per created activity. Posting checks for a network, then for a picked image. It then uploads the
 * image bytes to storage, logs the download URL under "TAG Post Url", writes a post holding that
 * URL and finishes the screen. An image that cannot be read ends in an error toast.
 */
package com.zaltavio.joelosteendailydevotional;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class PublishingScreenTest {

    /**
     * Fresh Firebase and quiz singletons for each test, so the post counts below start from an
     * empty node.
     */
    @Before
    public void newProcess() throws Exception {
        TestProcess.reset();
    }

    @Test
    public void startingPublishesTheBuiltInDevotionOncePerScreenUnderANewKey() {
        ActivityController<AddNewPostActivity> controller = Robolectric.buildActivity(AddNewPostActivity.class).setup();
        AddNewPostActivity first = controller.get();
        shadowOf(getMainLooper()).idle();
        // Brings the same instance back to the front. The single post afterwards shows the
        // devotion is written once, on creation, not on every resume.
        controller.pause().stop().restart().resume();
        shadowOf(getMainLooper()).idle();

        DataSnapshot posts = TestProcess.readPosts();
        assertEquals(1, posts.getChildrenCount());
        DataSnapshot post = posts.getChildren().iterator().next();
        assertEquals("4 October 2022", post.child("date").getValue());
        assertTrue(post.child("description").getValue().toString().startsWith("Topic: “ Boundaries”"));
        assertEquals("Joel Osteen Devotion", post.child("userName").getValue());
        // Reads back as 0L because the database returns whole numbers as Long.
        assertEquals(0L, post.child("postNumber").getValue());
        assertTrue(post.hasChild("timestamp"));
        assertEquals("You posted successfully", ShadowToast.getTextOfLatestToast());
        // Publishing the built-in devotion must leave the screen open.
        assertFalse(first.isFinishing());

        // A second screen adds a second post under a different key, so keys are generated per
        // write rather than fixed.
        Robolectric.buildActivity(AddNewPostActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        Iterator<DataSnapshot> two = TestProcess.readPosts().getChildren().iterator();
        assertNotEquals(two.next().getKey(), two.next().getKey());
        assertFalse(two.hasNext());
    }

    /**
     * Clicks the image button and checks that it asked for any image through ACTION_GET_CONTENT.
     * It then returns RESULT_OK with the given Uri, as a picker would.
     */
    private static void pick(AddNewPostActivity screen, Uri image) {
        screen.findViewById(R.id.imageButton).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    @Test
    public void postingAnImageUploadsItAndResolvesItsDownloadUrl() throws Exception {
        AddNewPostActivity screen = Robolectric.buildActivity(AddNewPostActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline click.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.post_button).performClick();
        assertEquals("No Internet Connection , Turn On Mobile Data", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back but no image picked, posting must only ask for an image.
        screen.findViewById(R.id.post_button).performClick();
        assertEquals("Please Upload Image status....", ShadowToast.getTextOfLatestToast());

        byte[] bytes = {1, 2, 3, 4, 5};
        Uri image = Uri.parse("content://picker.test/images/42");
        // Makes the content resolver serve these five bytes for the picked Uri, so the upload has
        // real content.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(image, () -> new ByteArrayInputStream(bytes));
        ImageView imageView = screen.findViewById(R.id.imageButton);
        Object placeholder = imageView.getDrawable();
        pick(screen, image);
        // The picked image must replace the button's placeholder drawable.
        assertNotEquals(placeholder, imageView.getDrawable());

        ((TextView) screen.findViewById(R.id.input_message_textfield)).setText("my words");
        screen.findViewById(R.id.post_button).performClick();
        // A progress dialog shows while the upload runs. Idling the main looper completes the
        // upload and the write, after which the dialog is dismissed and the screen finishes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        shadowOf(getMainLooper()).idle();

        assertFalse(progress.isShowing());
        assertTrue(screen.isFinishing());
        // The URL is taken from the first log entry with that tag. Its path must end in the
        // storage folder plus the picked Uri's last segment, 42, and opening it must return the
        // same five bytes.
        Uri url = Uri.parse(ShadowLog.getLogsForTag("TAG Post Url").get(0).msg);
        assertTrue(url.getPath(), url.getPath().contains("/Devotion Images/42"));
        try (InputStream stored = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(url)) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
        DataSnapshot imagePost = null;
        // Only the published post has postImage; the built-in devotion written at creation has
        // none.
        for (DataSnapshot post : TestProcess.readPosts().getChildren()) {
            if (post.hasChild("postImage")) {
                imagePost = post;
            }
        }
        assertEquals(url.toString(), imagePost.child("postImage").getValue());
        assertEquals("my words", imagePost.child("description").getValue());
        assertTrue(imagePost.hasChild("timestamp"));
    }

    @Test
    public void anImageThatCannotBeReadToastsTheError() {
        AddNewPostActivity screen = Robolectric.buildActivity(AddNewPostActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // A file Uri with no file behind it. The toast must start with "Error occured." and
        // contain the path.
        pick(screen, Uri.parse("file:///no/such/picture.jpg"));

        screen.findViewById(R.id.post_button).performClick();
        shadowOf(getMainLooper()).idle();

        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Error occured.") && toast.contains("/no/such/picture.jpg"));
    }

    @Test
    public void softwareScreenShowsItsLayout() {
        // The first child of the content view must show the app name string.
        ZaltaVioActivity screen = Robolectric.buildActivity(ZaltaVioActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(screen.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
