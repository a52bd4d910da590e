/*
 * Hosts the booking history list. It takes a type from the intent or from saved state and, for
 * type 0, sets the header title and places a UserBookHistoryFragment in list_container.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity {
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            // The default is the field's current value, which is 0 on a fresh instance.
            type = getIntent().getIntExtra("type", type);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }

    private void init() {
        // init() also runs after a restore, so each creation commits a fresh fragment that
        // replaces what list_container holds.
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.user_register_record);
                replace(UserBookHistoryFragment.newInstance());
        }


    }

    private void replace(Fragment fragment) {
        // commit() schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
