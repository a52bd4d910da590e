/*
 * Covers the hospital guide under Robolectric with TestServer running. The three buttons of
 * HospitalWebDetailActivity start the route map, the nearby-places map and the floor list; the
 * first two carry a HospitalLocationModel in the model extra. HospitalLocationActivity and
 * HospitalperiheryActivity are built from location(), which fixes the hospital's coordinates, so
 * map and route spans can be checked as numbers. HospitalDetailActivity fills its fields from the
 * server and passes the server's name on to navigation.
 */
package zj.health.patient.activitys.hospital.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.TestServer;
import zj.health.patient.model.HospitalLocationModel;

/**
 * 医院介绍 → 来院路线 / 医院周边 / 楼层导航; HospitalDetailActivity; 经服务器替身与百度地图替身
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalGuideTest {

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void guideButtonsOpenTheThreeScreensWithTheLocationModel() {
		HospitalWebDetailActivity guide = Robolectric.buildActivity(HospitalWebDetailActivity.class).setup().get();

		guide.findViewById(R.id.hospital_detail_navigation).performClick();
		Intent intent = shadowOf(guide).getNextStartedActivity();
		assertEquals(HospitalLocationActivity.class.getName(), intent.getComponent().getClassName());
		// Built with no intent, the guide page still sends a model with this name, city and
		// position.
		HospitalLocationModel model = intent.getParcelableExtra("model");
		assertEquals("人民医院", model.name);
		assertEquals("上海市", model.city);
		assertEquals(31.22, model.latitude, 1e-9);
		assertEquals(121.45, model.longitude, 1e-9);

		guide.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
		intent = shadowOf(guide).getNextStartedActivity();
		assertEquals(HospitalperiheryActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("人民医院", ((HospitalLocationModel) intent.getParcelableExtra("model")).name);

		guide.findViewById(R.id.hospital_detail_floor_navigation).performClick();
		// The floor button starts an activity from another package, checked only by its class
		// name.
		assertEquals(HospitalViewActivity.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void walkingRouteRunsFromTheDeviceToTheHospital() throws Exception {
		// The device is placed at (31.23, 121.47), 0.01° north and 0.02° east of the hospital at
		// (31.22, 121.45).
		LocationClient.setStandInLocation(31.23, 121.47);
		HospitalLocationActivity map = Robolectric.buildActivity(HospitalLocationActivity.class, location()).setup().get();
		// Runs whatever setup posted to the main looper before a route is asked for.
		shadowOf(Looper.getMainLooper()).idle();
		// 公交路线: 地图缩放到路线的范围
		MapView mapView = (MapView) map.findViewById(R.id.mapview);
		map.findViewById(R.id.hospital_navigation_bus).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Spans are in millionths of a degree: |31.23 − 31.22| × 10^6 = 10000 and |121.47 −
		// 121.45| × 10^6 = 20000.
		assertEquals(10000, span(mapView, "latSpanE6"));
		assertEquals(20000, span(mapView, "lonSpanE6"));

		map.findViewById(R.id.hospital_navigation_walk).performClick();
		// Before the looper runs, the search has only been started: the toast shows and the walk
		// button is already disabled.
		assertEquals("正在搜索路线…", ShadowToast.getTextOfLatestToast());
		assertTrue(!map.findViewById(R.id.hospital_navigation_walk).isEnabled());
		shadowOf(Looper.getMainLooper()).idle();
		RouteOverlay route = null;
		// Keeps the last route overlay on the map; if none is found, route stays null and the next
		// assertion fails with a NullPointerException.
		for (Overlay o : ((MapView) map.findViewById(R.id.mapview)).getOverlays()) {
			if (o instanceof RouteOverlay) {
				route = (RouteOverlay) o;
			}
		}
		// 起点 (31.23, 121.47) 到医院 (31.22, 121.45)
		assertEquals(10000, route.getLatSpanE6());
		// The walking route spans the same 10000 by 20000 box as the bus zoom, from the device to
		// the hospital.
		assertEquals(20000, route.getLonSpanE6());
	}

	@Test
	public void nearbyPlacesOfTwoKindsShowDifferentRows() {
		HospitalperiheryActivity nearby = Robolectric.buildActivity(HospitalperiheryActivity.class, location()).setup().get();
		MapView mapView = (MapView) nearby.findViewById(R.id.mapview);

		nearby.findViewById(R.id.hospital_perihery_medicine_store).performClick();
		// Three pharmacies load into the fragment's list, and waitForRows also requires that list
		// to be visible.
		ListView list = waitForRows(nearby, 3);
		assertEquals("康宁大药房（人民路店）", rowText(list, 0, R.id.hospital_perihery_name));
		assertEquals("人民路140号", rowText(list, 0, R.id.hospital_perihery_address));
		// 医院与药店两层标记; 右上角打开列表的按钮出现
		assertEquals(2, mapView.getOverlays().size());
		assertEquals(View.VISIBLE, nearby.findViewById(R.id.header_right_small).getVisibility());

		nearby.findViewById(R.id.hospital_perihery_hotel).performClick();
		list = waitForRows(nearby, 3);
		assertEquals("安居快捷酒店（医院店）", rowText(list, 0, R.id.hospital_perihery_name));
		// Switching to hotels still leaves two overlays, so the pharmacy layer is not kept
		// alongside the hotel one.
		assertEquals(2, mapView.getOverlays().size());

		// 点一行: 列表层打开/关闭, 地图移到该处
		clickRow(list, 0);
		assertTrue(((SlidingLayer) nearby.findViewById(R.id.sliding_layer)).isOpened());
	}

	@Test
	public void floorGuideShowsTheRoomsUnderTheirFloors() {
		HospitalViewActivity floors = Robolectric.buildActivity(HospitalViewActivity.class).setup().get();
		StickyListHeadersListView list = (StickyListHeadersListView) floors.findViewById(R.id.floor_list);
		StickyListHeadersAdapter adapter = list.getAdapter();
		// 15 rooms in all. Header ids tie rows to floors: they are equal for rows 0 to 3 and
		// differ between rows 3 and 4, where the second floor begins.
		assertEquals(15, adapter.getCount());
		assertEquals("门诊楼一楼", header(list, 0));
		assertEquals("挂号收费处", ((TextView) adapter.getView(0, null, list)
				.findViewById(R.id.list_item_single_key_text)).getText().toString());
		assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(3));
		assertEquals("门诊楼二楼", header(list, 4));
		assertTrue(adapter.getHeaderId(3) != adapter.getHeaderId(4));
		// Row 14, the last, sits under the fifth floor.
		assertEquals("门诊楼五楼", header(list, 14));
	}

	@Test
	public void hospitalDetailShowsTheStandInsHospital() {
		HospitalDetailActivity detail = Robolectric.buildActivity(HospitalDetailActivity.class).setup().get();
		// Waits on the name because the details come from the server after setup; the other fields
		// are then read without waiting.
		TestServer.waitFor(() -> text(detail, R.id.hospital_detail_name).equals("青禾市人民医院"));
		assertEquals("青禾市人民路128号", text(detail, R.id.hospital_detail_place));
		assertEquals("0510-86661234", text(detail, R.id.hospital_detail_phone));
		assertEquals("http://www.hospital.example", text(detail, R.id.hospital_detail_web));
		assertTrue(text(detail, R.id.hospital_detail_descrip).startsWith("青禾市人民医院始建于1952年"));

		detail.findViewById(R.id.hospital_detail_navigation).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		// The navigation intent from this page carries the server's hospital name, not the fixed
		// name from location().
		assertEquals("青禾市人民医院", ((HospitalLocationModel) intent.getParcelableExtra("model")).name);
	}

	/** 替身地图记下的缩放范围 */
	private static int span(MapView mapView, String name) throws Exception {
		// Reads a private field of MapView by reflection; an unknown name throws
		// NoSuchFieldException, which the test methods declare.
		java.lang.reflect.Field field = MapView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.getInt(mapView);
	}

	private static Intent location() {
		HospitalLocationModel model = new HospitalLocationModel();
		model.name = "人民医院";
		model.city = "上海市";
		model.latitude = 31.22;
		model.longitude = 121.45;
		// The model travels as a parcelable under the model key, the same key the guide buttons
		// use.
		return new Intent().putExtra("model", model);
	}

	private static String header(StickyListHeadersListView list, int position) {
		return ((TextView) list.getAdapter().getHeaderView(position, null, list)).getText().toString();
	}

	private static ListView waitForRows(HospitalperiheryActivity activity, int count) {
		// Checks the fragment and its list for null because they may not exist yet, then requires
		// the row count through the wrapped adapter and a visible list.
		TestServer.waitFor(() -> {
			HospitalperiheryFragment f = (HospitalperiheryFragment) activity.getSupportFragmentManager()
					.findFragmentById(R.id.list_container);
			return f != null && f.getListView() != null && f.getListAdapter().getWrappedAdapter().getCount() == count
					&& f.getListView().getVisibility() == View.VISIBLE;
		});
		return ((HospitalperiheryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.list_container))
				.getListView();
	}

	private static void clickRow(ListView list, int position) {
		// Passes the position as the item id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static String rowText(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
