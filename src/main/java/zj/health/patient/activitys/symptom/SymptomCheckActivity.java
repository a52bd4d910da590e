/*
 * Lets the user pick a body part, switching between two fragments in one container each time the
 * header's right button is clicked. type records which fragment the next switch shows, and the
 * header's right icon is changed to stand for the other view. While resumed, the activity listens
 * for BodyEvents and opens PossibleSymptomListActivity with the event's id and name, under the
 * same extra names that QuestionListActivity reads.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

/**
 * 身体选择
 */
public class SymptomCheckActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    private BodyFragment bodyFragment;
    private BodyPhotoFragment bodyPhotoFragment;

    /**
     * A value of 0 means the next change shows the photo fragment; any other value shows the body
     * fragment. Starting at 0, the first change shows BodyPhotoFragment and sets type to 1.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        BK.inject(this);
        // Runs before change() so that whatever Bundles restores is in place when the first
        // fragment is chosen.
        Bundles.restoreInstanceState(this, savedInstanceState);
        // headerView must exist before change(), which sets its right icon.
        headerView = new HeaderView(this).setTitle(R.string.symptom_title).setHome();
        change();
    }

    private void change() {
        if(type == 0) {
            // Each fragment is created once and reused on later switches.
            if(bodyPhotoFragment == null) {
                bodyPhotoFragment = BodyPhotoFragment.newIntance();
            }
            // Swapped without the back stack, so Back leaves the activity instead of returning to
            // the other view.
            replace(bodyPhotoFragment, false);
            type = 1;
            headerView.setRightBackgroud(R.drawable.ico_right_more);
        }
        else {
            if(bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance(1);
            }
            replace(bodyFragment, false);
            type = 0;
            headerView.setRightBackgroud(R.drawable.ico_symptom_photo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);

        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @OnClick(R.id.header_right_small)
    public void right(ImageButton button) {
        change();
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
    public void onItemOnClick(BodyEvent event) {
        // The body part's id and name become class_id and class_name for the next screen.
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
