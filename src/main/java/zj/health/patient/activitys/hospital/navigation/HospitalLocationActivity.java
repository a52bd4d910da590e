/*
 * Shows the hospital on a Baidu map and plans a route to it from the user's position. onCreate
 * runs its steps in a fixed order. init reads the HospitalLocationModel, initUI finds the views,
 * and initData configures the map and the three route buttons. initLocation centres the map and
 * adds the hospital marker, initCurrentLocation starts location updates, and initSensor looks up
 * the orientation sensor. Location fixes and orientation events both update the shared locData and
 * redraw the user's marker. A route button click starts a bus, driving or walking search, and the
 * MKSearch callbacks draw the first plan that comes back.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRoutePlan;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

public class HospitalLocationActivity extends BaseActivity {

	private MapView mMapView;
	private MapController mMapController = null;

	private ImageButton busSearch, carSearch, walkSearch;
	private double latitude;
	private double longitude;
	private String hospitalName;
	private String hospitalCity;
	/**
	 * These hold the last fix from locationListener and stay 0 until the first fix arrives, so a
	 * search before then starts from coordinates 0,0.
	 */
	private double currentLatitude;
	private double currentLongitude;
	HospitalLocationModel locationModel;

	private Button zoomUp, zoomDown;
	private GeoPoint geoPoint;
	private ToggleButton trafficButton;

	private LocationClient locationClient;
	/**
	 * locData is shared by two listeners: the location listener sets latitude and longitude, and
	 * the sensor listener sets direction. Both push it into locationOverlay.
	 */
	private LocationData locData = new LocationData();
	// 定位图层
	private MyLocationOverlay locationOverlay;
	private MKSearch mkSearch;
	/**
	 * This is set to the hospital's city in init and used as the start city of every route search.
	 */
	private String currentPosition;
	private MKRoute mkRoute;
	private RouteOverlay routePlan;
	private TransitOverlay transitOverlay;
	private Button currentButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_navigation);
		init(savedInstanceState);
		initUI();
		initData();
		initLocation();
		initCurrentLocation();
		initSensor();
	}

	/**
	 * init must run before initLocation and search, which read the fields copied here. With saved
	 * state, locationModel comes from the Icicle restore instead of the intent. A missing model
	 * makes the reads below throw NullPointerException.
	 */
	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			locationModel = (HospitalLocationModel) getIntent()
					.getParcelableExtra("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		hospitalName = locationModel.name;
		hospitalCity = locationModel.city;
		latitude = locationModel.latitude;
		longitude = locationModel.longitude;
		currentPosition = hospitalCity;
	}

	private void initUI() {
		busSearch = (ImageButton) findViewById(R.id.hospital_navigation_bus);
		carSearch = (ImageButton) findViewById(R.id.hospital_navigation_driver);
		walkSearch = (ImageButton) findViewById(R.id.hospital_navigation_walk);
		mMapView = (MapView) findViewById(R.id.mapview);
		HeaderView hearder = new HeaderView(this);
		hearder.setTitle(R.string.hospital_navigation_title);
	}

	private void initData() {
		// initUI must have run first, or mMapView is still null here.
		mMapController = mMapView.getController();
		mMapController.enableClick(true);
		mMapController.setZoom(16);
		busSearch.setOnClickListener(searchOnClick);
		carSearch.setOnClickListener(searchOnClick);
		walkSearch.setOnClickListener(searchOnClick);
	}

	private void zoomStatus(boolean over, Button check, Button unCheck) {
		if (!over) {
			check.setEnabled(false);
		} else {
			boolean enabled = unCheck.isEnabled();
			if (!enabled) {
				unCheck.setEnabled(true);
			}
		}
	}

	private void initLocation() {
		// Degrees are scaled to integer microdegrees, so latitude 32.5 becomes 32500000; the cast
		// truncates toward zero.
		geoPoint = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		mMapController.setCenter(geoPoint);
		hospitalLocation();
	}

	private void hospitalLocation() {
		// This marker uses NumberUtils.toE6 for the conversion, while the map center and route ends
		// multiply by 1E6 directly.
		GeoPoint geoPoint = new GeoPoint(NumberUtils.toE6(latitude),
				NumberUtils.toE6(longitude));
		Drawable marker = getResources().getDrawable(
				R.drawable.ico_baidu_hospital);
		OverlayItem overlayItem_hospital = new OverlayItem(geoPoint,
				hospitalName, hospitalName);
		overlayItem_hospital.setMarker(marker);
		// Each call adds another overlay to the map. Both searchResult and searchBusResult clear
		// the overlay list, which removes this marker.
		OverlayHospital itemHospital = new OverlayHospital(marker, mMapView);
		itemHospital.addItem(overlayItem_hospital);
		mMapView.getOverlays().add(itemHospital);
		mMapView.refresh();
	}

	/**
	 * This class adds nothing to ItemizedOverlay; it only gives the hospital marker overlay a
	 * concrete type.
	 */
	static class OverlayHospital extends ItemizedOverlay<OverlayItem> {

		public OverlayHospital(Drawable marker, MapView mapView) {
			super(marker, mapView);
		}
	}

	private void initCurrentLocation() {
		locationClient = new LocationClient(getApplicationContext());
		String API_KEY = "YOUR_BAIDU_LOCATION_AK";
		locationClient.setAK(API_KEY);
		locationOverlay = new MyLocationOverlay(mMapView);
		Drawable drawable = getResources().getDrawable(
				R.drawable.ico_baidu_direction);
		locationOverlay.setMarker(drawable);
		locationOverlay.enableCompass();
		mMapView.getController().enableClick(true);
		// These options ask for GPS-assisted fixes in bd09ll coordinates every 5000 ms, with
		// caching disabled.
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		option.disableCache(true);
		option.setPoiNumber(5);
		option.setPoiDistance(1000);
		option.setPoiExtraInfo(true);
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(locationListener);
		// Location updates start here and again in every onResume; onPause stops them.
		locationClient.start();
	}

	private BDLocationListener locationListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			// The latest fix is kept here because search uses it as the route start.
			currentLatitude = bdLocation.getLatitude();
			currentLongitude = bdLocation.getLongitude();
			locData.latitude = bdLocation.getLatitude();
			locData.longitude = bdLocation.getLongitude();
			// Each fix redraws the user's marker; the map pans to it only after requestLocClick.
			location();
		}

		@Override
		public void onReceivePoi(BDLocation bdPoi) {
		}
	};

	private void initSensor() {
		// On a device without an orientation sensor the sensor is null and registration is
		// skipped.
		mSensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
		// This only looks the sensor up. The listener is registered later, by registerSensor from
		// onResume and requestLocClick.
		mOrientationSensor = this.mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
	}

	private Sensor mOrientationSensor;
	private SensorManager mSensorManager;
	private SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {

		@Override
		public void onSensorChanged(SensorEvent event) {
			// For TYPE_ORIENTATION, values[0] is the azimuth in degrees, and it becomes the
			// heading of the user's marker.
			float direction = event.values[0];
			locData.direction = direction;
			locationOverlay.setData(locData);
			// The map is redrawn on every sensor event, at the SENSOR_DELAY_GAME rate.
			mMapView.refresh();

		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This stores locationModel so that init can restore it after recreation. The map view
		// saves its own state into the same Bundle.
		Bundles.saveInstanceState(this, outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// locationModel was already restored by init during onCreate, so only the map state is
		// restored here.
		mMapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onPause() {
		mMapView.onPause();
		locationClient.stop();
		super.onPause();
		// Unregistering follows the same null check that registerSensor uses before registering.
		if (mOrientationSensor != null) {
			mSensorManager.unregisterListener(mOrientationSensorEventListener);
		}
	};

	@Override
	protected void onResume() {
		mMapView.onResume();
		locationClient.start();
		super.onResume();
		registerSensor();
	};

	@Override
	protected void onDestroy() {
		mMapView.destroy();
		super.onDestroy();
	}

	/**
	 * search creates this lazily on the first click, and searchListener receives every result.
	 */
	private void initSearch() {
		mkSearch = new MKSearch();
		mkSearch.init(AppContext.appContext().getBaiduMap(), searchListener);
	}

	private MKSearchListener searchListener = new MKSearchListener() {

		@Override
		public void onGetPoiResult(MKPoiResult poiResult, int type, int error) {
			// POI results are never drawn; only a failure produces feedback.
			if (error != 0 || poiResult == null) {
				Toaster.show(getApplicationContext(), R.string.baidu_no_data);
				return;
			}
		}

		@Override
		public void onGetPoiDetailSearchResult(int type, int error) {

		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult mkDriver,
				int error) {
			if (error != 0 || mkDriver == null) {
				Toaster.show(getApplicationContext(), R.string.baidu_no_data);
				return;
			}
			// Only the first route of the first plan is drawn, and the null busName means no toast
			// is shown.
			searchResult(mkDriver.getPlan(0).getRoute(0), null);
		}

		@Override
		public void onGetTransitRouteResult(MKTransitRouteResult mkBus,
				int error) {
			if (error != 0 || mkBus == null) {
				Toaster.show(getApplicationContext(), R.string.baidu_no_data);
				return;
			}

			// The first transit plan is drawn, and the map pans to the result's start point.
			searchBusResult(mkBus.getPlan(0), mkBus.getStart().pt);
		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult mkWalking,
				int error) {
			if (error != 0 || mkWalking == null) {
				Toaster.show(getApplicationContext(), R.string.baidu_no_data);

				return;
			}
			searchResult(mkWalking.getPlan(0).getRoute(0), null);
		}

		@Override
		public void onGetAddrResult(MKAddrInfo addrInfo, int error) {

		}

		@Override
		public void onGetBusDetailResult(MKBusLineResult busDetail, int iError) {
			if (iError != 0 || busDetail == null) {
				Toaster.show(getApplicationContext(), R.string.baidu_no_data);
				return;
			}
			// Bus line results are drawn as a single route, and the line's name is shown in a
			// toast.
			searchResult(busDetail.getBusRoute(), busDetail.getBusName());

		}

		@Override
		public void onGetSuggestionResult(MKSuggestionResult suggestionResult, int error) {

		}

		@Override
		public void onGetShareUrlResult(MKShareUrlResult result, int type,
				int error) {

		}
	};

	/**
	 * The start point comes from the last location fix and the end point from the hospital, both
	 * as microdegree GeoPoints. The search issued depends on which button was clicked.
	 */
	private void search(View view) {
		MKPlanNode smkPlanNode = new MKPlanNode();
		MKPlanNode emkPlanNode = new MKPlanNode();
		smkPlanNode.pt = new GeoPoint((int) (currentLatitude * 1E6),
				(int) (currentLongitude * 1E6));
		emkPlanNode.pt = new GeoPoint((int) (latitude * 1E6),
				(int) (longitude * 1E6));
		if (mkSearch == null) {
			initSearch();
		}
		// result stays 0 if view matches no button. Only -1 counts as failure; any other value
		// shows the searching toast.
		int result = 0;
		if (busSearch.equals(view)) {
			// The transit search takes only the start city, while the driving and walking searches
			// also pass hospitalCity for the end.
			result = mkSearch.transitSearch(currentPosition, smkPlanNode,
					emkPlanNode);

		} else if (carSearch.equals(view)) {
			result = mkSearch.drivingSearch(currentPosition, smkPlanNode,
					hospitalCity, emkPlanNode);

		} else if (walkSearch.equals(view)) {
			result = mkSearch.walkingSearch(currentPosition, smkPlanNode,
					hospitalCity, emkPlanNode);

		}
		if (-1 == result) {
			Toaster.show(getApplicationContext(), R.string.baidu_no_data);
		} else {
			Toaster.show(getApplicationContext(), R.string.baidu_search_now);
		}
	}

	private View.OnClickListener searchOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// All three buttons are re-enabled and then the clicked one is disabled, so the same
			// mode can't be requested again until another mode is chosen.
			busSearch.setEnabled(true);
			carSearch.setEnabled(true);
			walkSearch.setEnabled(true);
			v.setEnabled(false);
			search(v);
		}
	};

	/**
	 * Clearing the overlays drops the hospital marker and any earlier route. location then adds
	 * the user marker back after the route overlay.
	 */
	private void searchResult(MKRoute mkRoute, String busName) {
		routePlan = new RouteOverlay(this, mMapView);
		mMapView.getOverlays().clear();
		mMapView.getOverlays().add(routePlan);

		location();
		this.mkRoute = mkRoute;
		routePlan.setData(mkRoute);
		mMapView.refresh();
		// The map zooms to fit the route's span and then pans to its start.
		mMapView.getController().zoomToSpan(routePlan.getLatSpanE6(),
				routePlan.getLonSpanE6());
		mMapView.getController().animateTo(mkRoute.getStart());
		if (null != busName) {
			Toaster.show(this, busName);
		}
	}

	private void searchBusResult(MKTransitRoutePlan mkRoutePlan,
			GeoPoint start) {
		routePlan = new RouteOverlay(this, mMapView);
		transitOverlay = new TransitOverlay(this, mMapView);
		mMapView.getOverlays().clear();
		mMapView.getOverlays().add(transitOverlay);

		location();
		transitOverlay.setData(mkRoutePlan);
		mMapView.refresh();
		mMapView.getController().zoomToSpan(transitOverlay.getLatSpanE6(),
				transitOverlay.getLonSpanE6());
		mMapView.getController().animateTo(start);
	}

	/**
	 * requestLocClick sets this flag and the next location call clears it, so the map pans to the
	 * user only once per request.
	 */
	private boolean isNeedAnimateLocation = false;

	private void location() {
		locationOverlay.setData(locData);
		// The contains check stops repeated fixes from adding the same overlay more than once.
		boolean isadd = mMapView.getOverlays().contains(locationOverlay);
		if (!isadd) {
			mMapView.getOverlays().add(locationOverlay);
		}
		mMapView.refresh();
		if (isNeedAnimateLocation) {
			isNeedAnimateLocation = false;
			animateToLocation();
		}
	}

	private void animateToLocation() {
		// locData's degrees are converted to microdegrees the same way search converts them.
		mMapView.getController().animateTo(
				new GeoPoint((int) (locData.latitude * 1E6),
						(int) (locData.longitude * 1E6)));
	}

	/**
	 * This asks for an immediate fix, makes the next location call pan to it, and registers the
	 * sensor listener again.
	 */
	public void requestLocClick() {
		isNeedAnimateLocation = true;
		locationClient.requestLocation();
		registerSensor();
		Toaster.show(getApplicationContext(), R.string.baidu_click_location);
	}

	private void registerSensor() {
		if (mOrientationSensor != null) {
			this.mSensorManager
					.registerListener(mOrientationSensorEventListener,
							mOrientationSensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

}
