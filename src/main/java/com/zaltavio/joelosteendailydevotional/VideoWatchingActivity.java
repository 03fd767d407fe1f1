/*
 * Plays a video. onCreate takes the "videoUrl" extra, parses it to a Uri, attaches a
 * MediaController for on-screen playback controls and starts the VideoView at once, with no wait
 * for a user tap.
 */
package com.zaltavio.joelosteendailydevotional;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the address passed as the "videoUrl" extra.
 */
public class VideoWatchingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watching);

        VideoView videoView = findViewById(R.id.post_video_update);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        videoView.start();
    }
}
