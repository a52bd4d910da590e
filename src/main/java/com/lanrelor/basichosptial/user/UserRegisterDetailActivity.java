/*
 * Shows one booking record and lets the user cancel it. onCreate injects the views, takes type and
 * id from the intent or restores them from saved state, and for type 0 starts
 * UserBookHistoryDetailTask. onLoadFinish hands the returned string array to book, which fills a
 * key/value list and hides the cancel button unless the record allows cancelling. The cancel
 * button opens a dialog whose positive button sends CancelRegisterTask with order_id and phone.
 * Those two values reach this class only through setOrderId and setPhone.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]> implements DialogInterface.OnClickListener {
    @InjectView(R.id.list_view)
    LinearListView list;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    int type;
    long id;
    String order_id;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        BK.inject(this);
        // The two init calls must run in this order, since the second reads the type that the
        // first sets.
        init(savedInstanceState);
        init();

    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give type 0 and id 0.
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getLongExtra("id", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        submit.setText(R.string.register_cancle);
    }

    private void init() {

        // Only type 0 is handled; any other type leaves the header and tip unset and starts no
        // load.
        switch (type) {
            case 0:
                tag.setText(R.string.register_detail_tag);
                new HeaderView(this).setTitle(R.string.register_info);
                new UserBookHistoryDetailTask(this, this).setClass(id).requestIndex();
                break;

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Returns the id of the loading view; contentResId below gives the id of the content view.
     */
    @Override
    protected int loadResId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.register_detail_content;
    }

    @Override
    public void onLoadFinish(String[] strings) {
        switch (type) {
            case 0:
                book(strings);
                break;
        }
    }

    private void book(String[] strings) {
        // strings must hold at least 11 entries, and index 10 is read first. Unless that entry is
        // exactly "1", the cancel button is hidden; "0" and null both hide it.
        if (!"1".equals(strings[10]))
            ViewUtils.setGone(submit, true);

        ArrayList<KeyValueModel> items = new ArrayList<>();

        KeyValueModel m = new KeyValueModel();
        m.value = strings[0];
        m.key(R.string.register_doctor_dept);
        items.add(m);

        KeyValueModel m1 = new KeyValueModel();
        m1.value = strings[1];
        m1.key(R.string.register_doctor_name);
        items.add(m1);

        KeyValueModel m2 = new KeyValueModel();
        m2.value = strings[2];
        m2.key(R.string.register_doctor_look_time);
        items.add(m2);

        KeyValueModel m3 = new KeyValueModel();
        m3.value = strings[3];
        m3.key(R.string.register_patient_name);
        items.add(m3);

        KeyValueModel m4 = new KeyValueModel();
        m4.value = strings[4];
        m4.key(R.string.register_patient_idcard);
        items.add(m4);

        KeyValueModel m5 = new KeyValueModel();
        m5.value = strings[5];
        m5.key(R.string.register_patient_phone);
        items.add(m5);

        KeyValueModel m6 = new KeyValueModel();
        m6.value = strings[6];
        m6.key(R.string.register_seq_code);
        items.add(m6);

        KeyValueModel m7 = new KeyValueModel();
        m7.value = strings[7];
        m7.key(R.string.register_fee);
        items.add(m7);
        KeyValueModel m8 = new KeyValueModel();
        // Index 8 is skipped: the rows show indexes 0 to 7 and then 9, the last under the address
        // label.
        m8.value = strings[9];
        m8.key(R.string.register_address_1);
        items.add(m8);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.submit)
    public void cancle() {
        // This activity is the dialog's click listener, so the user's choice comes back to
        // onClick.
        UIHelper.cancel(this, this).show();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderId(String orderId) {
        this.order_id = orderId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other buttons send nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new CancelRegisterTask(this, this).setClass(order_id, phone).requestIndex();
        }
    }
}
