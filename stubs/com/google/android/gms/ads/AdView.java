// Stand-in for Google Mobile Ads, which is not served here: an empty banner container. There is
// no ad server, so loadAd never adds an ad and the banner keeps no height.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
    public AdView(Context context)
    {
        super(context);
    }

    /**
     * Ignored here; the library's AdView stores the id for loadAd.
     */
    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdSize(AdSize adSize)
    {
    }

    public void loadAd(AdRequest request)
    {
    }
}
