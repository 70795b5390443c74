// Stand-in for AppNext's Interstitial (stubs/): a load serves a test ad; showAd() puts up a placeholder.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

import standin.PlaceholderView;

public class Interstitial {
    private final Context context;
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        PlaceholderView.deliver(!AppnextError.noAdsForTests,
                () -> onAdLoaded.adLoaded(placementId, AppnextAdCreativeType.STATIC),
                () -> onAdError.adError(AppnextError.NO_ADS));
    }

    /**
     * onAdClosed and onAdClicked are stored but never called in this stub, unlike AppNext, which
     * reports them when the user taps or closes the ad.
     */
    public void showAd() {
        PlaceholderView.showFullScreen(context, PlaceholderView.APPNEXT, "AppNext test interstitial");
        onAdOpened.adOpened();
    }

    public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
        this.onAdLoaded = onAdLoaded;
    }

    public void setOnAdOpenedCallback(OnAdOpened onAdOpened) {
        this.onAdOpened = onAdOpened;
    }

    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
        this.onAdClicked = onAdClicked;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }
}
