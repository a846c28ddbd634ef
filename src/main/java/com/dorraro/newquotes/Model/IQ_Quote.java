/*
 * Carries one quote between the database and the lists; fav is the only field that can change
 * after construction.
 */
package com.dorraro.newquotes.Model;

/**
 * One quote row. In the authors list only the name and the count (the author's number of quotes)
 * are set.
 */
public class IQ_Quote
{
    private int id;
    private String quote;
    private String name;
    private String fav;
    private int count;

    public IQ_Quote(int id, String quote, String name, String fav)
    {
        this.id = id;
        this.quote = quote;
        this.name = name;
        this.fav = fav;
    }

    /**
     * Leaves id at 0, which no stored row has, and quote and fav null.
     */
    public IQ_Quote(String name, int count)
    {
        this.name = name;
        this.count = count;
    }

    public int getId()
    {
        return id;
    }

    public String getQuote()
    {
        return quote;
    }

    public String getName()
    {
        return name;
    }

    /**
     * "1" for a favorite, "0" otherwise.
     */
    public String getFav()
    {
        return fav;
    }

    /**
     * Changes only this object; updateQuote writes the flag to the database.
     */
    public void setFav(String fav)
    {
        this.fav = fav;
    }

    public int getCount()
    {
        return count;
    }
}
