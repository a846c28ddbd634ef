/*
 * Reuses the whole categories screen (layout, banner, up and back handling) and swaps only the
 * adapter, which gets db.getAuthors(): IQ_Quote objects with just a name and a count set.
 */
package com.dorraro.newquotes.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.newquotes.Adapter.IQ_AuthorsListAdapter;
import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;

/**
 * Lists the authors with their number of quotes, on the categories screen's layout. A tap opens
 * the author's quotes.
 */
public class IQ_AuthorsActivity extends IQ_CategoriesActivity
{
    @Override
    protected RecyclerView.Adapter<?> createAdapter(IQ_DataBaseHandler db)
    {
        return new IQ_AuthorsListAdapter(this, db.getAuthors());
    }
}
