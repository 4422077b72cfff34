/*
 * Static display helpers that read the context's display metrics on every call, plus one that
 * inserts a standard banner ad into a container.
 */
package com.selrodex.christmasgridphotocollage.other;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DisplayUtil {

    public static int getDisplayWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.625 is 10.5
        // + 0.5, so 11 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Puts a banner into the container and asks for an ad.
     */
    public static void loadBanner2(Activity activity, FrameLayout container) {
        // A new AdView is made on each call; its size is set before it joins the container and
        // before the request goes out.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
