/*
 * Stand-in for Google Mobile Ads' banner, an ad service that is not rebuilt here. It serves no
 * real ads: a loaded banner shows a plain label.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
