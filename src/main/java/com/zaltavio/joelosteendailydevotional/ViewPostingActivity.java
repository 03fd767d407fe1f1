/*
 * Shows one post. onCreate binds three text views, takes the "PostKey" extra and reads that child
 * of the posts node once, copying userName, date and description into the views. Each field is set
 * only when the snapshot has it, so a missing field leaves the layout's own text. A cancelled read
 * changes nothing on screen.
 */
package com.zaltavio.joelosteendailydevotional;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows one post, opened from the listing with its database key as the "PostKey" extra.
 */
public class ViewPostingActivity extends AppCompatActivity {

    private TextView usersName, postTime, usersPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_posting);

        usersName = findViewById(R.id.post_username);
        postTime = findViewById(R.id.post_time);
        usersPost = findViewById(R.id.posting_update_devo);

        // ListingPostingActivity puts this key in the intent when a row is tapped, as
        // ListingScreenTest checks.
        String postKey = getIntent().getStringExtra("PostKey");
        // The same posts node that ListingPostingActivity lists and AddNewPostActivity writes.
        FirebaseDatabase.getInstance().getReference().child("Posts").child("Joel Osteen Devotion")
                .child(postKey).addListenerForSingleValueEvent(new ValueEventListener() {
                    // Called once with the post's current value, because the listener is
                    // registered for a single value event; later edits to the post do not refresh
                    // the screen.
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.hasChild("userName")) {
                            // toString gives the stored value as text, so a value stored as a
                            // number would show as its digits.
                            usersName.setText(snapshot.child("userName").getValue().toString());
                        }
                        if (snapshot.hasChild("date")) {
                            postTime.setText(snapshot.child("date").getValue().toString());
                        }
                        if (snapshot.hasChild("description")) {
                            usersPost.setText(snapshot.child("description").getValue().toString());
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }
}
