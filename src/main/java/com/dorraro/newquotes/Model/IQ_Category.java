/*
 * Holds one row of the category counts: a name and its number of quotes, both fixed at
 * construction.
 */
package com.dorraro.newquotes.Model;

/**
 * A category with its number of quotes.
 */
public class IQ_Category
{
    private String name;
    private int count;

    public IQ_Category(String name, int count)
    {
        this.name = name;
        this.count = count;
    }

    public String getName()
    {
        return name;
    }

    public int getCount()
    {
        return count;
    }
}
