/*
 * Shows a hospital's details and opens its map screens. onCreate sets the layout and header title,
 * then starts a HospitalDetailTask. onLoadFinish receives the loaded HospitalDetail and fills the
 * text views. It also builds a HospitalLocationModel, taking latitude, longitude and city from
 * string resources and only the name from the loaded model. Setting loadFinish last lets the two
 * click handlers pass that model as the "model" extra to HospitalperiheryActivity or
 * HospitalLocationActivity.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

	@InjectView(R.id.hospital_detail_descrip)
	TextView descrip;
	@InjectView(R.id.hospital_detail_place)
	TextView place;
	@InjectView(R.id.hospital_detail_traffic)
	TextView traffic;
	@InjectView(R.id.hospital_detail_name)
	TextView name;
	@InjectView(R.id.hospital_detail_phone)
	TextView phone;
	@InjectView(R.id.hospital_detail_depart)
	TextView depart;
	@InjectView(R.id.hospital_detail_web)
	TextView web;

	/**
	 * class_id and class_name are written to the Bundle by onSaveInstanceState through the Icicle
	 * helper.
	 */
	long class_id;
	String class_name;
	private HospitalLocationModel locationModel;
	/**
	 * Stays false until onLoadFinish has built locationModel, so a click before then starts no
	 * activity instead of sending a null model.
	 */
	private boolean loadFinish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_description);

		BK.inject(this);
		new HeaderView(this).setTitle(R.string.hospital_detail_title);

		new HospitalDetailTask(this, this).requestIndex();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This writes class_id and class_name into outState.
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {
		return R.id.hospital_detail_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.hospital_detail_scroll;
	}

	@OnClick(R.id.hospital_detail_navigation_perihery)
	public void perhery() {
		// Clicks before the load completes are ignored silently, with no message to the user.
		if (loadFinish) {
			Intent intent_hospital_perihery = new Intent(this, HospitalperiheryActivity.class);
			intent_hospital_perihery.putExtra("model", locationModel);
			startActivity(intent_hospital_perihery);
		}

	}

	@OnClick(R.id.hospital_detail_navigation)
	public void navigation() {
		if (loadFinish) {
			Intent intent_hospital_location = new Intent(this, HospitalLocationActivity.class);
			intent_hospital_location.putExtra("model", locationModel);
			startActivity(intent_hospital_location);
		}
	}

	@Override
	public void onLoadFinish(HospitalDetail model) {
		locationModel = new HospitalLocationModel();
		String hospital_Lati = getResources().getString(R.string.hospital_location_latitude);
		String hospital_Longi = getResources().getString(R.string.hospital_location_longitude);
		// Double.parseDouble throws NumberFormatException if either resource string is not a
		// number, and none of the text views are filled when that happens.
		locationModel.latitude = Double.parseDouble(hospital_Lati);
		locationModel.longitude = Double.parseDouble(hospital_Longi);
		locationModel.name = model.name;
		locationModel.city = getResources().getString(R.string.hospital_location_city);
		name.setText(model.name);
		place.setText(model.address);
		traffic.setText(model.traffic);
		web.setText(model.webSite);
		phone.setText(model.tel);
		depart.setText(model.specialty);
		// The description is parsed as HTML, so its tags become formatting instead of appearing as
		// literal text.
		descrip.setText(Html.fromHtml(model.description));
		// This is set last, so the click handlers only ever see a fully built locationModel.
		loadFinish = true;
	}
}
