/*
 * Prints the launcher screen as text: it starts IQ_MainActivity, runs pending main-looper work so
 * the list lays out, then writes the title in brackets and the quote of each laid-out row.
 */
package com.dorraro.newquotes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorraro.newquotes.Activity.IQ_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher activity under Robolectric, as the phone would, and prints what its
 * screen shows: the action bar title and the text of each visible row.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start()
    {
        IQ_MainActivity activity = Robolectric.buildActivity(IQ_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Brackets show where the title starts and ends, so an empty title still prints visibly.
        System.out.println("[" + activity.getSupportActionBar().getTitle() + "]");
        ViewPager pager = activity.findViewById(R.id.pager);
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // getChildCount counts only rows laid out on the simulated screen, so this may print fewer
        // than all 12 quotes.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(" - " + ((TextView) row.findViewById(R.id.tv_fullQuotes)).getText());
        }
    }
}
