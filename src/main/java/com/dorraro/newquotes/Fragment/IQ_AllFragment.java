/*
 * Shows every quote in a RecyclerView built in code, which is the page's whole view. onCreateView
 * replaces the static handler, list and adapter each time, and getFavorites refills that list in
 * place, so another screen can refresh this page after changing favorite flags, but only once the
 * page has been created, since the fields are null before.
 */
package com.dorraro.newquotes.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.newquotes.Adapter.IQ_ListAdapter;
import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;
import com.dorraro.newquotes.Model.IQ_Quote;

import java.util.ArrayList;

/**
 * The main screen's page: every quote. The database handler, list and adapter are static so that
 * getFavorites() can refresh this page from another screen.
 */
public class IQ_AllFragment extends Fragment
{
    public static IQ_DataBaseHandler db;
    public static ArrayList<IQ_Quote> imageArry;
    public static IQ_ListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        db = new IQ_DataBaseHandler(getContext());
        imageArry = new ArrayList<IQ_Quote>();
        // The adapter keeps this list object, which is why getFavorites clears and refills it
        // instead of assigning a new list.
        adapter = new IQ_ListAdapter(getContext(), imageArry);

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so the first fill is drawn.
        getFavorites();
        return recyclerView;
    }

    /**
     * Refills the shared list in place with every quote from the database, so that favorite flags
     * changed elsewhere show here, and redraws.
     */
    public static void getFavorites()
    {
        imageArry.clear();
        imageArry.addAll(db.getAllQuotes());
        adapter.notifyDataSetChanged();
    }
}
