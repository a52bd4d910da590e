/*
 * Lists hospital departments through DepartClassFragment. While this screen is in the foreground
 * it listens on the event bus for DepartEvent, and a chosen department opens
 * DiseaseByDepartActivity with its id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

/**
 * 按科室查找疾病: 医院的科室列表 (DepartClassFragment), 选中的科室打开它的疾病
 */
public class DiseaseDepartFristListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.disease_depart_title);
        // replace swaps out whatever fragment list_container already holds, so a re-created
        // activity ends with one list, not two.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, DepartClassFragment.newInstance(DepartClassFragment.TYPE_HOSPITAL, 3011L))
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means clicks are delivered only
        // while this screen is visible, and the bus does not keep a paused activity.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DiseaseByDepartActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
