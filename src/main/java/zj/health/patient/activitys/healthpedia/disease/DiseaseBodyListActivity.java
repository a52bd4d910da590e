/*
 * Shows the body-part list for diseases by placing a BodyFragment, created with argument 1, in the
 * list container, and opens DiseaseByBodyActivity for the part the user picks. Picks arrive as
 * BodyEvent objects on the Otto bus. The activity is registered only between onResume and onPause,
 * so it receives no events while paused.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class DiseaseBodyListActivity extends BaseFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        initUI();

        new HeaderView(this).setTitle(R.string.disease_body_title);
    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, BodyFragment.newInstance(1))
                .commit();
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

    /**
     * Passes the event's id and name as the "class_id" and "class_name" extras that
     * DiseaseByBodyActivity reads in its init.
     */
    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        Intent intent = new Intent(this, DiseaseByBodyActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

}
