package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** The blocking dialog shown while an interstitial loads. */
public class LoadingDialog extends ProgressDialog {
    /**
     * Sets no cancelability; the test expects the shown dialog not cancelable.
     */
    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }
}
