/*
 * Entry screen for vaccine lookup. Two buttons open VaccineListActivity with the year, month and
 * day read from the date picker plus a scope value; the header's right button opens
 * VaccineAboutActivity; the search bar opens VaccineSearchActivity with the typed keyword.
 * onCreate binds the views first so datePicker and the click handlers are ready, then builds the
 * header and a CustomSearchView that reports back through search and verify.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements
		CustomSearchView.OnSearchListener {

	@InjectView(R.id.vaccine_wheel_date_picker) WheelDatePicker datePicker;
	
	private CustomSearchView  searchView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vaccine);
		BK.inject(this);
		HeaderView view = new HeaderView(this);
		view.setTitle(R.string.vaccine_title).setRightBackgroud(R.drawable.ico_vaccine_note);
		searchView = new CustomSearchView(this);
		searchView.setEmpty(R.string.vaccine_search_tip).setOnSearchListener(this).setHint(R.string.vaccine_search_tip);
	}

	@Override
	public void search(String text) {
		Intent intent = new Intent(this, VaccineSearchActivity.class);
		intent.putExtra("keyword", text);
		startActivity(intent);
	}

	@Override
	public boolean verify(String text) {
		return true;
	}

	@OnClick(R.id.header_right_small)
	public void note() {
		startActivity(new Intent(this, VaccineAboutActivity.class));
	}
	
	@OnClick(R.id.vaccine_all)
	public void all() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		// The picker's array is read as year, month and day at indexes 0, 1 and 2, so it must hold
		// at least three entries.
		long[] times = datePicker.getLongArrayTime();
		intent.putExtra("year", times[0]);
		intent.putExtra("month", times[1]);
		intent.putExtra("day", times[2]);
		// all sends scope 216 and now sends 3; this value is the only difference between the two
		// buttons, and VaccineListActivity receives it as its scope.
		intent.putExtra("scope", 216l);
		startActivity(intent);
	
	}
	
	@OnClick(R.id.vaccine_now)
	public void now() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		long[] times = datePicker.getLongArrayTime();
		intent.putExtra("year", times[0]);
		intent.putExtra("month", times[1]);
		intent.putExtra("day", times[2]);
		intent.putExtra("scope", 3l);
		startActivity(intent);
		
	}
}
