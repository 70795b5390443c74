// Stand-in for AppNext's OnAdClicked callback (stubs/).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
