package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The library's example, as an app's screen would call it: a banner and a native ad on screen, and
 * a button that shows an interstitial before the next screen starts.
 */
public class ExampleActivity extends Activity {
    LinearLayout bannerLayout;
    LinearLayout nativeLayout;
    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        bannerLayout = new LinearLayout(this);
        nativeLayout = new LinearLayout(this);
        nextButton = new Button(this);
        nextButton.setText("Next");
        // Each click builds a new intent for this same screen, so the flow can repeat.
        nextButton.setOnClickListener(v ->
                AdsManager.showInterstitialThenStart(this, new Intent(this, ExampleActivity.class)));
        screen.addView(bannerLayout);
        screen.addView(nativeLayout);
        screen.addView(nextButton);
        setContentView(screen);

        // Called before any load so a Unity ad can cover when both networks fail later.
        AdsManager.initUnityAds(this);
        AdsManager.loadBanner(this, bannerLayout);
        AdsManager.loadNativeAd(this, nativeLayout);
    }
}
