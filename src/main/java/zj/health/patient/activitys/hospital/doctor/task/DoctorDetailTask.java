/*
 * Fetches one doctor's details with a single Z001004 request, whose id parameter is set through
 * setClass, and hands the parsed DoctorDetail to the DoctorDetailActivity passed in as target. It
 * fills the paged-list listener interface without paging: requestIndex sends the request,
 * requestNext does nothing and hasMore always returns false.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 医生详情获取 (单次请求, 不分页)
 */
public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {

	private AppHttpRequest<DoctorDetail> appHttpRequest;

	public DoctorDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<DoctorDetail>(activity, this);
		appHttpRequest.setApiName("Z001004");
	}

	/**
	 * 医生 id
	 */
	public DoctorDetailTask setClass(long id) {
		// Call this before requestIndex, so the id is part of the request when it is sent.
		appHttpRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(DoctorDetail t) {
		// The target must be a DoctorDetailActivity; any other object makes this cast throw
		// ClassCastException.
		DoctorDetailActivity activity = (DoctorDetailActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public DoctorDetail parse(JSONObject obj) throws AppPaserException {
		JSONObject doctor = obj.optJSONObject("doctor");
		// A response without a doctor object counts as a parse failure rather than yielding an
		// empty detail.
		if (doctor == null) {
			throw new AppPaserException("doctor", null);
		}
		return new DoctorDetail(doctor);
	}
}
