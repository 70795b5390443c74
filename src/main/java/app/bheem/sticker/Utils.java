package app.bheem.sticker;

public final class Utils {
    private Utils() {
    }

    /** Keys of the app's integer preferences. */
    public static final class SharedInt {
        /**
         * Key of the interstitial counter that AdPreferences keeps.
         */
        public static final String ADS = "ADS";

        private SharedInt() {
        }
    }
}
