/*
 * Lists the doctors of one department. It takes the department id and name from the intent or from
 * saved state, shows the name in the header and places a DoctorListFragment in list_container. A
 * tap on a doctor arrives as a DoctorEvent on the Otto bus and opens DoctorDetailActivity with
 * that doctor's id and name. The activity receives these events only between onResume and onPause.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorEvent;

public class DoctorListActivity extends BaseFragmentActivity {
    /**
     * Department id from the class_id extra, 0 when the extra is absent; it is passed on to the
     * list fragment.
     */
    long class_id;
    String class_name;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        // init must run before the header title and the fragment read class_name and class_id.
        init(savedInstanceState);

        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        // Built with 1 and the department id; after a recreation a new fragment still replaces the
        // one already in the container.
        Fragment newFragment = DoctorListFragment.newInstance(1, class_id);
        replace(newFragment, false);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * With isBack true the transaction joins the back stack, so Back returns to the previous
     * fragment; onCreate passes false, so the first list is not placed on the back stack.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        // Uses the same class_id and class_name extra keys that DoctorDetailActivity reads in its
        // init.
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
