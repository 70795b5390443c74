package unnamed;

import com.google.android.gms.ads.AdListener;

/** The AdMob listener that this library's listeners subclass; each overrides only what it needs. */
public class AdListenerStub extends AdListener {
}
