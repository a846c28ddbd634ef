/*
 * Pages a tab layout of tabCount pages, where page 0 is a new IQ_AllFragment.
 */
package com.dorraro.newquotes.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorraro.newquotes.Fragment.IQ_AllFragment;

public class IQ_TabPagerAdapter extends FragmentStatePagerAdapter {


    int tabCount;
    public IQ_TabPagerAdapter(FragmentManager fm, int numOfTabs)
    {
        super(fm);
        tabCount = numOfTabs;
    }

    @Override
    public Fragment getItem(int i) {
        // Any index other than 0 returns null, so a numOfTabs above 1 hands the pager null for
        // those pages.
        switch (i)
        {
            case 0:

                return new IQ_AllFragment();

        }
        return null;
    }

    @Override
    public int getCount()
    {
        return tabCount;
    }
}
