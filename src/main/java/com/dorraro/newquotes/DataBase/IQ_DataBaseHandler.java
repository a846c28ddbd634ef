/*
 * Keeps every quote in one SQLite table, built and filled from a pipe-separated asset file the
 * first time the database is opened. All list queries go through getQuotes or countBy and copy
 * their rows into ArrayLists, closing each cursor first, so callers may close the handler once
 * they hold the list. updateQuote is the only write and changes just the favorite flag.
 */
package com.dorraro.newquotes.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorraro.newquotes.Model.IQ_Category;
import com.dorraro.newquotes.Model.IQ_Quote;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One table of quotes, filled on first creation from assets/quotes.txt, whose lines read
 * "category|author|quote".
 */
public class IQ_DataBaseHandler extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "quotes.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_QUOTES = "quotes";
    /**
     * This order fixes the cursor indices getQuotes reads: 0 id, 1 quote, 2 author, 3 fav.
     */
    private static final String QUOTE_COLUMNS = "id, quote, author, fav";

    private final Context context;

    public IQ_DataBaseHandler(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // fav is text, '0' or '1', matching the "1" getFavorites compares against; category is
        // used for filtering and counting but never read into IQ_Quote.
        db.execSQL("CREATE TABLE " + TABLE_QUOTES + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " quote TEXT NOT NULL, author TEXT NOT NULL, category TEXT NOT NULL,"
                + " fav TEXT NOT NULL DEFAULT '0')");

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("quotes.txt"), StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                // Limit 3 keeps later pipes inside the quote: "Love|A|x|y" gives Love, A and
                // "x|y". A line with fewer than two pipes, a blank one included, gives too few
                // parts, so parts[1] or parts[2] throws.
                String[] parts = line.split("\\|", 3);
                ContentValues values = new ContentValues();
                values.put("category", parts[0]);
                values.put("author", parts[1]);
                values.put("quote", parts[2]);
                // SQLiteOpenHelper runs onCreate in a transaction, so any exception here rolls the
                // table back and the next open tries the creation again.
                db.insertOrThrow(TABLE_QUOTES, null, values);
            }
        }
        catch (IOException e)
        {
            // Rethrown unchecked because onCreate cannot throw IOException; it surfaces from the
            // first getReadableDatabase or getWritableDatabase call.
            throw new IllegalStateException("Cannot read assets/quotes.txt", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Version 1 is the only one: there is nothing to upgrade.
    }

    public ArrayList<IQ_Quote> getAllQuotes()
    {
        return getQuotes(null, null);
    }

    public ArrayList<IQ_Quote> getQuotesByCategory(String category)
    {
        return getQuotes("category = ?", category);
    }

    public ArrayList<IQ_Quote> getQuotesByAuthor(String author)
    {
        return getQuotes("author = ?", author);
    }

    public ArrayList<IQ_Quote> getFavorites()
    {
        return getQuotes("fav = ?", "1");
    }

    private ArrayList<IQ_Quote> getQuotes(String where, String arg)
    {
        ArrayList<IQ_Quote> quotes = new ArrayList<>();
        // Only the fixed where strings above are spliced in; the value is bound through the ?
        // placeholder. ORDER BY id keeps the file's line order, since ids grow with each insert.
        String sql = "SELECT " + QUOTE_COLUMNS + " FROM " + TABLE_QUOTES
                + (where == null ? "" : " WHERE " + where) + " ORDER BY id";
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, where == null ? null : new String[]{arg}))
        {
            while (cursor.moveToNext())
            {
                quotes.add(new IQ_Quote(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return quotes;
    }

    /**
     * Every category with its number of quotes, by name.
     */
    public ArrayList<IQ_Category> getCategories()
    {
        ArrayList<IQ_Category> categories = new ArrayList<>();
        try (Cursor cursor = countBy("category"))
        {
            while (cursor.moveToNext())
            {
                categories.add(new IQ_Category(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return categories;
    }

    /**
     * Every author with the number of their quotes, by name.
     */
    public ArrayList<IQ_Quote> getAuthors()
    {
        ArrayList<IQ_Quote> authors = new ArrayList<>();
        try (Cursor cursor = countBy("author"))
        {
            while (cursor.moveToNext())
            {
                authors.add(new IQ_Quote(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return authors;
    }

    /**
     * The column name is spliced into the SQL, so callers pass only fixed column names, and they
     * must close the cursor, as both do. Rows come one per distinct value, sorted by name, e.g.
     * Life, Love, Wisdom with their counts.
     */
    private Cursor countBy(String column)
    {
        return getReadableDatabase().rawQuery("SELECT " + column + ", COUNT(*) FROM " + TABLE_QUOTES
                + " GROUP BY " + column + " ORDER BY " + column, null);
    }

    /**
     * Writes the quote's favorite flag, found by its id.
     */
    public int updateQuote(IQ_Quote quote)
    {
        ContentValues values = new ContentValues();
        values.put("fav", quote.getFav());
        // Returns the number of rows changed: 1 for a stored quote, 0 when no row has that id.
        return getWritableDatabase().update(TABLE_QUOTES, values, "id = ?",
                new String[]{String.valueOf(quote.getId())});
    }
}
