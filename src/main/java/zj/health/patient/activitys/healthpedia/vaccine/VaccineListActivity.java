/*
 * Lists vaccines for a date and scope and opens the detail screen for a tapped item. onCreate
 * takes scope, year, month and day from the intent on first start or from the saved bundle
 * otherwise, then puts a VaccineFragment for them in list_container. While resumed, the activity
 * is registered on the Otto bus, and a VaccineEvent posted then opens VaccineDetailActivity with
 * the event's id and name.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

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
import zj.health.patient.event.VaccineEvent;

public class VaccineListActivity extends BaseFragmentActivity {

	long scope;
	long day; 
	long month; 
	long year;

	private HeaderView headerView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.vaccine_search_title);
		Fragment newFragment = VaccineFragment.newInstance(scope, year, month,
				day);
		// Every onCreate, a restore included, puts in a new fragment without a back-stack entry,
		// so Back leaves the activity instead of undoing the replace and showing an empty
		// container.
		replace(newFragment, false);
	}
	
	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			Intent args = getIntent();
			// If the intent lacks an extra, getLongExtra returns its default of 0 for that field.
			if (args != null) {
				scope = args.getLongExtra("scope", 0);
				year = args.getLongExtra("year", 0);
				month = args.getLongExtra("month", 0);
				day = args.getLongExtra("day", 0);
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private void replace(Fragment fragment, boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.replace(R.id.list_container, fragment);
		if (isBack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause pairs every register with one
		// unregister, so events reach this activity only while it is in front.
		BusProvider.getInstance().register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}


	@Subscribe 
	public void onItemOnClick(VaccineEvent event) {
		Intent intent = new Intent(this, VaccineDetailActivity.class);
		// These keys must match the CLASS_ID and CLASS_NAME constants that VaccineDetailActivity
		// reads.
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
	
}
