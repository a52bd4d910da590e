/*
 * Lists the places around a location for one category flag as a paged list, loaded by a
 * HospitalPeriheryListTask built from the flag and the coordinates. These values come from the
 * arguments on first creation and from the saved Bundle after recreation, and onSaveInstanceState
 * writes them back. Every delivered page and every end of a request posts a HospitalPeriheryEvent
 * on the bus carrying the current flag. Tapping a row posts a LocationEvent with that place's
 * coordinates.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 医院周边列表 (Z009005): flag 1 药店, 2 宾馆, 3 银行, 4 车站, 按到 (longitude, latitude) 的距离.
 * 每页数据与请求结束都发 HospitalPeriheryEvent (页面据此在地图上标点); 点一行发 LocationEvent.
 */
public class HospitalperiheryFragment extends PagedItemFragment<ListItemHospitalPeriheryModel> {
	int flag;
	double longitude;
	double latitude;

	public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
		HospitalperiheryFragment f = new HospitalperiheryFragment();
		Bundle args = new Bundle();
		args.putInt("flag", flag);
		args.putDouble("longitude", longitude);
		args.putDouble("latitude", latitude);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a fresh start only the arguments hold the values. After recreation, Bundles restores
		// the fields from the saved state instead of the arguments.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			flag = args.getInt("flag");
			longitude = args.getDouble("longitude");
			latitude = args.getDouble("latitude");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Runs after the base class has saved its own state, so both parts end up in the same
		// outState.
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * 换类别: 之后的事件带这个 flag (任务的参数由页面另设)
	 */
	public void setFlag(int flag) {
		// Only the flag copied into later events changes here; the loader that was already built
		// is not touched.
		this.flag = flag;
	}

	@Override
	protected List<ListItemHospitalPeriheryModel> createListData() {
		return new ArrayList<ListItemHospitalPeriheryModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The task gets the flag and coordinates as they stand when the loader is created.
		return new HospitalPeriheryListTask(getActivity(), this).setParams(flag, longitude, latitude);
	}

	@Override
	protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(List<ListItemHospitalPeriheryModel> items) {
		return new ListItemHospitalPeriheryAdapter(getActivity(), items);
	}

	@Override
	public void onLoadFinish(List<ListItemHospitalPeriheryModel> t) {
		// The base class takes the page first. The event then carries status 0 and only this
		// page's items, not the whole accumulated list.
		super.onLoadFinish(t);
		HospitalPeriheryEvent event = new HospitalPeriheryEvent();
		event.status = 0;
		event.flag = flag;
		event.datas = t;
		BusProvider.getInstance().post(event);
	}

	@Override
	public void dismiss(Message msg) {
		super.dismiss(msg);
		HospitalPeriheryEvent event = new HospitalPeriheryEvent();
		// Here status is the message's what code, and isEmpty tells whether any item has been
		// loaded so far. datas is not set on this event.
		event.status = msg.what;
		event.flag = flag;
		event.isEmpty = items.isEmpty();
		BusProvider.getInstance().post(event);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
			// LocationEvent takes latitude first, then longitude.
			BusProvider.getInstance().post(new LocationEvent(model.latitude, model.longitude));
		}
	}
}
