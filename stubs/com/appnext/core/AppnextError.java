// Stand-in for AppNext's AppnextError (stubs/): why a load failed.
package com.appnext.core;

public class AppnextError {
    public static final String NO_ADS = "No Ads";

    /** Test-only switch: while true, every AppNext load fails with NO_ADS. */
    public static boolean noAdsForTests;

    private final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
