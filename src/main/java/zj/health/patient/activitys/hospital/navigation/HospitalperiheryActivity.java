/*
 * Shows the hospital on a map and, when a category button is tapped, loads nearby places of that
 * kind into a list fragment and marks them on the map. onCreate reads or restores the location
 * model, sets up the map controller, centers the map and draws the hospital marker. change starts
 * a load through the fragment, and results come back as HospitalPeriheryEvent on the event bus,
 * received only between onResume and onPause. dataChange then adds one overlay of markers. A
 * LocationEvent recenters the map; the sliding layer toggles from the header button and closes on
 * Back.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

public class HospitalperiheryActivity extends BaseFragmentActivity {
	private HospitalperiheryFragment fragment;
	private HeaderView headerView;
	@InjectView(R.id.mapview) MapView mMapView;
	@InjectView(R.id.hospital_perihery_station) ImageButton station;
	@InjectView(R.id.hospital_perihery_bank) ImageButton bank;
	@InjectView(R.id.hospital_perihery_hotel) ImageButton hotel;
	@InjectView(R.id.hospital_perihery_medicine_store) ImageButton medicineStore;
	@InjectView(R.id.sliding_layer) SlidingLayer layer;
	private MapController mMapController=null;
	private String hospitalName;//医院名称
	private String hospitalCity;//医院城市
	private double latitude;//纬度
    private double longitude;//经度
	/**
	 * Marker icons are indexed by category flag minus one: flag 1 is medicine store, 2 hotel, 3
	 * bank and 4 station, the same numbers medicineStore passes to change.
	 */
	private static int[] icos=new int[4];//ico
	private GeoPoint geoPoint;//百度坐标点
	HospitalLocationModel locationModel;
    static{
    	icos[0]=R.drawable.ico_baidu_medicine_store;
    	icos[1]=R.drawable.ico_baidu_hotel;
    	icos[2]=R.drawable.ico_baidu_bank;
    	icos[3]=R.drawable.ico_baidu_stations;
    }
	/**
	 * True from change until the next HospitalPeriheryEvent arrives; while set, further category
	 * taps only show a toast.
	 */
	private boolean loading;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_perihery);
		BK.inject(HospitalperiheryActivity.this);
		// Must run before initData and initLocation, which read the latitude and longitude copied
		// here.
		init(savedInstanceState);
		headerView=new HeaderView(HospitalperiheryActivity.this);
		headerView.setTitle(R.string.hospital_perihery_title).setRightBackgroudNotShow(R.drawable.ico_right_more);
		initData();
		initLocation();
		hospitalLocation();
	}
    
	private void initData(){
		mMapController = mMapView.getController();
		mMapController.enableClick(true);
		mMapController.setZoom(16);
	}
	
	/**
	 * 初始化当前位置
	 */
	private void initLocation(){
		// Coordinates become integer micro-degrees, the form GeoPoint takes: a latitude of 31.2
		// gives (int)(31.2*1E6), which is 31200000.
		geoPoint=new GeoPoint((int)(latitude*1E6), (int)(longitude*1E6));
		mMapController.setCenter(geoPoint);
		hospitalLocation();
	}
	
	/**
	 * 设置医院位置
	 */
	private void hospitalLocation(){
		//医院
		GeoPoint geoPoint=new GeoPoint(NumberUtils.toE6(latitude), NumberUtils.toE6(longitude));
		Drawable mark=getResources().getDrawable(R.drawable.ico_baidu_hospital);
		OverlayItem item=new OverlayItem(geoPoint, hospitalName, hospitalName);
		item.setMarker(mark);
		HospitalLocationActivity.OverlayHospital hospitalItem=new HospitalLocationActivity.OverlayHospital(mark, mMapView);
		hospitalItem.addItem(item);
		//清除并且add
		mMapView.getOverlays().clear();
		mMapView.getOverlays().add(hospitalItem);
		//刷新
		mMapView.refresh();
	}
	
	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null){
			// On first launch the model comes from the "model" extra; after recreation, the
			// restore fills locationModel from the saved bundle. Either way, a null model would
			// throw NullPointerException on the next line.
			locationModel=getIntent().getParcelableExtra("model");
		}else{   
			Bundles.restoreInstanceState(HospitalperiheryActivity.this, savedInstanceState);  
	    }
		hospitalName=locationModel.name;
		hospitalCity=locationModel.city;
		latitude=locationModel.latitude;
		longitude=locationModel.longitude;
	}
	
	/**
	 * 保存当前数据
	 */
    protected void onSaveInstanceState(Bundle outState) { 
        super.onSaveInstanceState(outState); 
        Bundles.saveInstanceState(this, outState);  
        mMapView.onSaveInstanceState(outState);  
    }
    
    /**
     * 获取了焦点
     */
    protected void onResume() { 
    	super.onResume();
        mMapView.onResume(); 
        // Registering on resume and unregistering on pause means events posted while the screen is
        // paused are not delivered here.
        BusProvider.getInstance().register(this);
    }  
    
    /**
     * 失去焦点
     */
    protected void onPause() { 
    	super.onPause();
        mMapView.onPause();
        BusProvider.getInstance().unregister(this);
    } 
    
    /**
     * 释放
     */
    @Override
    protected void onDestroy() {
    	mMapView.destroy();
    	super.onDestroy();
    }
    
	/**
	 * 改变的时候
	 * @param event
	 */
    @Subscribe
	public void dataChange(HospitalPeriheryEvent event){
		// Any event ends the loading state, so the next tap can start a new load.
		loading=false;
		if (event != null) {
			// A nonzero status stops the header spinner. The right button is hidden only when the
			// result is empty and not OK; otherwise it is shown.
			if (event.status != 0) {
				headerView.setLoad(false);
				if (event.isEmpty && event.status != HttpContants.OK) {
					headerView.goneRight(true);
				} else {
					headerView.goneRight(false);
				}
			} else {
				int flag=event.flag;
				// flag must be 1 to 4 here; flag 2, for example, picks icos[1], the hotel icon.
				Drawable mark=getResources().getDrawable(icos[flag-1]);
				HospitalLocationActivity.OverlayHospital overlay=new HospitalLocationActivity.OverlayHospital(mark, mMapView);
				List<ListItemHospitalPeriheryModel> datas=event.datas;
				if(datas!=null&&!datas.isEmpty()){
					int lenght=datas.size();
					for(int i=0;i<lenght;i++){
						ListItemHospitalPeriheryModel model=datas.get(i);
						GeoPoint geoPoint=new GeoPoint(NumberUtils.toE6(model.latitude), NumberUtils.toE6(model.longitude));
						OverlayItem locationItem=new OverlayItem(geoPoint, model.name, model.address);
						locationItem.setMarker(mark);
						overlay.addItem(locationItem);
					}
					// Each event adds one overlay without clearing the map. That is why change
					// clears the map first, through initLocation and hospitalLocation.
					this.mMapView.getOverlays().add(overlay);
					this.mMapView.refresh();
				}
			}
		}
	 }
    
    /**
     * 位置
     * @param event
     */
    @Subscribe
    public void location(LocationEvent event){
    	// open toggles, so the layer closes if it was already open when the location arrives.
    	open();
    	this.geoPoint=new GeoPoint((int)(event.latitude*1E6), (int)(event.longitude*1E6));
		mMapController.setCenter(geoPoint);
    }
    
    /**
     * 改变
     * @param flag
     */
    private void change(int flag){
    	if(loading){
    		Toaster.show(this,R.string.dialog_loading_text);
    	}else{
    		headerView.setLoad(true);
    		loading=true;
    		//清除当前数据
    		initLocation();
    		hospitalLocation();
    		// The first tap creates the fragment with the flag and the model's coordinates, and
    		// puts it in list_container. Later taps reuse it, updating its flag and its loader's
    		// params before forcing a refresh.
    		if (fragment == null) {
			  fragment = HospitalperiheryFragment.newInstance(flag,locationModel.longitude,locationModel.latitude);
			  getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
		    } else {
			  fragment.setFlag(flag);
			  ((HospitalPeriheryListTask) fragment.getLoader()).setParams(flag);
			  fragment.forceRefresh();
		    }
    	}
    }
	
    @OnClick({R.id.hospital_perihery_medicine_store,R.id.hospital_perihery_hotel,R.id.hospital_perihery_bank,R.id.hospital_perihery_station})
	public void medicineStore(View v) {
		// Re-enables all four buttons, then disables the tapped one so the same category can't be
		// started again; tapping bank gives change(3).
		bank.setEnabled(true);
    	hotel.setEnabled(true);
    	medicineStore.setEnabled(true);
    	station.setEnabled(true);
    	v.setEnabled(false);
    	switch (v.getId()) {
		case R.id.hospital_perihery_medicine_store:
			change(1);
			break;
		case R.id.hospital_perihery_hotel:
			change(2);
			break;
		case R.id.hospital_perihery_bank:
			change(3);
			break;
		case R.id.hospital_perihery_station:
			change(4);
			break;
		default:
			break;
		}
	}
    
	@OnClick(R.id.header_right_small)
	public void open() {
		if (!layer.isOpened()) {
			layer.openLayer(true);
		} else {
			layer.closeLayer(true);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with the layer open only closes the layer and consumes the key by returning true;
		// otherwise normal Back handling applies.
		if(keyCode==KeyEvent.KEYCODE_BACK && layer.isOpened()){
			layer.closeLayer(true);
		}else{
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

}
