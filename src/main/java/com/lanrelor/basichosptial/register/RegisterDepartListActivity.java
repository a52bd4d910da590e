/*
 * Hosts the department list under a header and a search box, and opens the outpatient schedule for
 * the department the user picks. onCreate builds the search view, hands it to a new
 * DepartListFragment and installs that fragment in list_container. The fragment reports a pick by
 * posting RegisterDepartEvent on the bus. This activity receives it through its @Subscribe method
 * only between onResume and onPause.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {

    private CustomSearchView searchView;
    private DepartListFragment f;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);

        searchView.setGoneButton(true).setHint(R.string.register_search_depart);

        f = DepartListFragment.newInstance();
        // Set before the fragment is added, so that its adapter gets the search filter.
        f.setSearchView(searchView);
        // Not added to the back stack, so Back leaves the activity instead of removing the list.
        replace(f, false);
    }

    private void replace(DepartListFragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) ft.addToBackStack(null);
        // commit schedules the transaction; the fragment is attached later on the main thread, not
        // by the time this returns.
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the resumed
        // state.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        // These extra keys must match the DEPT_CODE and DEPT_NAME constants that
        // RegisterOutpatientListActivity reads.
        Intent intent = new Intent(this, RegisterOutpatientListActivity.class);
        intent.putExtra("dept_code", event.dept_code);
        intent.putExtra("dept_name", event.dept_name);
        startActivity(intent);
    }

}
