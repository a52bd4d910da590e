/*
 * Shows a PossibleSymptomFragment for one symptom class, titled with that class's name. On first
 * creation init reads class_id (0 when the extra is absent) and class_name from the intent. After
 * recreation it restores them through Bundles. It must run before the header title is set and the
 * fragment is built, since both read these fields. The fragment replaces whatever is in
 * list_container, and it is not added to the back stack.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 常见症状
 *
 */
public class PossibleSymptomListActivity extends BaseFragmentActivity {
     
	/**
	 * Restored through the $$Icicle class, which saves exactly these two fields.
	 */
	String class_name;
	long class_id;
	private HeaderView headerView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(class_name);
		Fragment newFragment = PossibleSymptomFragment.newInstance(class_id);
		replace(newFragment, false);
	}
	
	private void init(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            class_id = getIntent().getLongExtra("class_id",0);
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
	 
	private void replace(Fragment f, boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, f);
		// Only when isBack is true can the back button undo the replacement; onCreate passes
		// false.
		if (isBack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}
}
