/*
 * Hosts the call-number pages behind a tab strip. onCreate sets the pager-and-tabs layout, binds
 * pager and tabs, and sets the header title. init then builds a CallNumberPagerAdapter from the
 * call_number_text titles and connects it to the pager and the tabs.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.CallNumberPagerAdapter;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberListActivity extends BaseFragmentActivity {

    @InjectView(R.id.pager)
    ViewPager pager;

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    private String [] titles;

    private CallNumberPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.register_note_submit_2);
        // init dereferences pager and tabs, so it must stay after the layout is set and the fields
        // are bound.
        init();
    }
    private void init(){
        titles = getResources().getStringArray(R.array.call_number_text);
        adapter = new CallNumberPagerAdapter(getSupportFragmentManager(), titles);
        pager.setAdapter(adapter);
        // The adapter is set on the pager first so the strip can build its tabs from the pager's
        // adapter.
        tabs.setViewPager(pager);
    }
}
