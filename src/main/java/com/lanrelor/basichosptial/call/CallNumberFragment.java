/*
 * Shows paged, refreshable call-number items filtered by a type string. newInstance stores the
 * type in the arguments under "type", and saved instance state carries the field across
 * recreation. createLoader hands the type to CallNumberListTask, whose results come back through
 * onLoadFinish into the list built by createListData and shown by createAdapter.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.CallNumberListTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

public class CallNumberFragment extends PagedItemRefreshFragment<ListItemCallNumberModel> {

    /**
     * Read from the "type" argument set by newInstance; it becomes the request's label_type
     * parameter.
     */
    @InjectExtra String type;

    public static CallNumberFragment newInstance(String type) {
        CallNumberFragment f = new CallNumberFragment();
        Bundle args = new Bundle();
        // The key must stay "type" to match the key the extra injector reads, which throws when it
        // is missing.
        args.putString("type" , type);
        f.setArguments(args);
        return f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes type into outState so it survives recreation, pairing with the restore step in
        // onCreate.
        Bundles.saveInstanceState(this, outState);
    }

    @Override protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override protected ListPagerRequestListener createLoader() {
        // getActivity() is called here, so the loader must be created while the fragment is
        // attached. The task gets this fragment as its target and casts it back to
        // CallNumberFragment when results arrive.
        return new CallNumberListTask(getActivity(), this).setParams(type);
    }

    @Override protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> data) {
        return new ListItemCallNumberAdapter(getActivity(), data);
    }

    @Override public void onListItemClick(ListView l, View v, int position, long id) {

    }
}
