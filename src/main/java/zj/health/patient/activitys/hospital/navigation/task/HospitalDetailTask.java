/*
 * Fetches one hospital's details. The constructor prepares a request with a fixed API name and id,
 * and requestIndex sends it. parse turns the response's "hospital" object into a HospitalDetail,
 * and result hands that to the target activity.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener {

	private AppHttpRequest<HospitalDetail> appHttpRequest;
	
	public HospitalDetailTask(Activity activity, Object target){
		super(activity, target);
		appHttpRequest = new AppHttpRequest<HospitalDetail>(activity, this);
		appHttpRequest.setApiName("Z007001");
		// The id is fixed here, so every instance asks for the same hospital.
		appHttpRequest.add("id", 3011L);
	}
	
	@Override
	public int getSuccess(){
		return 0;
	}
	
	@Override
	public int getError(){
		return -1;
	}
	
	@Override
	public void requestIndex(){
		appHttpRequest.request();
	}
	
	/**
	 * The detail arrives as one response, so there is no next page to fetch and hasMore reports
	 * false.
	 */
	@Override
	public void requestNext(){
		
	}

	@Override
	public boolean hasMore(){
		return false;
	}
	
	@Override
	public void result(HospitalDetail t) {
		// The cast throws ClassCastException unless the constructor's target was a
		// HospitalDetailActivity.
		HospitalDetailActivity activity = (HospitalDetailActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public HospitalDetail parse(JSONObject obj) throws AppPaserException {
		// optJSONObject yields null when "hospital" is absent or is not an object, and that null
		// is passed to the constructor as is.
		JSONObject hospital = obj.optJSONObject("hospital");
		return new  HospitalDetail(hospital);
	}

}
