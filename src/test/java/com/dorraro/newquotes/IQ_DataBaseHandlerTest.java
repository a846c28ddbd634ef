/*
 * Checks the handler's queries against the 12 quotes of the asset file under Robolectric, then
 * writes a favorite, reads it back through a second handler and clears it.
 */
package com.dorraro.newquotes;

import static org.junit.Assert.assertEquals;

import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;
import com.dorraro.newquotes.Model.IQ_Category;
import com.dorraro.newquotes.Model.IQ_Quote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The queries over the quotes that assets/quotes.txt fills in on first creation.
 */
@RunWith(RobolectricTestRunner.class)
public class IQ_DataBaseHandlerTest
{
    private IQ_DataBaseHandler db;

    @Before
    public void open()
    {
        db = new IQ_DataBaseHandler(RuntimeEnvironment.getApplication());
    }

    @Test
    public void queriesReturnTheirRowsOfTheDataFile()
    {
        List<IQ_Quote> all = db.getAllQuotes();
        // 12 rows in all: by category Life 4, Love 3 and Wisdom 5; by author 3 each for four
        // authors.
        assertEquals(12, all.size());
        assertEquals("Well done is better than well said.", all.get(0).getQuote());
        assertEquals("Benjamin Franklin", all.get(0).getName());
        assertEquals("0", all.get(0).getFav());

        List<IQ_Quote> love = db.getQuotesByCategory("Love");
        assertEquals(3, love.size());
        assertEquals("If you would be loved, love and be lovable.", love.get(0).getQuote());

        List<IQ_Quote> wilde = db.getQuotesByAuthor("Oscar Wilde");
        assertEquals(3, wilde.size());
        assertEquals("Oscar Wilde", wilde.get(2).getName());

        List<IQ_Category> categories = db.getCategories();
        assertEquals(3, categories.size());
        // Categories are sorted by name (Life, Love, Wisdom), so index 2 is Wisdom, with 12 - 4 -
        // 3 = 5 quotes.
        assertEquals("Wisdom", categories.get(2).getName());
        assertEquals(5, categories.get(2).getCount());

        List<IQ_Quote> authors = db.getAuthors();
        assertEquals(4, authors.size());
        // Sorted by name, Confucius comes second, after Benjamin Franklin.
        assertEquals("Confucius", authors.get(1).getName());
        assertEquals(3, authors.get(1).getCount());

        assertEquals(0, db.getFavorites().size());
    }

    @Test
    public void favoriteWrittenByUpdateQuoteLastsAndCanBeUndone()
    {
        IQ_Quote quote = db.getQuotesByAuthor("Mark Twain").get(1);
        quote.setFav("1");
        assertEquals(1, db.updateQuote(quote));
        // Closing and reading through a new handler shows the flag was stored in the database, not
        // only held in the object.
        db.close();

        List<IQ_Quote> favorites = new IQ_DataBaseHandler(RuntimeEnvironment.getApplication()).getFavorites();
        assertEquals(1, favorites.size());
        assertEquals(quote.getQuote(), favorites.get(0).getQuote());

        quote.setFav("0");
        // db was closed above; this call reopens the database.
        db.updateQuote(quote);
        assertEquals(0, db.getFavorites().size());
    }
}
