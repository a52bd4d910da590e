/*
 * Shows the diseases for one body part. The part's id and name come from the launching intent; the
 * name becomes the header title, and the id is given to a DiseaseByBodyFragment placed in the list
 * container. Both fields are saved with Icepick's Bundles in onSaveInstanceState, so after
 * recreation init restores them from the saved state instead of the intent.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseByBodyActivity extends BaseFragmentActivity {

    long class_id;
    String class_name;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment newFragment = DiseaseByBodyFragment.newInstance(class_id);
        replace(newFragment, false);
    }

    /**
     * Must run before the header and fragment are built, since both read the fields. On first
     * launch a missing "class_id" gives 0 and a missing "class_name" gives null.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            class_id = getIntent().getLongExtra("class_id", 0l);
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
     * Puts f into the list container and adds the change to the back stack only when isBack is
     * true. onCreate passes false, so Back leaves the activity instead of popping the fragment.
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
