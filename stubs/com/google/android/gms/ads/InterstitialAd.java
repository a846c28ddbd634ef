// Stand-in for Google Mobile Ads, which is not served here: there is no ad server, so an
// interstitial is never loaded and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    public InterstitialAd(Context context)
    {
    }

    /**
     * Ignored here; the library's InterstitialAd stores the id.
     */
    public void setAdUnitId(String adUnitId)
    {
    }

    public void loadAd(AdRequest request)
    {
    }

    public boolean isLoaded()
    {
        return false;
    }

    public void show()
    {
    }
}
