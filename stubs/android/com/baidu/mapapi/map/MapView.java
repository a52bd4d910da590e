/*
 * Stand-in for the Baidu map SDK's MapView (a map renderer): a plain view that holds its
 * overlays, centre and zoom, and draws a blank map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	private static final String KEY_ZOOM = "mapview_zoom";
	private static final String KEY_LAT = "mapview_lat";
	private static final String KEY_LON = "mapview_lon";

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	float zoom = 12;
	GeoPoint center;
	int latSpanE6, lonSpanE6;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFE8E4D8);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void refresh() {
		invalidate();
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putFloat(KEY_ZOOM, zoom);
		if (center != null) {
			outState.putInt(KEY_LAT, center.getLatitudeE6());
			outState.putInt(KEY_LON, center.getLongitudeE6());
		}
	}

	public void onRestoreInstanceState(Bundle state) {
		zoom = state.getFloat(KEY_ZOOM, zoom);
		if (state.containsKey(KEY_LAT)) {
			center = new GeoPoint(state.getInt(KEY_LAT), state.getInt(KEY_LON));
		}
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		overlays.clear();
	}
}
