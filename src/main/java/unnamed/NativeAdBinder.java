/*
 * Binds a loaded AppNext native ad into the views prepared by an AppnextNativeFallback and swaps
 * it into that fallback's layout. It keeps no state of its own beyond the fallback reference.
 */
package unnamed;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

public class NativeAdBinder extends NativeAdListener {

    /**
     * Source of every view and of the target layout. All of them are read when onAdLoaded runs,
     * not at construction.
     */
    public final AppnextNativeFallback fallback;

    public NativeAdBinder(AppnextNativeFallback fallback) {
        this.fallback = fallback;
    }

    @Override
    public void adImpression(NativeAd nativeAd) {
        super.adImpression(nativeAd);
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        super.onAdClicked(ad);
    }

    @Override
    public void onAdLoaded(NativeAd ad, AppnextAdCreativeType creativeType) {
        super.onAdLoaded(ad, creativeType);

        ad.downloadAndDisplayImage(fallback.iconView, ad.getIconURL());
        fallback.titleView.setText(ad.getAdTitle());
        ad.setMediaView(fallback.mediaView);
        fallback.ratingView.setText(ad.getStoreRating());
        fallback.descriptionView.setText(ad.getAdDescription());
        fallback.installButton.setText(ad.getCTAText());

        // Only the install button and media view are made clickable; the list belongs to the
        // fallback and starts empty on each failure.
        fallback.clickableViews.add(fallback.installButton);
        fallback.clickableViews.add(fallback.mediaView);
        ad.registerClickableViews(fallback.clickableViews);
        ad.setNativeAdView(fallback.nativeAdView);

        // Clears the layout first, so the AppNext ad replaces anything shown before.
        fallback.layout.removeAllViews();
        fallback.layout.addView(ad.getNativeAdView());
    }

    @Override
    public void onError(NativeAd ad, AppnextError error) {
        super.onError(ad, error);
        // On error the layout is left unchanged.
    }
}
