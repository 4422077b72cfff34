/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): it serves no ad.
 * The banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Does nothing here, unlike the SDK's AdView, which requests and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
