/*
 * Shows a finished registration as a list of labelled values and offers a way back to the home
 * screen. The values arrive as a string array under the "infos" intent extra, or come back from
 * saved state after recreation. init(Bundle) settles that array before init() turns each entry
 * into a KeyValueModel row. Both the submit button and the Back key start HomeActivity.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity extends BaseActivity {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;

    private ArrayList<KeyValueModel> items;
    /**
     * Package-visible so the state helper can read and write it; it must hold at least ten entries
     * when init() runs.
     */
    String[] infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.register_info).setHome();
        // Must run before init(), which indexes into infos.
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra leaves infos null, and init() then fails with NullPointerException.
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores infos so that recreation skips the intent and rebuilds the same rows.
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Row order follows array position: entry 0 is labelled register_doctor_dept, entry 2
     * register_doctor_look_time, and so on through entry 9, register_address_1. An array shorter
     * than ten entries throws ArrayIndexOutOfBoundsException.
     */
    private void init() {
        submit.setText(R.string.back_home);
        tag.setText(R.string.register_tag_1);

        items = new ArrayList<KeyValueModel>();
        KeyValueModel m = new KeyValueModel();
        m.value = infos[0];
        m.key(R.string.register_doctor_dept);
        items.add(m);

        KeyValueModel m1 = new KeyValueModel();
        m1.value = infos[1];
        m1.key(R.string.register_doctor_name);
        items.add(m1);

        KeyValueModel m2 = new KeyValueModel();
        m2.value = infos[2];
        m2.key(R.string.register_doctor_look_time);
        items.add(m2);

        KeyValueModel m3 = new KeyValueModel();
        m3.value = infos[3];
        m3.key(R.string.register_patient_name);
        items.add(m3);

        KeyValueModel m4 = new KeyValueModel();
        m4.value = infos[4];
        m4.key(R.string.register_patient_idcard);
        items.add(m4);

        KeyValueModel m5 = new KeyValueModel();
        m5.value = infos[5];
        m5.key(R.string.register_patient_phone);
        items.add(m5);

        KeyValueModel m6 = new KeyValueModel();
        m6.value = infos[6];
        m6.key(R.string.register_address);
        items.add(m6);

        KeyValueModel m7 = new KeyValueModel();
        m7.value = infos[7];
        m7.key(R.string.register_seq_code);
        items.add(m7);

        KeyValueModel m8 = new KeyValueModel();
        m8.value = infos[8];
        m8.key(R.string.register_fee);
        items.add(m8);

        KeyValueModel m9 = new KeyValueModel();
        m9.value = infos[9];
        m9.key(R.string.register_address_1);
        items.add(m9);

        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.submit)
    public void home() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back starts HomeActivity and returns true, which consumes the key so the default finish
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            result = true;
        }
        return result;
    }

}
