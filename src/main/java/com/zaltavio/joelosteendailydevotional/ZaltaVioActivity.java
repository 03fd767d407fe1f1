/*
 * Shows a single static layout and holds no state or behaviour beyond setting that content view.
 */
package com.zaltavio.joelosteendailydevotional;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ZaltaVioActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devo_software);
    }
}
