// Stand-in for AppNext's OnAdOpened callback (stubs/).
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
