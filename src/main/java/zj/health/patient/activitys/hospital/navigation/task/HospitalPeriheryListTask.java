/*
 * Loads a paged list of hospital-periphery items for a fragment. The constructor builds a page
 * request under a fixed API name. Callers then add query parameters through a setParams overload
 * before calling requestIndex for the first load and requestNext for later ones. Each response's
 * "hospitalList" array is parsed into a new list, which goes to the target fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>>  implements ListPagerRequestListener{

	private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;
	
	/**
	 * Returns this so it can be chained between construction and requestIndex. The three values
	 * are sent as the "flag", "longitude" and "latitude" parameters.
	 */
	public HospitalPeriheryListTask setParams(int type, double longitude,double latitude){
		appHttpPageRequest.add("flag", type);
		appHttpPageRequest.add("longitude", longitude);
		appHttpPageRequest.add("latitude", latitude);
		return this;
	}
	
	/**
	 * Same as the overload above, but it sends only "flag" and no coordinates.
	 */
	public HospitalPeriheryListTask setParams(int type){
		appHttpPageRequest.add("flag", type);
		return this;
	}
	
	public HospitalPeriheryListTask(Activity activity, Object target){
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(activity, this);
		appHttpPageRequest.setApiName("Z009005");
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
		appHttpPageRequest.requestInit();
	}
	
	@Override
	public void requestNext(){
		appHttpPageRequest.request();
	}
	
	@Override
	public boolean hasMore(){
		return appHttpPageRequest.isEnd();
	}
	
	@Override
	public void result(ArrayList<ListItemHospitalPeriheryModel> t) {
		// The cast throws ClassCastException unless the target given to the constructor was a
		// HospitalperiheryFragment.
		HospitalperiheryFragment fragment = (HospitalperiheryFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject obj) throws AppPaserException {
		
		JSONArray list = obj.optJSONArray("hospitalList");
		// A fresh list is made for each response and ParseUtil fills it from the array, so result
		// receives only this response's items.
		ArrayList<ListItemHospitalPeriheryModel> datas = new ArrayList<ListItemHospitalPeriheryModel>();
		ParseUtil.parseList(datas, list, ListItemHospitalPeriheryModel.class);
		return datas;
	}
}
