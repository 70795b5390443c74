// Stand-in for AdMob's InterstitialAd (stubs/): a fill makes it loaded; show() puts up a placeholder.
package com.google.android.gms.ads;

import android.content.Context;

import standin.PlaceholderView;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        PlaceholderView.deliver(!AdRequest.noFillForTests, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing here ever calls onAdClosed or onAdClicked, unlike AdMob, which reports them when the
     * user taps or dismisses the ad.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            PlaceholderView.showFullScreen(context, PlaceholderView.ADMOB, "AdMob test interstitial");
            adListener.onAdOpened();
        }
    }
}
