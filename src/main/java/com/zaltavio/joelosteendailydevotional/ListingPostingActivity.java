/*
 * Lists posts from the shared devotion node newest first, with a banner ad and an interstitial ad
 * shown on a timer and on back press. onCreate sets up the reversed list layout, the ads, a
 * one-time network check and a single-thread scheduler. onStart builds a FirebaseUI adapter over
 * the last 200 posts ordered by timestamp; onStop stops the adapter and onDestroy shuts down the
 * scheduler. Each row binds by reading its post node once and picking an image-and-text or a video
 * layout from the children that exist. Taps on a row open ViewPostingActivity with the post key,
 * and taps on a video open VideoWatchingActivity with its URL.
 */
package com.zaltavio.joelosteendailydevotional;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ListingPostingActivity extends AppCompatActivity {

    private RecyclerView myPostList;
    private DatabaseReference postsRef;
    /**
     * Progress text, hidden as soon as any row's post data arrives.
     */
    private TextView loading;
    private FirebaseAuth mAuth;
    private AdView mAdView;
    /**
     * Replaced by a fresh instance on each prepareAd call; the timer and onBackPressed both read
     * whichever instance is current.
     */
    private InterstitialAd mInterstitialAd;
    private TextView NoFriendRequest;
    /**
     * Drives the interstitial timer; onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Replaced on every onStart; onStop calls stopListening on the current one, and the lifecycle
     * always runs onStart before onStop.
     */
    private FirebaseRecyclerAdapter<Postings, PostViewHolder> adapter;

    @SuppressLint({"MissingPermission"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing_posting);
        NoFriendRequest = findViewById(R.id.noreqest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        loading = findViewById(R.id.loading);

        mAuth = FirebaseAuth.getInstance();


        postsRef = FirebaseDatabase.getInstance().getReference().child("Posts").child("Joel Osteen Devotion");


        myPostList = findViewById(R.id.post_recycler_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverse layout and stack-from-end, the adapter's last item (the greatest timestamp,
        // since the query sorts ascending) sits at the top and the list opens scrolled to it.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        myPostList.setLayoutManager(linearLayoutManager);
        myPostList.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The banner ad loads once here and is not reloaded on later onStart calls.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Checked only once, at creation. When offline it opens InternetCheck, but this activity
        // is not finished and setup continues.
        isInternetAvailable();

        // The first interstitial loads before the timer starts, so it has 200 seconds to load
        // before the first tick tries to show it.
        prepareAd();
        // A single-thread scheduler runs the ticks off the main thread; the tick only posts work
        // to the UI thread, because showing and loading ads touch UI objects.
        scheduler = Executors.newSingleThreadScheduledExecutor();


        // shows the interstitial every 200 seconds and loads the next one
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                Log.i("hello", "world");
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", " Interstitial not loaded");
                        }
                        // Called on every tick whether or not an ad was shown, so each tick
                        // discards the current instance and starts loading a new one.
                        prepareAd();
                    }
                });
            }

        }, 200, 200, TimeUnit.SECONDS);

    }

    /**
     * Creates a new interstitial each time rather than reloading the old one; the previous
     * instance is simply dropped.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad_id_video_devo));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Returns nothing; the check acts only through the toast and the InternetCheck screen it
     * opens.
     */
    public void isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(ListingPostingActivity.this, "No Internet Connection , Turn On Mobile Data", Toast.LENGTH_LONG).show();
            Intent registerActivity = new Intent(ListingPostingActivity.this, InternetCheck.class);
            startActivity(registerActivity);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the query listener built in onStart, so no database updates are delivered while
        // the screen is not visible.
        adapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops future ticks; without it the timer would keep posting ad work to this activity
        // after it is destroyed.
        scheduler.shutdown();
    }

    @Override
    public void onStart() {
        super.onStart();

        Calendar myCal = Calendar.getInstance();
        myCal.set(Calendar.HOUR_OF_DAY, 6);
        myCal.set(Calendar.MINUTE, 30);


        // Timestamps are stored as strings, so ordering is lexicographic; for equal-length millis
        // strings that equals numeric order. limitToLast(200) keeps the 200 greatest.
        Query orderByTimestamp = postsRef.orderByChild("timestamp").limitToLast(200);


        FirebaseRecyclerOptions<Postings> options = new FirebaseRecyclerOptions.Builder<Postings>()
                .setQuery(orderByTimestamp, Postings.class)
                .build();

        // A new adapter and listening query are built on every onStart. onStop stops it listening.
        adapter = new FirebaseRecyclerAdapter<Postings, ListingPostingActivity.PostViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull final ListingPostingActivity.PostViewHolder holder, final int position, @NonNull Postings postings) {

                // The post's database key; it is the only thing passed to ViewPostingActivity,
                // which looks the post up by it.
                final String postKey = getRef(position).getKey();

                // Row fields are read once from the post node, not from the Postings object passed
                // in. The listener is then removed, so later changes to this post do not reach the
                // row once it is rebound to another post.
                postsRef.child(postKey).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (snapshot.exists()) {
                            // Runs for each row that binds, but the first one already hides the
                            // text, so later calls change nothing.
                            loading.setVisibility(View.INVISIBLE);


                            if (snapshot.hasChild("userName")) {
                                String fullname = snapshot.child("userName").getValue().toString();
                                holder.usersName.setText(fullname);

                            }
                            if (snapshot.hasChild("date")) {
                                String date = snapshot.child("date").getValue().toString();
                                holder.postTime.setText(date);

                            }


                            // The profile image is only loaded when the post has that child, so a
                            // recycled row can keep the previous post's image.
                            if (snapshot.hasChild("profileImage")) {
                                String image = snapshot.child("profileImage").getValue().toString();
                                Glide.with(ListingPostingActivity.this).load(image).placeholder(R.mipmap.image_post_placeholder).into(holder.userImage);

                            }
                            // Any post with a description gets the image-and-text layout: video
                            // views are hidden, the image view is shown, and four tap targets each
                            // open ViewPostingActivity with postKey.
                            if (snapshot.hasChild("description")) {
                                holder.playVideo.setVisibility(View.GONE);
                                holder.postVideo.setVisibility(View.GONE);
                                holder.usersVideoName.setVisibility(View.GONE);
                                holder.postImage.setVisibility(View.VISIBLE);

                                if (snapshot.hasChild("description")) {
                                    String description = snapshot.child("description").getValue().toString();
                                    holder.usersPost.setText(description);
                                }
                                holder.postImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent clickPostImage = new Intent(ListingPostingActivity.this, ViewPostingActivity.class);
                                        clickPostImage.putExtra("PostKey", postKey);
                                        startActivity(clickPostImage);
                                    }
                                });

                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent clickPost = new Intent(ListingPostingActivity.this, ViewPostingActivity.class);
                                        clickPost.putExtra("PostKey", postKey);
                                        startActivity(clickPost);
                                    }
                                });

                                holder.usersPost.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent clickPost = new Intent(ListingPostingActivity.this, ViewPostingActivity.class);
                                        clickPost.putExtra("PostKey", postKey);
                                        startActivity(clickPost);
                                    }
                                });

                                holder.usersName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent clickPost = new Intent(ListingPostingActivity.this, ViewPostingActivity.class);
                                        clickPost.putExtra("PostKey", postKey);
                                        startActivity(clickPost);
                                    }
                                });

                            } else if (!snapshot.hasChild("postImage") && !snapshot.hasChild("postVideoImage") && snapshot.hasChild("description")) {
                                holder.postVideo.setVisibility(View.GONE);
                                holder.playVideo.setVisibility(View.GONE);
                                holder.usersVideoName.setVisibility(View.GONE);

                                String description = snapshot.child("description").getValue().toString();
                                holder.usersPost.setText(description);

                            }

                            // Checked after the description branch, so a post with both a
                            // description and postVideoImage ends up with the video views shown
                            // and the image hidden.
                            if (snapshot.hasChild("postVideoImage")) {
                                holder.playVideo.setVisibility(View.VISIBLE);
                                holder.postVideo.setVisibility(View.VISIBLE);
                                holder.postImage.setVisibility(View.GONE);

                                final String statusImage = snapshot.child("postVideoImage").getValue().toString();
                                Uri uri = Uri.parse(statusImage);
                                holder.postVideo.setVideoURI(uri);
                                // Keeps the video surface below the window so the rest of the row
                                // stays drawn over it.
                                holder.postVideo.setZOrderOnTop(false);

                                holder.postVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {

                                        // Seeks to 10 * 1000 ms, so the paused preview shows the
                                        // frame 10 seconds into the video.
                                        holder.postVideo.seekTo(10 * 1000);

                                    }
                                });

                                // Opens the full player with the raw video URL string rather than
                                // the post key.
                                holder.postVideo.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {

                                        Intent clickPost = new Intent(ListingPostingActivity.this, VideoWatchingActivity.class);
                                        clickPost.putExtra("videoUrl", statusImage);
                                        startActivity(clickPost);
                                    }
                                });

                            }


                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

            }

            @NonNull
            @Override
            public ListingPostingActivity.PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_posting_layout_devo, parent, false);
                return new ListingPostingActivity.PostViewHolder(view);
            }
        };
        myPostList.setAdapter(adapter);

        // Starts the query; rows appear as data arrives, and each bind then makes its own one-shot
        // read of the post node.
        adapter.startListening();
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if it has loaded; back navigation then proceeds at once
        // either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
        // finish follows super.onBackPressed, so the activity closes even if super has not already
        // finished it.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu_devo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item sends the store link as both subject and text through a chooser. It then
        // falls through to super, like every other item.
        switch (item.getItemId()) {
            case R.id.share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.zaltavio.joelosteendailydevotional&hl=en");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zaltavio.joelosteendailydevotional&hl=en");
                startActivity(Intent.createChooser(shareIntent, "Share Using"));

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-static inner class holding the view references for one row of all_posting_layout_devo;
     * all lookups happen once, when the row is created.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {

        VideoView postVideo;
        ImageButton playVideo;

        CircleImageView userImage;
        TextView postTime, usersName, usersPost, usersVideoName;
        ImageView postImage;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);

            postVideo = itemView.findViewById(R.id.post_video_update);
            playVideo = itemView.findViewById(R.id.play_video);
            userImage = itemView.findViewById(R.id.post_profile_image);
            usersName = itemView.findViewById(R.id.post_username);
            usersVideoName = itemView.findViewById(R.id.video_name_devo);
            postTime = itemView.findViewById(R.id.post_time);
            usersPost = itemView.findViewById(R.id.posting_update_devo);
            postImage = itemView.findViewById(R.id.post_image_update);
        }
    }

}
