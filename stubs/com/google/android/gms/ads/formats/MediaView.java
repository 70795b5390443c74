// Stand-in for AdMob's native MediaView (stubs/): shows a placeholder once an ad is bound.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

import standin.PlaceholderView;

public class MediaView extends PlaceholderView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
