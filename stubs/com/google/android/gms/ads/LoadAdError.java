/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): it serves no ad.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
