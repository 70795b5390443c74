// Stand-in for AppNext's OnAdClosed callback (stubs/).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
