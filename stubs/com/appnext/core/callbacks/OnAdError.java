// Stand-in for AppNext's OnAdError callback (stubs/).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
