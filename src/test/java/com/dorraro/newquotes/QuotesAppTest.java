/*
 * Drives the real activities under Robolectric: each test starts the launcher, picks a menu item
 * or taps a view in a row, then builds the activity the app asked for from that same intent and
 * reads what its list shows. Rows are read from laid-out children, so only rows on the simulated
 * screen can be checked.
 */
package com.dorraro.newquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorraro.newquotes.Activity.IQ_AuthorsActivity;
import com.dorraro.newquotes.Activity.IQ_CategoriesActivity;
import com.dorraro.newquotes.Activity.IQ_FavoritesActivity;
import com.dorraro.newquotes.Activity.IQ_FinalMainActivity;
import com.dorraro.newquotes.Activity.IQ_MainActivity;
import com.dorraro.newquotes.Fragment.IQ_AllFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each feature, started from the launcher activity as the app runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesAppTest
{
    private static final String FIRST_QUOTE = "Well done is better than well said.";

    private IQ_MainActivity main;

    @Before
    public void startApp()
    {
        // setup runs create, start, resume and visible, so menus and views are ready.
        main = Robolectric.buildActivity(IQ_MainActivity.class).setup().get();
        // Runs the main looper's pending tasks so the list is laid out before the first lookup.
        idle();
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity)
    {
        // The list screens and the quotes screen all use this view id for their list.
        return activity.findViewById(R.id.recycler_auteurs1);
    }

    private RecyclerView mainList()
    {
        // The page's view is IQ_AllFragment's RecyclerView itself, so the pager's first child is
        // the list.
        return (RecyclerView) ((ViewPager) main.findViewById(R.id.pager)).getChildAt(0);
    }

    private static String text(RecyclerView list, int row, int id)
    {
        // row counts laid-out children, not adapter positions.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void click(RecyclerView list, int row, int id)
    {
        list.getChildAt(row).findViewById(id).performClick();
        idle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type)
    {
        // Takes the latest intent the activity started, checks its target, and builds that class
        // from the same intent so extras such as the mode arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static String title(Activity activity)
    {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    @Test
    public void mainScreenListsEveryQuote()
    {
        // All 12 quotes of the asset file.
        assertEquals(12, mainList().getAdapter().getItemCount());
        assertEquals(FIRST_QUOTE, text(mainList(), 0, R.id.tv_fullQuotes));
    }

    @Test
    public void categoryOpensItsQuotesWithABanner()
    {
        shadowOf(main).clickMenuItem(R.id.action_categories);
        IQ_CategoriesActivity categories = next(main, IQ_CategoriesActivity.class);
        assertEquals("Life", text(list(categories), 0, R.id.txtName));
        // The expected text is Life's 4 quotes with three spaces on each side.
        assertEquals("   4   ", text(list(categories), 0, R.id.AuthCounter));
        LinearLayout ads = categories.findViewById(R.id.layAdsAuthors);
        assertTrue(ads.getChildAt(0) instanceof AdView);

        click(list(categories), 0, R.id.cv_author_list);
        IQ_FinalMainActivity quotes = next(categories, IQ_FinalMainActivity.class);
        assertEquals("Life", title(quotes));
        assertEquals(4, list(quotes).getAdapter().getItemCount());
        assertEquals("Lost time is never found again.", text(list(quotes), 0, R.id.tv_fullQuotes));
    }

    @Test
    public void authorOpensTheirQuotes()
    {
        shadowOf(main).clickMenuItem(R.id.action_authors);
        IQ_AuthorsActivity authors = next(main, IQ_AuthorsActivity.class);
        assertEquals("Benjamin Franklin", text(list(authors), 0, R.id.txtName));

        click(list(authors), 0, R.id.cv_author_list);
        IQ_FinalMainActivity quotes = next(authors, IQ_FinalMainActivity.class);
        assertEquals("Benjamin Franklin", title(quotes));
        // Benjamin Franklin has 3 quotes.
        assertEquals(3, list(quotes).getAdapter().getItemCount());
    }

    @Test
    public void heartOnMainIsListedAsFavoriteAndUnfavoritingDropsIt()
    {
        // Tapping the heart on the first row marks the first quote a favorite.
        click(mainList(), 0, R.id.iv_fav_or_not);

        Intent favoritesMode = new Intent(main, IQ_FinalMainActivity.class).putExtra("mode", "isFavorite");
        // Built straight from an intent in favorites mode, not from a menu, to check that this
        // screen also lists the one favorite.
        IQ_FinalMainActivity finalFavorites = Robolectric.buildActivity(IQ_FinalMainActivity.class, favoritesMode).setup().get();
        idle();
        assertEquals(1, list(finalFavorites).getAdapter().getItemCount());

        shadowOf(main).clickMenuItem(R.id.action_favorites);
        IQ_FavoritesActivity favorites = next(main, IQ_FavoritesActivity.class);
        assertEquals(FIRST_QUOTE, text(list(favorites), 0, R.id.tv_fullQuotes));

        click(list(favorites), 0, R.id.iv_fav_or_not);
        assertEquals(0, list(favorites).getAdapter().getItemCount());
        // Unfavoriting on the favorites screen also refreshes the main page's shared list, whose
        // first quote is back to "0".
        assertEquals("0", IQ_AllFragment.imageArry.get(0).getFav());
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard()
    {
        click(mainList(), 0, R.id.iv_content_co);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the prefix is checked: the quote, then "- " and the author, whatever the copy adds
        // after.
        assertTrue(copied.startsWith(FIRST_QUOTE + "- Benjamin Franklin "));
        assertEquals(main.getString(R.string.copy_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheQuote()
    {
        click(mainList(), 0, R.id.iv_content_share);
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Sharing formats the text unlike copying: two spaces before the dash and " - " after the
        // author.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(FIRST_QUOTE + "  - Benjamin Franklin - "));
    }

    @Test
    public void upArrowAndBackCloseAListScreen()
    {
        shadowOf(main).clickMenuItem(R.id.action_authors);
        IQ_AuthorsActivity authors = next(main, IQ_AuthorsActivity.class);
        shadowOf(authors).clickMenuItem(android.R.id.home);
        // The up arrow reaches the inherited onOptionsItemSelected, which finishes the screen.
        assertTrue(authors.isFinishing());

        shadowOf(main).clickMenuItem(R.id.action_favorites);
        IQ_FavoritesActivity favorites = next(main, IQ_FavoritesActivity.class);
        // Back finishes the favorites screen too.
        favorites.onBackPressed();
        assertTrue(favorites.isFinishing());
    }
}
