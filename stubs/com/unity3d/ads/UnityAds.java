// Stand-in for Unity Ads (stubs/): initialize with a game id makes it ready; show() puts up a placeholder.
package com.unity3d.ads;

import android.app.Activity;

import standin.PlaceholderView;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    private static final String PLACEMENT = "video";
    private static IUnityAdsListener listener;
    private static boolean ready;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        ready = gameId != null && !gameId.isEmpty();
        if (ready) {
            listener.onUnityAdsReady(PLACEMENT);
        } else {
            listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "no game id");
        }
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        PlaceholderView.showFullScreen(activity, PlaceholderView.UNITY, "Unity test ad");
        listener.onUnityAdsStart(PLACEMENT);
        // Finish comes at once, always COMPLETED; Unity Ads waits for the ad to close.
        listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
    }

    /** Test-only: back to the state before initialize. */
    public static void resetForTests() {
        listener = null;
        ready = false;
    }
}
