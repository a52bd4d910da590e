/*
 * Shows one laboratory test report as a fixed info block and a list of result items. onCreate
 * fills five fields from the Intent or from saved state. It then builds the info block from three
 * of them with initinfo and sends all five to a JYDetailTask with this activity as target.
 * onLoadFinish shows the returned items in listItem. onSaveInstanceState saves the fields, so
 * recreation repeats the same request.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>> {
    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;
    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;

    String test_no;
    String requested_date_time;
    String specimen;
    String notes_for_spcm;
    String lab_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // init runs first because both initinfo and the task read the fields it sets.
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.report_jyd_detail);
        // initinfo calls infoItem.setAdapter, so infoItem must already hold its view at this
        // point.
        initinfo();
        new JYDetailTask(this, this).setClass(lab_no, test_no, specimen, notes_for_spcm, requested_date_time)
                .requestIndex();
    }


    private void init(Bundle savedInstanceState) {
        // The keys here must match the extras the caller puts in the Intent, and a missing extra
        // leaves its field null.
        if (savedInstanceState == null) {
            Intent i = getIntent();
            test_no = i.getStringExtra("test_no");
            specimen = i.getStringExtra("specimen");
            notes_for_spcm = i.getStringExtra("notes_for_spcm");
            lab_no = i.getStringExtra("lab_no");
            requested_date_time = i.getStringExtra("requested_date_time");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Builds three rows in a fixed order with labels report_jy_samplename, report_jy_sampleitem
     * and report_jy_time. Their values come from specimen, notes_for_spcm and requested_date_time.
     * Null values are passed to the adapter unchanged.
     */
    private void initinfo() {
        ArrayList<KeyValueModel> items = new ArrayList<>();
        KeyValueModel item = new KeyValueModel();
        item.key(R.string.report_jy_samplename);
        item.value=specimen;
        items.add(item);
        KeyValueModel item1 = new KeyValueModel();
        item1.key(R.string.report_jy_sampleitem);
        item1.value=notes_for_spcm;
        items.add(item1);
        KeyValueModel item2 = new KeyValueModel();
        item2.key(R.string.report_jy_time);
        item2.value=requested_date_time;
        items.add(item2);

        infoItem.setAdapter(new DetailKeyValueAdapter(this, items));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onLoadFinish(ArrayList<JYItemModel> t) {
        // Replaces the adapter on each call, so the most recently delivered list is the one shown.
        listItem.setAdapter(new ListJYItemAdapter(this, t));
    }

}
