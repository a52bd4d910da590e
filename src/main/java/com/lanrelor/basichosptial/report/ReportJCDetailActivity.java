/*
 * Shows the details of one examination report as a key-value list. onCreate sets the layout, fills
 * patientId and the three exam fields from the launching Intent or from saved state, and then
 * starts a JCDetailTask with those values. onLoadFinish puts the returned pairs into listview.
 * onSaveInstanceState saves the fields again, so a recreated activity sends the same request.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JCDetailTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {
    @InjectView(R.id.list_view)
    ListView listview;
    String patientId;
    String exam_no;
    String exam_class;
    String exam_sub_class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);
        // init must run before the task is built, because setClass reads the fields that init
        // fills.
        init( savedInstanceState);
        new JCDetailTask(this, this).setClass(patientId, exam_no, exam_class, exam_sub_class).requestIndex();
    }






    private void init( Bundle savedInstanceState) {
        // On first launch the fields come from Intent extras, which ReportJCFragment puts under
        // these same keys. After recreation the saved copies are used instead.
        if (savedInstanceState == null) {
            Intent i=getIntent();
            exam_no=i.getStringExtra("exam_no");
            exam_class=i.getStringExtra("exam_class");
            exam_sub_class=i.getStringExtra("exam_sub_class");
            patientId = i.getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override protected int loadResId() {
        return R.id.listview_loading;
    }

    @Override protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> t) {
        // Each call installs a new adapter over t, replacing any earlier list.
        listview.setAdapter(new DetailKeyValueAdapter(this,t));

    }


}
