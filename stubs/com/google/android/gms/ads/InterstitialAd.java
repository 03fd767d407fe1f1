/*
 * Stand-in for Google Mobile Ads' full-screen ad, an ad service that is not rebuilt here. It
 * serves no real ads: a load completes on the next turn of the main thread, and show opens a
 * plain dialog.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd {

    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** No ads are served, so the unit is not used. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        TextView label = new TextView(context);
        label.setText("Ad");
        Dialog dialog = new Dialog(context);
        dialog.setContentView(label);
        dialog.show();
    }
}
