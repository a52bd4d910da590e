/*
 * Shows the hospital's department list inside list_container, with a search box for doctors above
 * it. A search submitted in the box starts DoctorSearchActivity with the text as the keyword
 * extra. A DepartEvent posted on the Otto bus starts DoctorListActivity for that department. The
 * activity is registered with the bus only from onResume to onPause, so events posted while it is
 * paused are not delivered here.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_search_list_fragment);

        new HeaderView(this).setTitle(R.string.depart_list_title).setHome();

        searchView = new CustomSearchView(this);
        // One string resource serves as both the empty text and the hint.
        searchView.setEmpty(R.string.doctor_search_tip).setOnSearchListener(this).setHint(R.string.doctor_search_tip);
        initUI();
    }

    private void initUI() {
        // Built for the hospital type with the fixed id 3011; a new fragment replaces the contents
        // of list_container on every onCreate, including after a recreation.
        DepartClassFragment fragment = DepartClassFragment.newInstance(DepartClassFragment.TYPE_HOSPITAL, 3011L);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }


    @Override
    public void search(String text) {
        Intent intent = new Intent(this, DoctorSearchActivity.class);
        intent.putExtra("keyword", text);
        startActivity(intent);
    }

    @Override
    public boolean verify(String text) {
        return true;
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
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
