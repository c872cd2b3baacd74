// Stand-in for the ads SDK's AdView (the real SDK is not served here): a plain banner that shows,
// as text, whether a request was loaded and where the activity's lifecycle has taken it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    private boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        setText("Ad loaded");
    }

    public void pause() {
        setText(loaded ? "Ad loaded, paused" : "No ad, paused");
    }

    public void resume() {
        setText(loaded ? "Ad loaded" : "No ad");
    }

    public void destroy() {
        loaded = false;
        setText("Ad destroyed");
    }
}
