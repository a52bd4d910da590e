/*
 * Shows a MedicineTopListFragment for the id in the launching intent, titled with the intent's
 * name. It reads the "id" and "name" extras rather than "class_id" and "class_name". Once the
 * activity is recreated, both fields come back through Icepick's Bundles from the state saved in
 * onSaveInstanceState, not from the intent. The fragment is placed in the list container without a
 * back-stack entry.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;

public class DiseaseByBodyListActivity extends BaseFragmentActivity {

    long id;
    String name;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(name);
        Fragment newFragment = MedicineTopListFragment.newInstance(id);
        replace(newFragment, false);
    }

    /**
     * Runs before the header and fragment are created, which both depend on these fields. A
     * missing "id" extra gives 0 and a missing "name" gives null.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            id = getIntent().getLongExtra("id", 0l);
            name = getIntent().getStringExtra("name");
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
     * Replaces the list container's fragment with f. Only when isBack is true can Back undo the
     * change; onCreate passes false.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

}
