// Stand-in for AdMob's UnifiedNativeAd (stubs/): the test ad, with no price, store or advertiser.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import standin.PlaceholderView;

/**
 * Each getter returns a fixed value in this stub; in AdMob they come from the served ad.
 */
public class UnifiedNativeAd {
    private final Image icon = new Image(new ColorDrawable(PlaceholderView.ADMOB));

    public String getHeadline() {
        return "AdMob test ad";
    }

    public String getBody() {
        return "A test native ad served to test devices.";
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return 4.5;
    }

    public String getAdvertiser() {
        return null;
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
