/*
 * Lists quotes for one author, one category or the favorites, chosen by the intent's "mode" extra,
 * and loads a banner ad into the layAdsAuthors container. onCreate creates the database handler
 * and the ad, wires the RecyclerView to an adapter over imageArry, then fills imageArry from the
 * query that matches the mode and calls notifyDataSetChanged. The three mode checks are separate
 * ifs on exact strings; a mode matching none leaves the list empty. The list is filled once, in
 * onCreate.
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
import com.dorraro.newquotes.Adapter.IQ_ListAdapter;
import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;
import com.dorraro.newquotes.Model.IQ_Quote;
import com.dorraro.newquotes.R;

import java.util.ArrayList;
import java.util.List;

public class IQ_FinalMainActivity extends AppCompatActivity
{
    /**
     * Per instance here, unlike on the favorites screen; it is used only for the one query in
     * onCreate.
     */
    public IQ_DataBaseHandler db;
    /**
     * Static, but set fresh in each onCreate, so a second open screen of this type replaces the
     * first one's references.
     */
    public static ArrayList<IQ_Quote> imageArry;
    public static IQ_ListAdapter adapter;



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


        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layAds = findViewById(R.id.layAdsAuthors);
        layAds.setVisibility(View.VISIBLE);
        layAds.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);




        // Same layout as the favorites screen, hence the same view ids.
        recyclerView = findViewById(R.id.recycler_auteurs1);


        imageArry = new ArrayList<IQ_Quote>();
        adapter = new IQ_ListAdapter(IQ_FinalMainActivity.this, imageArry);

        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);



        // The list adapters send "isAuthor" with a "name" extra and "isCategory" with a "category"
        // extra; "isFavorite" reads no other extra.
        Activitytype = getIntent().getExtras().getString("mode");




        // Calling equals on Activitytype needs the mode extra to be present. The ifs aren't
        // chained with else, but any one value matches at most one of them.
        if (Activitytype.equals("isCategory"))
        {

            // Clearing first means only this query's results are shown; on a fresh onCreate the
            // list is already empty.
            imageArry.clear();

            final String category = getIntent().getExtras().getString("category");
            ab.setTitle(category);

            // The category name from the intent is both the title set above and the query key.
            List<IQ_Quote> catlist = db.getQuotesByCategory(category);

            for (IQ_Quote cn : catlist)
            {
                imageArry.add(cn);
            }


            // One notify after the loop redraws the whole list at once.
            adapter.notifyDataSetChanged();


        }

        if (Activitytype.equals("isAuthor"))
        {

            imageArry.clear();

            final String author = getIntent().getExtras().getString("name");
            ab.setTitle(author);

            // The author name also set as the title is the key for this query.
            List<IQ_Quote> authorlist = db.getQuotesByAuthor(author);

            for (IQ_Quote cn : authorlist)
            {
                imageArry.add(cn);
            }

            adapter.notifyDataSetChanged();

        }


        // Same query as IQ_FavoritesActivity.getFavorites, but into this screen's own list, and
        // the title is left unchanged.
        if (Activitytype.equals("isFavorite"))
        {
            imageArry.clear();

            List<IQ_Quote> favlist = db.getFavorites();

            for (IQ_Quote cn : favlist)
            {
                imageArry.add(cn);
            }

            adapter.notifyDataSetChanged();

        }





    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The static list and adapter are only read in onCreate; let go of them so they don't keep
        // this finished screen.
        imageArry = null;
        adapter = null;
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
