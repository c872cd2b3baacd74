// Stand-in for the ads SDK's MobileAds (the real SDK is not served here): there is no ad service
// to start, so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
