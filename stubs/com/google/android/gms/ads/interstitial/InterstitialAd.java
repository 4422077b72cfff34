/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): it serves no ad.
 * A load fails, unless a test's own call to setServeTestAd(true) has made it serve an ad, which
 * shows until the test dismisses it.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static boolean serveTestAd;
    private static InterstitialAd showing;
    private FullScreenContentCallback callback;

    /**
     * For tests only.
     */
    public static void setServeTestAd(boolean serve) {
        serveTestAd = serve;
    }

    /**
     * The ad on screen, or null.
     */
    public static InterstitialAd getShowing() {
        return showing;
    }

    /**
     * Answers at once on the calling thread, unlike the SDK, whose load runs in the background and
     * answers later.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        if (serveTestAd) {
            loadCallback.onAdLoaded(new InterstitialAd());
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Puts nothing on screen, unlike the SDK's full-screen ad; it only records the ad as showing
     * and reports it shown.
     */
    public void show(Activity activity) {
        showing = this;
        callback.onAdShowedFullScreenContent();
    }

    /**
     * The user closes the ad.
     */
    public void dismiss() {
        showing = null;
        callback.onAdDismissedFullScreenContent();
    }
}
