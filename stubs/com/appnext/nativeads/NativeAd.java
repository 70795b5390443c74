// Stand-in for AppNext's NativeAd (stubs/): a load serves a test ad; there is no network here.
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import java.util.List;

import standin.PlaceholderView;

public class NativeAd {
    private final Context context;
    private final String placementId;
    private NativeAdListener adListener;
    private NativeAdView nativeAdView;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(NativeAdRequest request) {
        PlaceholderView.deliver(!AppnextError.noAdsForTests,
                () -> adListener.onAdLoaded(this, AppnextAdCreativeType.STATIC),
                () -> adListener.onError(this, new AppnextError(AppnextError.NO_ADS)));
    }

    /**
     * This stub returns a fixed name, unlike AppNext, which gives the served ad's icon URL.
     */
    public String getIconURL() {
        return "icon.png";
    }

    /** Nothing is downloaded here: the image view gets a placeholder. */
    public void downloadAndDisplayImage(ImageView imageView, String url) {
        imageView.setImageDrawable(new ColorDrawable(PlaceholderView.APPNEXT));
    }

    public String getAdTitle() {
        return "AppNext test ad";
    }

    public String getStoreRating() {
        return "4.5";
    }

    public String getAdDescription() {
        return "A test native ad for placement " + placementId + ".";
    }

    public String getCTAText() {
        return "Install";
    }

    public void setMediaView(MediaView mediaView) {
        mediaView.showPlaceholder(PlaceholderView.APPNEXT, "AppNext test ad", 0, 0);
    }

    /**
     * Clicks here only notify the listener, whereas AppNext handles the click itself.
     */
    public void registerClickableViews(List<View> views) {
        for (View view : views) {
            view.setOnClickListener(v -> adListener.onAdClicked(this));
        }
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }
}
