/*
 * Shows one vaccine's detail in a DetailFragment. On first creation the id and name come from the
 * intent; on recreation init hands the saved bundle to Icepick's Bundles instead. The fragment and
 * the header title are then built from id and name. onSaveInstanceState passes the activity to
 * Bundles.saveInstanceState, the counterpart of the restore call in init.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class VaccineDetailActivity extends BaseFragmentActivity {

	/**
	 * These keys match the "class_id" and "class_name" extras that VaccineListActivity puts on its
	 * intent.
	 */
	private final static String CLASS_ID = "class_id";
	private final static String CLASS_NAME = "class_name";
	
	long id;
	String name;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(name);
	}
	
	private void init(Bundle savedInstanceState) {
		if(savedInstanceState == null) {
			// A missing id defaults to 0 and a missing name to null, and that name then goes to
			// the header title.
			id = getIntent().getLongExtra(CLASS_ID, 0);
			name = getIntent().getStringExtra(CLASS_NAME);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	private void initUI() {
		// The fragment is replaced with a new one on every onCreate, including after a restore,
		// with the vaccine type.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
				DetailFragment.newInstance(id, DetailFragment.TYPE_VACCINE)).commit();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	
}
