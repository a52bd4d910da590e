/*
 * Hosts one report list fragment and sets the screen title according to type. onCreate sets the
 * layout and takes type, name and code from the intent on a fresh start, or from saved state
 * otherwise. It then picks the fragment, so init(Bundle) must run before init().
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {
    int type;
    String patientName;
    String patientCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Passing the field as the default keeps type at 0 when the intent has no type extra.
            type = getIntent().getIntExtra("type", type);
            patientName = getIntent().getStringExtra("patientName");
            patientCode = getIntent().getStringExtra("patientCode");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void init() {
        // A value of 0 shows ReportJCFragment and 1 shows ReportJYFragment; any other value sets
        // neither a title nor a fragment.
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.report_jcd_list);
                replace(ReportJCFragment.newInstance(patientName,patientCode));
                break;
            case 1:
                new HeaderView(this).setTitle(R.string.report_jyd_list);
                replace(ReportJYFragment.newInstance(patientName,patientCode));
                break;
        }
    }

    private void replace(Fragment f) {
        // This runs on every onCreate, recreation included, so a new fragment replaces whatever
        // list_container already holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
