package com.zaltavio.joelosteendailydevotional;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here, Robolectric, as Android would: the publisher's screen posts
 * the built-in devotion, then the launcher lists the posts, and each row is printed.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Robolectric.buildActivity(AddNewPostActivity.class).setup();
        shadowOf(getMainLooper()).idle();

        ListingPostingActivity listing = Robolectric.buildActivity(ListingPostingActivity.class).setup().get();
        RecyclerView list = listing.findViewById(R.id.post_recycler_list);
        TestProcess.layOut(list);

        System.out.println("Rows of the list: " + list.getChildCount());
        for (View row : TestProcess.rows(list)) {
            String description = ((TextView) row.findViewById(R.id.posting_update_devo)).getText().toString();
            System.out.println(((TextView) row.findViewById(R.id.post_username)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.post_time)).getText() + " | "
                    + description.substring(0, Math.min(60, description.length())).replace('\n', ' '));
        }
    }
}
