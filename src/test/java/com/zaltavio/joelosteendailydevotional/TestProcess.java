package com.zaltavio.joelosteendailydevotional;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the tests share: each starts like a new process, and reads and writes the posts node.
 */
final class TestProcess {

    private TestProcess() {
    }

    /** Drops the per-process singletons, which would otherwise outlive the test's application. */
    static void reset() throws Exception {
        for (Class<?> type : new Class<?>[]{FirebaseDatabase.class, FirebaseStorage.class, QuestionQuizDbHelper.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    static DatabaseReference posts() {
        return FirebaseDatabase.getInstance().getReference().child("Posts").child("Joel Osteen Devotion");
    }

    static void writePost(String key, Map<String, Object> post) {
        posts().child(key).updateChildren(post);
        shadowOf(getMainLooper()).idle();
    }

    static DataSnapshot readPosts() {
        final DataSnapshot[] read = new DataSnapshot[1];
        posts().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(getMainLooper()).idle();
        return read[0];
    }

    /** The rows as they stand on the screen, top first. */
    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        rows.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        return rows;
    }

    /** Lays the view out on a 1080 x 1920 screen, then runs what that posts to the main thread. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(getMainLooper()).idle();
    }
}
