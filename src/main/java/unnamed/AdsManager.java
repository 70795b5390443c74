/*
 * Puts ads on screen from three networks: AdMob first, then AppNext, and for interstitials Unity
 * Ads as a last resort. The banner loaders and loadNativeAd each send an AdMob request and, from
 * its failure callback, start an AppNext request for the same LinearLayout. Whichever request
 * succeeds clears the layout and adds its view, so the layout ends up holding one ad. The two
 * interstitial methods read the ADS preference to pick AdMob or AppNext and hold the screen with a
 * non-cancelable LoadingDialog until a callback fires. They then write the other network's value
 * back. The static interstitialAd is shared by both methods and replaced on every AdMob request.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.bheem.sticker.R;
import app.bheem.sticker.Utils.SharedInt;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public class AdsManager {
    /**
     * Shared by showInterstitialThenStart and showInterstitial. Each AdMob-branch call replaces it
     * with a new InterstitialAd, and the onAdLoaded callbacks show whatever it holds at the moment
     * they run.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Returns the current static interstitial, which is null until an AdMob-branch interstitial
     * call has assigned it.
     */
    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Requests an AdMob LARGE_BANNER and, only if that fails, an AppNext banner of the same size.
     * The layout changes only when one of them loads, so if both fail it keeps what it showed
     * before.
     */
    public static void loadAdmobBanner(Activity activity, LinearLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first keeps a single ad in the layout when this method is called again
                // for the same layout.
                layout.removeAllViews();
                layout.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The AppNext banner is built inside the failure callback, so it is requested only
                // after AdMob reports an error. The error code i is not inspected.
                BannerView bannerView = new BannerView(activity);
                bannerView.setPlacementId(activity.getResources().getString(R.string.AppNext));
                bannerView.setBannerSize(BannerSize.LARGE_BANNER);
                bannerView.loadAd(new BannerAdRequest());
                // Only onAdLoaded changes the layout; the other overrides just defer to the base
                // class.
                bannerView.setBannerListener(new BannerListener() {
                    @Override
                    public void adImpression() {
                        super.adImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        super.onAdLoaded(s, appnextAdCreativeType);
                        layout.removeAllViews();
                        layout.addView(bannerView);
                    }

                    @Override
                    public void onError(AppnextError error) {
                        super.onError(error);
                        // An AppNext failure leaves the layout unchanged.
                    }
                });
            }

            // AdMob click, close, leave-application and open events are ignored.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        // The same five test-device ids from string resources are added to every AdMob request in
        // this class, read with getString at each call.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(activity.getString(R.string.POCO));
        builder.addTestDevice(activity.getString(R.string.MOTO_G_PLUSE));
        builder.addTestDevice(activity.getString(R.string.MOTO_E4_PLUSE));
        builder.addTestDevice(activity.getString(R.string.MOTO_C_PLUSE));
        builder.addTestDevice(activity.getString(R.string.VIVO));
        // The request runs asynchronously; the listener above decides which view, if any, reaches
        // the layout.
        adView.loadAd(builder.build());
    }


    /**
     * Requests an AdMob unified native ad and binds it into the ad_unified layout. On failure, the
     * AppnextNativeFallback listener loads an AppNext native ad into the same container instead.
     */
    public static void loadNativeAd(Activity activity, LinearLayout bannerAdView) {
        // The native unit id comes from R.string.admob_native, separate from the banner and
        // interstitial ids.
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.admob_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Inflated with a null parent, so it stays unattached until it is added to
                // bannerAdView at the end.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                // Every asset view is registered on the UnifiedNativeAdView and filled before
                // setNativeAd is called as the last binding step.
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

                // A missing body hides the view with INVISIBLE, which keeps its space in the
                // layout. The call to action, price, store, rating and advertiser follow the same
                // rule.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                // A missing icon uses GONE instead, so the icon takes no space at all.
                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());

                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {

                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }

                // getStarRating returns a Double. It is checked for null first because unboxing it
                // through floatValue for RatingBar.setRating would otherwise throw.
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Called only after all views are filled, so the ad is attached to a fully
                // populated view.
                adView.setNativeAd(nativeAd);

                // Replaces whatever the container held, including an earlier ad from a previous
                // call.
                bannerAdView.removeAllViews();
                bannerAdView.addView(adView);
            }
        });


        // The fallback's onAdFailedToLoad receives AdMob's error and starts the AppNext request;
        // the fallback overrides no other event.
        builder.withAdListener(new AppnextNativeFallback(activity, bannerAdView));

        AdLoader adLoader = builder.build();

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.addTestDevice(activity.getString(R.string.POCO));
        adBuilder.addTestDevice(activity.getString(R.string.MOTO_G_PLUSE));
        adBuilder.addTestDevice(activity.getString(R.string.MOTO_E4_PLUSE));
        adBuilder.addTestDevice(activity.getString(R.string.MOTO_C_PLUSE));
        adBuilder.addTestDevice(activity.getString(R.string.VIVO));
        adLoader.loadAd(adBuilder.build());
    }

    /**
     * Requests an AppNext native ad directly, with no AdMob attempt. It binds the ad into the
     * appnext_native layout in the same way NativeAdBinder does for the fallback.
     */
    public static void loadAppnextNative(Activity activity, LinearLayout bannerAdView) {
        NativeAd nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.AppNext));
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new NativeAdListener() {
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
                // Views are inflated only after the ad has loaded, so a failed request leaves
                // bannerAdView untouched.
                NativeAdView adLayout = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.appnext_native, null);

                // The view found as na_view is passed to setNativeAdView, and getNativeAdView
                // later supplies the view that is added to the container.
                NativeAdView nativeAdView = adLayout.findViewById(R.id.na_view);

                ImageView iconView = adLayout.findViewById(R.id.na_icon);
                TextView titleView = adLayout.findViewById(R.id.na_title);
                com.appnext.nativeads.MediaView mediaView = adLayout.findViewById(R.id.na_media);
                Button installButton = adLayout.findViewById(R.id.install);
                TextView ratingView = adLayout.findViewById(R.id.rating);
                TextView descriptionView = adLayout.findViewById(R.id.description);

                ArrayList<View> clickableViews = new ArrayList<>();

                ad.downloadAndDisplayImage(iconView, ad.getIconURL());
                titleView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                ratingView.setText(ad.getStoreRating());
                descriptionView.setText(ad.getAdDescription());
                installButton.setText(ad.getCTAText());

                // Only the install button and media view are registered as clickable. Taps on the
                // title, icon, rating or description are not passed to the ad.
                clickableViews.add(installButton);
                clickableViews.add(mediaView);
                ad.registerClickableViews(clickableViews);
                ad.setNativeAdView(nativeAdView);
                bannerAdView.removeAllViews();
                bannerAdView.addView(ad.getNativeAdView());
            }

            @Override
            public void onError(NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // On error the layout keeps its previous contents.
            }
        });
        // Same request settings as AppnextNativeFallback, so both AppNext native paths ask for the
        // same kind of ad.
        nativeAd.loadAd(new NativeAdRequest().
                setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).
                setCreativeType(NativeAdRequest.CreativeType.ALL).
                setVideoLength(NativeAdRequest.VideoLength.SHORT).
                setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    // The ADS preference alternates between AdMob (1) and AppNext (2) on each request.
    public static void showInterstitialThenStart(Activity activityContext, Intent intent) {
        // The whole setup runs in one try, so an exception while building either request still
        // ends in startActivity. The callbacks fire later and are outside this try.
        try {
            // Any stored value other than 1 takes the AppNext branch. For example, with 1 stored,
            // AdMob is used and either callback writes 2; the next call then uses AppNext and
            // writes 1.
            if (1 == AdPreferences.get(SharedInt.ADS)) {
                // The dialog cannot be cancelled and is closed only by the load or error
                // callbacks, so the user waits on it until the network answers.
                LoadingDialog dialog = new LoadingDialog(activityContext, "Display Ad...");
                dialog.setCancelable(false);
                dialog.show();
                // A fresh InterstitialAd is made on every call, and the static field is reassigned
                // before the listener is attached and the load starts.
                interstitialAd = new InterstitialAd(activityContext);
                interstitialAd.setAdUnitId(activityContext.getResources().getString(R.string.admob_inter));
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // Any exception from dismiss is swallowed, so the navigation and
                        // preference write that follow still run.
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // The intent starts before the Unity Ads fallback is tried, so navigation
                        // does not depend on any ad being available.
                        activityContext.startActivity(intent);
                        // Unity Ads is shown only when isReady reports true; otherwise the user
                        // simply reaches the new screen.
                        if (UnityAds.isReady()) {
                            UnityAds.show(activityContext);
                        }
                        // A failed AdMob load still writes 2, so the next request goes to AppNext
                        // either way.
                        AdPreferences.set(SharedInt.ADS, 2);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // startActivity comes before show, so the new activity starts whether or
                        // not the interstitial is still loaded.
                        activityContext.startActivity(intent);
                        // Reads the static field rather than the ad that called back, so a newer
                        // request made in the meantime would be the one shown.
                        if (null != AdsManager.getInterstitialAd()) {
                            if (AdsManager.getInterstitialAd().isLoaded()) {
                                AdsManager.getInterstitialAd().show();
                            }
                        }
                        AdPreferences.set(SharedInt.ADS, 2);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
                if (null != interstitialAd) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addTestDevice(activityContext.getString(R.string.POCO));
                    builder.addTestDevice(activityContext.getString(R.string.MOTO_G_PLUSE));
                    builder.addTestDevice(activityContext.getString(R.string.MOTO_E4_PLUSE));
                    builder.addTestDevice(activityContext.getString(R.string.MOTO_C_PLUSE));
                    builder.addTestDevice(activityContext.getString(R.string.VIVO));
                    AdRequest adRequest = builder.build();
                    // From here, navigation relies on onAdLoaded or onAdFailedToLoad; both dismiss
                    // the dialog and start the intent.
                    interstitialAd.loadAd(adRequest);
                }
            } else {
                LoadingDialog dialog = new LoadingDialog(activityContext, "Display Ad...");
                dialog.setCancelable(false);
                dialog.show();
                // Uses the R.string.AppNext placement, the same id as the AppNext banner and
                // native requests.
                Interstitial interstitial = new Interstitial(activityContext, activityContext.getResources().getString(R.string.AppNext));
                interstitial.loadAd();
                // Only the loaded and error callbacks act; the opened, clicked and closed
                // callbacks below are empty.
                interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {


                        }
                        // As in the AdMob branch, the intent starts first and the ad is shown
                        // after it.
                        activityContext.startActivity(intent);
                        interstitial.showAd();
                        // Writing 1 hands the next request back to AdMob.
                        AdPreferences.set(SharedInt.ADS, 1);
                    }
                });

                interstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {
                    }
                });

                interstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {
                    }

                });

                interstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                    }
                });

                interstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        // The error path mirrors onAdFailedToLoad above: dismiss the dialog, start
                        // the intent, try Unity Ads, and still switch the preference.
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {


                        }
                        activityContext.startActivity(intent);
                        if (UnityAds.isReady()) {
                            UnityAds.show(activityContext);
                        }
                        AdPreferences.set(SharedInt.ADS, 1);
                    }
                });
            }
        } catch (Exception e) {
            // A failure while building either request is logged, and the intent is started anyway
            // so navigation is not blocked.
            e.printStackTrace();
            activityContext.startActivity(intent);

        }
    }

    /**
     * Listener passed to UnityAds.initialize; it takes no action on any event.
     */
    public static class UnityAdsListener implements IUnityAdsListener {

        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * Passes the R.string.unity_id game id with a listener that ignores every event. Readiness is
     * therefore learned only by polling UnityAds.isReady, as the interstitial fallbacks do.
     */
    public static void initUnityAds(Activity activity) {
        IUnityAdsListener unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(activity, activity.getResources().getString(R.string.unity_id), unityAdsListener);
    }

    /**
     * Same network choice, dialog, fallback chain and preference switch as
     * showInterstitialThenStart, but no intent is started and a setup exception is only logged.
     */
    public static void showInterstitial(Activity activityContext) {
        try {
            if (1 == AdPreferences.get(SharedInt.ADS)) {
                LoadingDialog dialog = new LoadingDialog(activityContext, "Display Ad...");
                dialog.setCancelable(false);
                dialog.show();
                interstitialAd = new InterstitialAd(activityContext);
                interstitialAd.setAdUnitId(activityContext.getResources().getString(R.string.admob_inter));
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        // With no intent to start, a failed AdMob load ends with the dialog closed
                        // and, if isReady, a Unity Ads ad.
                        if (UnityAds.isReady()) {
                            UnityAds.show(activityContext);
                        }
                        AdPreferences.set(SharedInt.ADS, 2);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        if (null != AdsManager.getInterstitialAd()) {
                            if (AdsManager.getInterstitialAd().isLoaded()) {
                                AdsManager.getInterstitialAd().show();
                            }
                        }
                        // Written after the show attempt, so it is written even when isLoaded was
                        // false.
                        AdPreferences.set(SharedInt.ADS, 2);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
                if (null != interstitialAd) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addTestDevice(activityContext.getString(R.string.POCO));
                    builder.addTestDevice(activityContext.getString(R.string.MOTO_G_PLUSE));
                    builder.addTestDevice(activityContext.getString(R.string.MOTO_E4_PLUSE));
                    builder.addTestDevice(activityContext.getString(R.string.MOTO_C_PLUSE));
                    builder.addTestDevice(activityContext.getString(R.string.VIVO));
                    AdRequest adRequest = builder.build();
                    interstitialAd.loadAd(adRequest);
                }
            } else {
                LoadingDialog dialog = new LoadingDialog(activityContext, "Display Ad...");
                dialog.setCancelable(false);
                dialog.show();
                Interstitial interstitial = new Interstitial(activityContext, activityContext.getResources().getString(R.string.AppNext));
                interstitial.loadAd();
                interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {


                        }
                        interstitial.showAd();
                        // The AppNext branch writes 1 after both a load and an error, like its
                        // counterpart in showInterstitialThenStart.
                        AdPreferences.set(SharedInt.ADS, 1);
                    }
                });

                interstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {
                    }
                });

                interstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {
                    }

                });

                interstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                    }
                });

                interstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {


                        }
                        if (UnityAds.isReady()) {
                            UnityAds.show(activityContext);
                        }
                        AdPreferences.set(SharedInt.ADS, 1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadAdmobBanner, but with the standard BANNER size on both AdMob and the
     * AppNext fallback.
     */
    public static void loadBanner(Activity activity, LinearLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layout.removeAllViews();
                layout.addView(adView);
            }

            // Any AdMob failure starts an AppNext banner for the same layout; if that also fails,
            // onError leaves the layout as it was.
            @Override
            public void onAdFailedToLoad(int i) {
                BannerView bannerView = new BannerView(activity);
                bannerView.setPlacementId(activity.getResources().getString(R.string.AppNext));
                bannerView.setBannerSize(BannerSize.BANNER);
                bannerView.loadAd(new BannerAdRequest());
                bannerView.setBannerListener(new BannerListener() {
                    @Override
                    public void adImpression() {
                        super.adImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        super.onAdLoaded(s, appnextAdCreativeType);
                        layout.removeAllViews();
                        layout.addView(bannerView);
                    }

                    @Override
                    public void onError(AppnextError error) {
                        super.onError(error);
                    }
                });
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(activity.getString(R.string.POCO));
        builder.addTestDevice(activity.getString(R.string.MOTO_G_PLUSE));
        builder.addTestDevice(activity.getString(R.string.MOTO_E4_PLUSE));
        builder.addTestDevice(activity.getString(R.string.MOTO_C_PLUSE));
        builder.addTestDevice(activity.getString(R.string.VIVO));
        adView.loadAd(builder.build());
    }
}
