/*
 * Lists a patient's examination reports page by page and opens the detail screen for a tapped
 * item. newInstance stores the patient name and code as arguments. onCreate copies them into
 * fields on first creation or restores them after recreation. createLoader hands them to a
 * ListReportJCTask with this fragment as its target. createListData and createAdapter supply the
 * backing list and the ListItemReportJCAdapter that shows it.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {

    String patientName;
    String patientCode;

    /**
     * Use this instead of the constructor so the values survive recreation through the fragment
     * arguments.
     */
    public static ReportJCFragment newInstance(String patientName, String patientCode) {
        ReportJCFragment f = new ReportJCFragment();
        Bundle args = new Bundle();
        args.putString("patientName", patientName);
        args.putString("patientCode", patientCode);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // Without arguments both fields stay null and are passed to the loader as they are.
            if (args != null) {
                patientName = args.getString("patientName");
                patientCode = args.getString("patientCode");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected List<ListItemJCModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads the fields set in onCreate, so it depends on onCreate having already run.
        return new ListReportJCTask(getActivity(), this).setClass(patientName, patientCode);
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> items) {
        return new ListItemReportJCAdapter(getActivity(), items);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The extras below use the keys that ReportJCDetailActivity reads, and patientCode is
            // sent under patientId.
            ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            intent.putExtra("exam_no", model.exam_no);
            intent.putExtra("exam_class", model.exam_class);
            intent.putExtra("exam_sub_class", model.exam_sub_class);
            intent.putExtra("patientId", patientCode);
            startActivity(intent);
        }
    }
}
