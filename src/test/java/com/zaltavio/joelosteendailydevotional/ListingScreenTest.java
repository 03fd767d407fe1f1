/*
 * Robolectric tests of ListingPostingActivity and the screens it opens. Before each test,
 * TestProcess.reset gives it fresh database, storage and quiz singletons. The tests write posts to
 * the shared posts node, start the listing and lay out its RecyclerView so rows exist, then read
 * the row views or the intents the listing started. They cover post order, taps that open a post,
 * video rows, the share menu, the offline path, and the ad banner, interstitial and timer thread.
 */
package com.zaltavio.joelosteendailydevotional;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListingScreenTest {

    /**
     * Runs before every test, so no test sees posts or quiz rows left by an earlier one.
     */
    @Before
    public void newProcess() throws Exception {
        TestProcess.reset();
    }

    /**
     * Builds a post with the four fields the listing binds. The timestamp is a string of
     * milliseconds. Tests add extra keys such as postVideoImage or profileImage to the returned
     * map before writing it.
     */
    private static Map<String, Object> post(String userName, String date, String description, String timestamp) {
        Map<String, Object> post = new HashMap<>();
        post.put("userName", userName);
        post.put("date", date);
        post.put("description", description);
        post.put("timestamp", timestamp);
        return post;
    }

    /**
     * setup() takes the activity through create, start and resume. Without layOut the RecyclerView
     * would have no child views for the test to read.
     */
    private static ListingPostingActivity startListing() {
        ListingPostingActivity listing = Robolectric.buildActivity(ListingPostingActivity.class).setup().get();
        TestProcess.layOut(listing.findViewById(R.id.post_recycler_list));
        return listing;
    }

    /**
     * The id must name a TextView inside the row; any other view type fails the cast.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The timestamps 1700000000000 and 1700000050000 are 50 seconds apart, and the newer post must
     * come first. The newer one also carries a profileImage path to a missing file, which must not
     * stop its row from binding.
     */
    @Test
    public void listsPostsNewestFirstAndHidesLoading() {
        TestProcess.writePost("a", post("Older", "1 May", "first words", "1700000000000"));
        Map<String, Object> newer = post("Newer", "2 May", "second words", "1700000050000");
        newer.put("profileImage", "file:///no/such/profile.png");
        TestProcess.writePost("b", newer);

        ListingPostingActivity listing = startListing();

        List<View> rows = TestProcess.rows(listing.findViewById(R.id.post_recycler_list));
        assertEquals(2, rows.size());
        assertEquals("Newer", text(rows.get(0), R.id.post_username));
        assertEquals("2 May", text(rows.get(0), R.id.post_time));
        assertEquals("second words", text(rows.get(0), R.id.posting_update_devo));
        assertEquals("Older", text(rows.get(1), R.id.post_username));
        assertEquals("1 May", text(rows.get(1), R.id.post_time));
        assertEquals("first words", text(rows.get(1), R.id.posting_update_devo));
        // The loading indicator is expected to be INVISIBLE, not GONE, once posts are shown.
        assertEquals(View.INVISIBLE, listing.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void tappingARowOpensThatPost() {
        TestProcess.writePost("key-1", post("Writer", "3 May", "the post", "1700000000000"));
        ListingPostingActivity listing = startListing();
        View row = TestProcess.rows(listing.findViewById(R.id.post_recycler_list)).get(0);

        // Clicking the row, its image, its text and its name must each start ViewPostingActivity
        // with the same key. opened keeps the last intent so the post screen can be started from
        // it afterwards.
        Intent opened = null;
        for (View target : new View[]{row, row.findViewById(R.id.post_image_update),
                row.findViewById(R.id.posting_update_devo), row.findViewById(R.id.post_username)}) {
            target.performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked on
            // its own.
            opened = shadowOf(listing).getNextStartedActivity();
            assertEquals(ViewPostingActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("key-1", opened.getStringExtra("PostKey"));
        }

        ViewPostingActivity view = Robolectric.buildActivity(ViewPostingActivity.class, opened).setup().get();
        // The post screen reads the database asynchronously. Idling the main looper delivers that
        // read before the views are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("Writer", ((TextView) view.findViewById(R.id.post_username)).getText().toString());
        assertEquals("3 May", ((TextView) view.findViewById(R.id.post_time)).getText().toString());
        assertEquals("the post", ((TextView) view.findViewById(R.id.posting_update_devo)).getText().toString());
    }

    /**
     * A post with postVideoImage must show the video and play views and hide the image view.
     * Tapping the video opens VideoWatchingActivity, whose VideoView must hold the stored address
     * and be in the START state.
     */
    @Test
    public void videoPostShowsItsVideoAndTappingItPlaysIt() {
        Map<String, Object> video = post("Filmer", "4 May", "watch this", "1700000000000");
        video.put("postVideoImage", "https://videos.example/clip.mp4");
        TestProcess.writePost("v", video);
        ListingPostingActivity listing = startListing();
        View row = TestProcess.rows(listing.findViewById(R.id.post_recycler_list)).get(0);

        View postVideo = row.findViewById(R.id.post_video_update);
        assertEquals(View.VISIBLE, postVideo.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.play_video).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.post_image_update).getVisibility());

        postVideo.performClick();
        Intent opened = shadowOf(listing).getNextStartedActivity();
        assertEquals(VideoWatchingActivity.class.getName(), opened.getComponent().getClassName());
        VideoWatchingActivity watching = Robolectric.buildActivity(VideoWatchingActivity.class, opened).setup().get();
        ShadowVideoView player = shadowOf((VideoView) watching.findViewById(R.id.post_video_update));
        assertEquals("https://videos.example/clip.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    /**
     * The share item must wrap a plain-text ACTION_SEND intent in a chooser, with the app's store
     * page address as its text.
     */
    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        ListingPostingActivity listing = startListing();

        shadowOf(listing).clickMenuItem(R.id.share);

        Intent chooser = shadowOf(listing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.zaltavio.joelosteendailydevotional&hl=en",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutNetworkToastsAndOpensInternetCheck() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the listing treats the device as offline from its first start.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ListingPostingActivity listing = startListing();

        // The offline path both shows a toast and starts InternetCheck. InternetCheck's first
        // content child must show the same message.
        assertEquals("No Internet Connection , Turn On Mobile Data", ShadowToast.getTextOfLatestToast());
        Intent opened = shadowOf(listing).getNextStartedActivity();
        assertEquals(InternetCheck.class.getName(), opened.getComponent().getClassName());
        InternetCheck check = Robolectric.buildActivity(InternetCheck.class, opened).setup().get();
        ViewGroup content = check.findViewById(android.R.id.content);
        assertEquals("No Internet Connection , Turn On Mobile Data", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerLoadsAndBackShowsTheLoadedInterstitialThenClosesAndStopsTheAdTimer() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ListingPostingActivity> controller = Robolectric.buildActivity(ListingPostingActivity.class).setup();
        ListingPostingActivity listing = controller.get();
        // Threads that existed before setup are removed, leaving only those started by the
        // activity. The "pool-" prefix is the default name given to executor threads.
        List<Thread> timers = new ArrayList<>(Thread.getAllStackTraces().keySet());
        timers.removeAll(before);
        timers.removeIf(thread -> !thread.getName().startsWith("pool-"));
        assertEquals(1, timers.size());
        assertEquals("Ad", ((AdView) listing.findViewById(R.id.adView)).getText().toString());

        listing.onBackPressed();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(listing.isFinishing());
        // Runs the rest of the lifecycle in order. The timer thread is only expected to stop after
        // destroy.
        controller.pause().stop().destroy();
        timers.get(0).join(5000);
        assertFalse(timers.get(0).isAlive());
    }
}
