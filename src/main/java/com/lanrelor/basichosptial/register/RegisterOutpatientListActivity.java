/*
 * Loads and lists the schedules for one department and opens the submit screen for the schedule
 * the user taps. The department name and code come from intent extras or saved state; they set the
 * header title and parameterize ListRegisterSchedulesTask. BaseLoadViewActivity takes the loading
 * and content view ids from loadResId and contentResId, and the result arrives in onLoadFinish,
 * which installs the adapter and click listener. show and dismiss toggle the empty text around
 * loading.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * 门诊列表
 */
public class RegisterOutpatientListActivity extends
        BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements AdapterView.OnItemClickListener {
    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;
    private ListItemRegisterScheduleAdapter adapter;
    /**
     * Filled from the "dept_name" extra or from saved state; it is null if neither supplies it.
     */
    String dept_name;
    String dept_code;
    private final static String DEPT_NAME = "dept_name";
    private final static String DEPT_CODE = "dept_code";
    RegisterInfoModel model;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        BK.inject(this);
        // Must run before the header title and the task are set up, since both read dept_name and
        // dept_code.
        init(savedInstanceState);
        new HeaderView(this).setTitle(dept_name);
        // requestIndex starts the load; its results reach onLoadFinish.
        new ListRegisterSchedulesTask(this, this).setParams(dept_name, dept_code).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            dept_name = getIntent().getStringExtra(DEPT_NAME);
            dept_code = getIntent().getStringExtra(DEPT_CODE);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        empty.setText(R.string.register_no_data_1);
        // The list displays this text itself whenever its adapter has no items.
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();
        // setGone with true while loading is shown, so the empty text does not appear beside the
        // loading view.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // Reverses the call in show once loading is dismissed.
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemSchedulesModel> t) {
        adapter = new ListItemRegisterScheduleAdapter(RegisterOutpatientListActivity.this, t);
        tree.setAdapter(adapter);
        // Set here, after data arrives, so every click has a populated adapter to read from.
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads through tree.getItemAtPosition rather than indexing t, so the lookup follows the
        // list's own mapping of positions to items.
        ListItemSchedulesModel item = (ListItemSchedulesModel) tree.getItemAtPosition(position);
        RegisterInfoModel m = new RegisterInfoModel();
        // Field names differ between the two models: order_date becomes admit_date and dept_code
        // becomes deprt_code. A schedule with order_date X therefore reaches
        // RegisterSubmitActivity as admit_date X.
        m.schedult_id = item.schedult_id;
        m.admit_date = item.order_date;
        m.deprt_code = item.dept_code;
        m.dept_name = item.dept_name;
        m.doctor_name = item.doctor_name;
        m.doctor_id = item.doctor_id;
        m.doctor_title = item.doctor_title;
        m.fee = item.fee;
        m.queues = item.queues;
        Intent intent = new Intent(RegisterOutpatientListActivity.this, RegisterSubmitActivity.class);
        // Passed as a Parcelable extra under the key "model".
        intent.putExtra("model", m);
        startActivity(intent);
    }
}
