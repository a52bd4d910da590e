/*
 * Feeds a view pager with call-number pages, building each page as a CallNumberFragment from its
 * position turned into a string and reading each tab title from the titles array given at
 * construction.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.call.CallNumberFragment;

public class CallNumberPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public CallNumberPagerAdapter(FragmentManager fm,String[] titles) {
        super(fm);
        // Null or empty titles are rejected at once with a RuntimeException, rather than failing
        // later at the first title lookup.
        if (titles == null || titles.length == 0) {
            throw new RuntimeException("titles can not null and lenght can not 0");
        }
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is passed as text, so page 2 gets the string "2".
        return CallNumberFragment.newInstance(String.valueOf(position));
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
