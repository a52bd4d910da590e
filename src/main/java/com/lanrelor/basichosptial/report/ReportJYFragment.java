/*
 * Lists ListItemJYModel entries for one patient on top of PagedItemFragment and opens
 * ReportJYDetailActivity when an entry is tapped. newInstance puts the name and code into the
 * arguments. On a fresh start onCreate copies them into fields; after recreation it restores them
 * from the saved Bundle instead, and onSaveInstanceState writes them out again. createLoader reads
 * both fields at the moment it is called and hands them to ListReportJYTask. createListData and
 * createAdapter supply an empty list and the adapter that wraps it.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {

    /**
     * Both stay null when the fragment is built without newInstance arguments.
     */
    String patientName;
    String patientCode;

    public static ReportJYFragment newInstance(String name, String code) {
        ReportJYFragment f = new ReportJYFragment();
        Bundle args = new Bundle();
        args.putString("patientName", name);
        args.putString("patientCode", code);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                patientName = bundle.getString("patientName");
                patientCode = bundle.getString("patientCode");
            }

        } else {
            // After recreation the saved values are used instead of the arguments.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemJYModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListReportJYTask(getActivity(), this).setClass(patientName, patientCode);
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> data) {
        return new ListItemReportJYAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The cast assumes that every row the ListView returns is a ListItemJYModel.
            ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJYDetailActivity.class);
            intent.putExtra("test_no", model.test_no);
            intent.putExtra("specimen", model.specimen);
            intent.putExtra("notes_for_spcm", model.notes_for_spcm);
            intent.putExtra("requested_date_time", model.requested_date_time);
            // The patient code is sent under the key lab_no, alongside the tapped item's own
            // fields.
            intent.putExtra("lab_no", patientCode);
            startActivity(intent);
        }
    }
}
