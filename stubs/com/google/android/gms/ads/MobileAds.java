// Stand-in for Google Mobile Ads, which is not served here: there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
    private MobileAds()
    {
    }

    /**
     * Does nothing here; the library's call starts the SDK.
     */
    public static void initialize(Context context)
    {
    }
}
