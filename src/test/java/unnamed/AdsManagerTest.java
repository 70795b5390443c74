/*
 * Robolectric tests for AdsManager's banner, native and interstitial loads, run against stub ad
 * classes. Two static switches, AdRequest.noFillForTests and AppnextError.noAdsForTests, make each
 * network fill or fail. Results arrive only once idle() drains the main looper, so each test calls
 * an AdsManager method, idles, and then checks the layout, the dialogs or the started intent.
 * Layouts start with one old TextView, which shows whether a failed load leaves the layout alone.
 * The switches, the Unity state, the ADS preference and AdsManager.interstitialAd are static and
 * outlive a test, so resetStaticState clears them after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.bheem.sticker.R;
import app.bheem.sticker.Utils.SharedInt;

import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private Activity activity;
    /**
     * The tests compare this intent with assertSame, which proves the started intent is the one
     * passed in and not a copy.
     */
    private final Intent next = new Intent(Intent.ACTION_VIEW);

    @Before
    public void setUp() {
        // A fresh plain Activity for each test hosts the layouts; setup() takes it through create,
        // start and resume.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs after every test, pass or fail. Without it, a switch left true would make every later
     * load fail, and a leftover ADS value would change which network the next interstitial test
     * starts on.
     */
    @After
    public void resetStaticState() {
        AdRequest.noFillForTests = false;
        AppnextError.noAdsForTests = false;
        UnityAds.resetForTests();
        // 0 is also what an unset key reads, so the next test starts on the same branch as an app
        // that has never shown an ad.
        AdPreferences.set(SharedInt.ADS, 0);
        // Without this, the AdMob interstitial from an earlier test would still be there, and the
        // assertNull in the alternation test would fail.
        AdsManager.interstitialAd = null;
    }

    @Test
    public void exampleActivityShowsBannerAndNativeAdAndNextStartsTheScreen() {
        // onCreate calls initUnityAds, loadBanner and loadNativeAd, so nothing shows until the
        // looper is idled.
        ExampleActivity example = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        idle();
        assertTrue(example.bannerLayout.getChildAt(0) instanceof AdView);
        assertTrue(example.nativeLayout.getChildAt(0) instanceof UnifiedNativeAdView);

        example.nextButton.performClick();
        idle();
        // The click calls showInterstitialThenStart with an intent for ExampleActivity, and the
        // screen starts only after the ad step runs on the looper.
        assertEquals(ExampleActivity.class.getName(),
                shadowOf(example).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadAdmobBannerFillsFallsBackToAppnextAndKeepsLayoutWhenBothFail() {
        LinearLayout layout = layoutHoldingOldView();
        AdsManager.loadAdmobBanner(activity, layout);
        // Before idling, the old TextView is still the only child, so the layout is not cleared
        // before a load succeeds.
        assertEquals(1, layout.getChildCount());
        idle();
        assertOnlyBanner(layout, AdView.class, 100);

        AdRequest.noFillForTests = true;
        layout = layoutHoldingOldView();
        AdsManager.loadAdmobBanner(activity, layout);
        idle();
        assertOnlyBanner(layout, BannerView.class, 100);

        // noFillForTests is still true from the round above, so both networks now fail.
        AppnextError.noAdsForTests = true;
        layout = layoutHoldingOldView();
        View old = layout.getChildAt(0);
        AdsManager.loadAdmobBanner(activity, layout);
        idle();
        assertKeeps(layout, old);
    }

    @Test
    public void loadBannerUsesTheBannerSizeForBothNetworks() {
        LinearLayout layout = layoutHoldingOldView();
        AdsManager.loadBanner(activity, layout);
        idle();
        // 50 dp is the plain banner size; loadAdmobBanner above gives 100.
        assertOnlyBanner(layout, AdView.class, 50);

        AdRequest.noFillForTests = true;
        // The same layout is reused, and it now holds the AdMob banner. The AppNext banner
        // replaces it, so there is still one child and not two.
        AdsManager.loadBanner(activity, layout);
        idle();
        assertOnlyBanner(layout, BannerView.class, 50);

        AppnextError.noAdsForTests = true;
        // The AppNext banner from the round above, which a double failure must keep.
        View shown = layout.getChildAt(0);
        AdsManager.loadBanner(activity, layout);
        idle();
        assertKeeps(layout, shown);
    }

    @Test
    public void loadNativeAdBindsTheAdmobAdAndHidesTheAssetsItLacks() {
        LinearLayout layout = layoutHoldingOldView();
        AdsManager.loadNativeAd(activity, layout);
        idle();

        assertEquals(1, layout.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) layout.getChildAt(0);
        // Every instance returns the same fixed values, so a fresh one gives the values the served
        // ad carries.
        UnifiedNativeAd served = new UnifiedNativeAd();
        assertEquals(served.getHeadline(), text(adView, R.id.ad_headline));
        assertEquals(served.getBody(), text(adView, R.id.ad_body));
        assertEquals(served.getCallToAction(), text(adView, R.id.ad_call_to_action));
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        assertNotNull(icon.getDrawable());
        assertEquals(View.VISIBLE, icon.getVisibility());
        RatingBar stars = adView.findViewById(R.id.ad_stars);
        // A delta of 0 works because 4.5 is exact as a float.
        assertEquals(served.getStarRating().floatValue(), stars.getRating(), 0f);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_advertiser).getVisibility());
        assertNotNull("setNativeAd binds the media view", adView.findViewById(R.id.ad_media).getBackground());
    }

    @Test
    public void loadNativeAdFallsBackToAppnextAndKeepsLayoutWhenBothFail() {
        AdRequest.noFillForTests = true;
        LinearLayout layout = layoutHoldingOldView();
        AdsManager.loadNativeAd(activity, layout);
        idle();
        assertOnlyBoundAppnextNative(layout);

        AppnextError.noAdsForTests = true;
        layout = layoutHoldingOldView();
        View old = layout.getChildAt(0);
        AdsManager.loadNativeAd(activity, layout);
        idle();
        assertKeeps(layout, old);
    }

    @Test
    public void loadAppnextNativeBindsTheAdAndKeepsLayoutOnError() {
        LinearLayout layout = layoutHoldingOldView();
        AdsManager.loadAppnextNative(activity, layout);
        idle();
        assertOnlyBoundAppnextNative(layout);

        AppnextError.noAdsForTests = true;
        layout = layoutHoldingOldView();
        View old = layout.getChildAt(0);
        AdsManager.loadAppnextNative(activity, layout);
        idle();
        assertKeeps(layout, old);
    }

    @Test
    public void showInterstitialThenStartAlternatesNetworksFromAppnextWhenUnset() {
        AdsManager.showInterstitialThenStart(activity, next);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
        assertNull("unset preference takes the AppNext branch", AdsManager.getInterstitialAd());
        // Nothing is started before idling: the intent waits for the load result.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle();
        assertFalse(loading.isShowing());
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        assertAdShownOver(loading);
        assertEquals(1, AdPreferences.get(SharedInt.ADS));

        AdsManager.showInterstitialThenStart(activity, next);
        loading = ShadowDialog.getLatestDialog();
        assertNotNull("preference 1 takes the AdMob branch", AdsManager.getInterstitialAd());
        idle();
        assertFalse(loading.isShowing());
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        // The stub's show() clears the loaded flag, so false here means show() was called.
        assertFalse("the loaded interstitial was shown", AdsManager.getInterstitialAd().isLoaded());
        assertAdShownOver(loading);
        assertEquals(2, AdPreferences.get(SharedInt.ADS));
    }

    @Test
    public void interstitialFailureStartsTheIntentAndShowsUnityOnlyAfterInitUnityAds() {
        AdRequest.noFillForTests = true;
        AppnextError.noAdsForTests = true;
        AdPreferences.set(SharedInt.ADS, 1);
        AdsManager.showInterstitialThenStart(activity, next);
        Dialog loading = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(loading.isShowing());
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        // The latest dialog is still the dismissed LoadingDialog, so no ad dialog opened.
        assertSame("no Unity ad before initUnityAds", loading, ShadowDialog.getLatestDialog());
        assertEquals(2, AdPreferences.get(SharedInt.ADS));

        // With ADS now at 2 and both switches still failing, the Unity ad shows and ADS ends at 1.
        AdsManager.initUnityAds(activity);
        AdsManager.showInterstitialThenStart(activity, next);
        loading = ShadowDialog.getLatestDialog();
        idle();
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        assertAdShownOver(loading);
        assertEquals(1, AdPreferences.get(SharedInt.ADS));
    }

    @Test
    public void showInterstitialShowsTheAdAndStartsNothing() {
        AdPreferences.set(SharedInt.ADS, 1);
        AdsManager.showInterstitial(activity);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(loading).isCancelable());
        idle();
        assertFalse(loading.isShowing());
        assertFalse(AdsManager.getInterstitialAd().isLoaded());
        assertAdShownOver(loading);
        assertEquals(2, AdPreferences.get(SharedInt.ADS));

        AppnextError.noAdsForTests = true;
        AdsManager.initUnityAds(activity);
        AdsManager.showInterstitial(activity);
        loading = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(loading.isShowing());
        assertAdShownOver(loading);
        assertEquals(1, AdPreferences.get(SharedInt.ADS));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showInterstitialThenStartStartsTheIntentWhenSettingUpThrows() {
        BrokenActivity broken = Robolectric.buildActivity(BrokenActivity.class).setup().get();
        // Set after setup() so that creating the activity can still read its resources.
        broken.broken = true;
        AdsManager.showInterstitialThenStart(broken, next);
        assertSame(next, shadowOf(broken).getNextStartedActivity());
    }

    /** An Activity whose resources fail once the test says so. */
    public static class BrokenActivity extends Activity {
        boolean broken;

        @Override
        public Resources getResources() {
            if (broken) {
                throw new IllegalStateException("resources unavailable");
            }
            return super.getResources();
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where the stub loads report fill or
        // failure.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setContentView attaches the layout to the activity's window before the ad view is added.
     */
    private LinearLayout layoutHoldingOldView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(new TextView(activity));
        activity.setContentView(layout);
        return layout;
    }

    private static void assertKeeps(LinearLayout layout, View old) {
        assertEquals(1, layout.getChildCount());
        assertSame(old, layout.getChildAt(0));
    }

    private void assertOnlyBanner(LinearLayout layout, Class<?> type, int heightDp) {
        assertEquals(1, layout.getChildCount());
        View banner = layout.getChildAt(0);
        assertSame(type, banner.getClass());
        // The raw UNSPECIFIED value lets the banner report its own height. The expected pixels are
        // round(dp × density); for example, 50 dp at density 2 gives 100 px.
        banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(heightDp * density), banner.getMeasuredHeight());
    }

    /** A shown ad dialog stands over the dismissed loading dialog. */
    private static void assertAdShownOver(Dialog loading) {
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest instanceof LoadingDialog);
        assertTrue(latest.isShowing());
        // The ad dialog must have been shown later than the loading dialog, which holds only if
        // the ad opened after the load finished.
        assertTrue(ShadowDialog.getShownDialogs().indexOf(latest) > ShadowDialog.getShownDialogs().indexOf(loading));
    }

    /**
     * The text fields must match the AppNext stub's values. Only the install button and the media
     * view may get click listeners; the icon, title and description must not.
     */
    private void assertOnlyBoundAppnextNative(LinearLayout layout) {
        assertEquals(1, layout.getChildCount());
        NativeAdView adView = (NativeAdView) layout.getChildAt(0);
        assertEquals(R.id.na_view, adView.getId());
        // The description includes the placement id, so this matches only if AdsManager loads with
        // the R.string.AppNext placement.
        NativeAd served = new NativeAd(activity, activity.getString(R.string.AppNext));
        assertEquals(served.getAdTitle(), text(adView, R.id.na_title));
        assertEquals(served.getStoreRating(), text(adView, R.id.rating));
        assertEquals(served.getAdDescription(), text(adView, R.id.description));
        assertEquals(served.getCTAText(), text(adView, R.id.install));
        ImageView icon = adView.findViewById(R.id.na_icon);
        assertNotNull(icon.getDrawable());
        Button install = adView.findViewById(R.id.install);
        assertTrue(install.hasOnClickListeners());
        assertTrue(adView.findViewById(R.id.na_media).hasOnClickListeners());
        assertFalse(icon.hasOnClickListeners());
        assertFalse(adView.findViewById(R.id.na_title).hasOnClickListeners());
        assertFalse(adView.findViewById(R.id.description).hasOnClickListeners());
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the id is not a TextView; Button works because it extends
        // TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
