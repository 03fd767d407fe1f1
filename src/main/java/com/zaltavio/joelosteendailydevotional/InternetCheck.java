/*
 * Shows a static layout with no logic; ListingPostingActivity opens it when it finds no connected
 * network.
 */
package com.zaltavio.joelosteendailydevotional;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class InternetCheck extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_check);


    }
}
