/*
 * Launches the app: it sets up the ad SDK, starts loading one interstitial, fills the pager with
 * the quote list and routes menu picks to the other screens. The interstitial sits in a static
 * field that onCreate replaces on each launch, so displayInterstitial acts on the latest one and
 * needs onCreate to have run at least once.
 */
package com.dorraro.newquotes.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dorraro.newquotes.Adapter.IQ_TabPagerAdapter;
import com.dorraro.newquotes.R;

/**
 * Launcher screen: a pager whose single page lists every quote, and a menu that opens the
 * categories, the authors and the favorites.
 */
public class IQ_MainActivity extends AppCompatActivity
{
    /**
     * Static so that the list adapters can show it through displayInterstitial().
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iq_activity_main);

        MobileAds.initialize(this);

        // Loading starts at launch so that an ad may be ready by the time displayInterstitial is
        // called; until it is, isLoaded is false and nothing shows.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new IQ_TabPagerAdapter(getSupportFragmentManager(), 1));
    }

    /**
     * Shows the interstitial only once one has loaded.
     */
    public static void displayInterstitial()
    {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_categories) {
            startActivity(new Intent(this, IQ_CategoriesActivity.class));
        } else if (id == R.id.action_authors) {
            startActivity(new Intent(this, IQ_AuthorsActivity.class));
        } else if (id == R.id.action_favorites) {
            Intent i = new Intent(this, IQ_FavoritesActivity.class);
            // The mode extra is put here for the favorites screen to read; this class never reads
            // it.
            i.putExtra("mode", "isFavorite");
            startActivity(i);
        } else {
            // Items this menu does not handle go to the superclass; handled ones return true to
            // stop further processing.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
