// Stand-in for AppNext's native MediaView (stubs/): shows a placeholder once an ad is set on it.
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;

import standin.PlaceholderView;

public class MediaView extends PlaceholderView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
