/*
 * Shows the favorite quotes in a vertical RecyclerView and loads a banner ad into the
 * layAdsAuthors container. onCreate builds the database handler, the list and its adapter, then
 * calls getFavorites(), which refills that shared list from the database and tells the adapter to
 * redraw. getFavorites() reads the static db, imageArry and adapter, so it only works between an
 * onCreate and the onDestroy that clears them; at any other time those fields are null.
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
import com.dorraro.newquotes.Adapter.IQ_FavoritesListAdapter;
import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;
import com.dorraro.newquotes.Model.IQ_Quote;
import com.dorraro.newquotes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the quotes marked as favorites. The database handler, list and adapter are static
 * so getFavorites() can be called without a reference to this activity, while it is open.
 */
public class IQ_FavoritesActivity extends AppCompatActivity
{

    /**
     * Replaced by each new instance in onCreate, and closed and cleared in onDestroy only by the
     * instance whose adapter is still the shared one.
     */
    public static IQ_DataBaseHandler db;
    /**
     * The adapter holds this same list object, so getFavorites() changes what it shows by clearing
     * and refilling it in place.
     */
    public static ArrayList<IQ_Quote> imageArry;
    public static IQ_FavoritesListAdapter adapter;
    LinearLayoutManager mLayoutManager;
    public RecyclerView recyclerView;
    public String Activitytype;


    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iq_activity_final_main);

        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        db = new IQ_DataBaseHandler(this);

        MobileAds.initialize(this);


        recyclerView = findViewById(R.id.recycler_auteurs1);


        imageArry = new ArrayList<IQ_Quote>();
        adapter = new IQ_FavoritesListAdapter(IQ_FavoritesActivity.this, imageArry);

        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);



        // Requires the launching intent to carry extras.
        Activitytype = getIntent().getExtras().getString("mode");


        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layAds = findViewById(R.id.layAdsAuthors);
        layAds.setVisibility(View.VISIBLE);
        layAds.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // Runs last, after the statics above are set.
        getFavorites();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the static fields so they don't keep this finished screen, unless a newer
        // instance has already set them.
        if (adapter == recyclerView.getAdapter()) {
            // Closed before the reference is dropped, so the connection is released rather than
            // just forgotten.
            db.close();
            db = null;
            imageArry = null;
            adapter = null;
        }
    }

    /**
     * Replaces the list contents with the favorites in the order db.getFavorites() returns them;
     * an empty result leaves an empty list. notifyDataSetChanged redraws every row, since no
     * per-item change is tracked.
     */
    public static void getFavorites()
    {
        imageArry.clear();

        List<IQ_Quote> favlist = db.getFavorites();

        for (IQ_Quote cn : favlist)
        {
            imageArry.add(cn);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed()
    {
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the event counts as handled even when it isn't home.
        return true;
    }
}
