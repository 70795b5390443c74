// Stand-in for AdMob's banner view (stubs/): a load fills it with a placeholder of its AdSize.
package com.google.android.gms.ads;

import android.content.Context;

import standin.PlaceholderView;

public class AdView extends PlaceholderView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context, null);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request and ad unit id go unused in this stub; AdMob requests ads for that unit.
     */
    public void loadAd(AdRequest request) {
        deliver(!AdRequest.noFillForTests, () -> {
            showPlaceholder(ADMOB, "AdMob test ad", adSize.width, adSize.height);
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
