/*
 * Shows one assay report for a patient as a key/value block of report details plus a list of its
 * items. onCreate sets the layout and takes patientName and patientCode from the intent extras on
 * a fresh start, or from saved state otherwise. It then binds the views and header in initView and
 * starts PhysicalAssayTask with those fields in initData. onLoadFinish takes the loaded
 * PhysicalAssayModel: initinfo turns its fields into rows for assayInfo, and assay.list goes to
 * itemList. loadResId and contentResId return the view ids the base class asks for.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListItemAssayItemAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.model.PhysicalAssayModel;
import com.lanrelor.basichosptial.report.task.PhysicalAssayTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportPhysicalAssayActivity extends
        BaseLoadViewActivity<PhysicalAssayModel> {

    String patientName;
    String patientCode;

    @InjectView(R.id.report_report_jy_info)
    LinearListView assayInfo;

    @InjectView(R.id.report_report_jy_list_item)
    LinearListView itemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // initView runs before initData, so the views are bound before the request is issued.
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
        new HeaderView(this).setBack().setTitle(R.string.report_jyd_detail);
    }

    private void initData() {
        PhysicalAssayTask task = new PhysicalAssayTask(this, this);
        task.setClass(patientName, patientCode);
        task.request();

    }

    /**
     * Adds a row only for text that holds something besides whitespace. For example, "  " or null
     * is dropped, while "A1" becomes a row whose key is given the string id.
     */
    private void fillKeyModelList(List<KeyValueModel> list, int id, String value) {
        if (list == null || value == null || value.trim().length() == 0)
            return;
        KeyValueModel model = new KeyValueModel();
        model.key(id);
        model.value = value;
        list.add(model);
    }

    /**
     * Rows follow the fixed call order with blank fields left out, so a model with only assay_name
     * and dept_name yields two rows, name first.
     */
    private void initinfo(PhysicalAssayModel assay) {
        if (assay != null) {
            ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();
            fillKeyModelList(list, R.string.report_code, assay.assay_code);
            fillKeyModelList(list, R.string.report_name, assay.assay_name);
            fillKeyModelList(list, R.string.report_send_name, assay.send_name);
            fillKeyModelList(list, R.string.report_entry_name, assay.entry_name);
            fillKeyModelList(list, R.string.report_audit_name, assay.audit_name);
            fillKeyModelList(list, R.string.report_send_time, assay.send_time);
            fillKeyModelList(list, R.string.report_entry_time, assay.entry_time);
            fillKeyModelList(list, R.string.report_audit_time, assay.audit_time);
            fillKeyModelList(list, R.string.report_dept_name, assay.dept_name);
            fillKeyModelList(list, R.string.report_ward_name, assay.ward_name);
            fillKeyModelList(list, R.string.report_sample_type, assay.sample_type);

            // Each call installs a new adapter, replacing any earlier rows.
            assayInfo.setAdapter(new DetailKeyValueAdapter(this, list));
        }
    }

    @Override
    public void onLoadFinish(PhysicalAssayModel assay) {
        // A null result changes nothing, so both lists keep whatever they showed before.
        if (assay != null) {
            initinfo(assay);
            itemList.setAdapter(new ListItemAssayItemAdapter(this, assay.list));
        }
    }

    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

}
