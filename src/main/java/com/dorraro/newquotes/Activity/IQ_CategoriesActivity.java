/*
 * Builds a list screen with an up arrow, a database-backed list and a bottom banner, and closes on
 * up or back. onCreate asks the overridable createAdapter for the list's adapter while the handler
 * is open, so a subclass changes what is listed without touching the rest.
 */
package com.dorraro.newquotes.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dorraro.newquotes.Adapter.IQ_CategorisListAdapter;
import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;
import com.dorraro.newquotes.R;

/**
 * Lists the categories with their number of quotes. A tap opens the category's quotes.
 */
public class IQ_CategoriesActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iq_activity_final_main);

        // Used without a null check, so the activity's theme must supply an action bar;
        // getSupportActionBar returns null otherwise.
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_auteurs1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        IQ_DataBaseHandler db = new IQ_DataBaseHandler(this);
        recyclerView.setAdapter(createAdapter(db));
        // Closing here works because the queries behind createAdapter copy every row into an
        // ArrayList and close their cursors before returning; an adapter that read the database
        // later would need it open.
        db.close();

        AdView adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layAds = findViewById(R.id.layAdsAuthors);
        layAds.setVisibility(View.VISIBLE);
        layAds.addView(adView);

        // Requested once the banner is in the layout; the request carries no targeting settings.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The list's adapter; IQ_AuthorsActivity gives its own.
     */
    protected RecyclerView.Adapter<?> createAdapter(IQ_DataBaseHandler db)
    {
        return new IQ_CategorisListAdapter(this, db.getCategories());
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returns true for every item, so items other than home are also reported as handled and
        // the superclass handler never runs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
