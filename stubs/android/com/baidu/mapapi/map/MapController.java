/*
 * Stand-in for the Baidu map SDK's MapController: keeps the centre and span that the
 * screen asks the map for.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void enableClick(boolean enabled) {
	}

	public void setZoom(float zoom) {
	}

	public void setCenter(GeoPoint center) {
		mapView.center = center;
		mapView.refresh();
	}

	/**
	 * Zooms so that the span fits: the stand-in only keeps the span.
	 */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		mapView.latSpanE6 = latSpanE6;
		mapView.lonSpanE6 = lonSpanE6;
		mapView.refresh();
	}

	public void animateTo(GeoPoint center) {
		setCenter(center);
	}
}
