/*
 * Shows one examination report for a patient as four text fields. onCreate sets the layout and
 * takes patientName and patientCode from the intent extras on a fresh start, or from saved state
 * otherwise. It then binds the views and header in initView and starts PhysicalExaminationTask
 * with those two fields in initData. onLoadFinish copies the loaded model's item name, entry date,
 * result and conclusion into the views. loadResId and contentResId return the view ids the base
 * class asks for.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.PhysicalExaminationModel;
import com.lanrelor.basichosptial.report.task.PhysicalExaminationTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportPhysicalExaminationActivity extends
        BaseLoadViewActivity<PhysicalExaminationModel> {

    String patientName;
    String patientCode;

    @InjectView(R.id.report_date)
    TextView reportDate;

    @InjectView(R.id.report_name)
    TextView reportName;

    @InjectView(R.id.report_result)
    TextView reportResult;

    @InjectView(R.id.report_conclusion)
    TextView reportConclusion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_examination);
        // Only a fresh start reads the extras; after recreation the saved values are used instead.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // initView runs before initData, so the text views are bound before the request is issued.
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initView() {
        BK.inject(this);
        new HeaderView(this).setBack().setTitle(R.string.report_jcd_detail);
    }

    private void initData() {
        PhysicalExaminationTask task = new PhysicalExaminationTask(this, this);
        task.setClass(patientName, patientCode);
        task.request();
    }

    @Override
    public void onLoadFinish(PhysicalExaminationModel model) {
        // A null model leaves the four views showing whatever they held before.
        if (model != null) {
            reportName.setText(model.item_name);
            reportDate.setText(model.entry_date);
            reportResult.setText(model.result);
            reportConclusion.setText(model.conclusion);
        }
    }

    @Override
    protected int loadResId() {
        return R.id.exam_loading_view;
    }

    @Override
    protected int contentResId() {
        return R.id.exam_content_view;
    }

}
