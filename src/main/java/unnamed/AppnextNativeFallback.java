/*
 * Acts as the AdMob AdListener for loadNativeAd, and when AdMob reports a failure, starts an
 * AppNext native request. That request's NativeAdBinder listener fills in views held on this
 * object. The public fields are the hand-off between the two classes: onAdFailedToLoad inflates
 * appnext_native and looks up each view, and the binder later writes the ad into them and puts the
 * result into layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bheem.sticker.R;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.List;

// Loads an AppNext native ad into the layout when the AdMob native ad fails to load.
public final class AppnextNativeFallback extends AdListener {
    /**
     * Public and mutable because NativeAdBinder reads them directly. They stay null until
     * onAdFailedToLoad runs, and each failure replaces them with views from a new inflation.
     */
    public NativeAdView adLayout;
    public NativeAdView nativeAdView;
    public ImageView iconView;
    public TextView titleView;
    public MediaView mediaView;
    public TextView ratingView;
    public TextView descriptionView;
    public Button installButton;
    public List<View> clickableViews;
    public final LinearLayout layout;
    public final Activity activity;

    public AppnextNativeFallback(Activity activity, LinearLayout bannerAdView) {
        this.activity = activity;
        this.layout = bannerAdView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is not inspected; any AdMob failure triggers the AppNext request.
        NativeAd nativeAd = new NativeAd(this.activity, this.activity.getResources().getString(R.string.AppNext));
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new NativeAdBinder(this));
        nativeAd.loadAd((new NativeAdRequest()).setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        // The views are inflated after loadAd is issued, so NativeAdBinder.onAdLoaded depends on
        // this method finishing before the ad arrives.
        this.adLayout = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.appnext_native, null);
        this.nativeAdView = this.adLayout.findViewById(R.id.na_view);
        this.iconView = this.adLayout.findViewById(R.id.na_icon);
        this.titleView = this.adLayout.findViewById(R.id.na_title);
        this.mediaView = this.adLayout.findViewById(R.id.na_media);
        this.installButton = this.adLayout.findViewById(R.id.install);
        this.ratingView = this.adLayout.findViewById(R.id.rating);
        this.descriptionView = this.adLayout.findViewById(R.id.description);
        // A new list on every failure, so clickable views from an earlier inflation are not
        // registered again.
        this.clickableViews = new ArrayList<View>();
    }
}
