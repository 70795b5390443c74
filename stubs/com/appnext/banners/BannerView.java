// Stand-in for AppNext's BannerView (stubs/): a load fills it with a placeholder of its BannerSize.
package com.appnext.banners;

import android.content.Context;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import standin.PlaceholderView;

public class BannerView extends PlaceholderView {
    private String placementId;
    private BannerSize bannerSize;
    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context, null);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * The request is ignored in this stub, and only AppnextError.noAdsForTests decides the result,
     * unlike AppNext, which fetches a banner.
     */
    public void loadAd(BannerAdRequest request) {
        deliver(!AppnextError.noAdsForTests, () -> {
            showPlaceholder(APPNEXT, "AppNext test ad", bannerSize.width, bannerSize.height);
            bannerListener.onAdLoaded(placementId, AppnextAdCreativeType.STATIC);
        }, () -> bannerListener.onError(new AppnextError(AppnextError.NO_ADS)));
    }
}
