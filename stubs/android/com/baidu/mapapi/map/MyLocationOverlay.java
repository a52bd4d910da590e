/*
 * Stand-in for the Baidu map SDK's MyLocationOverlay: the layer that marks the user's position.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

public class MyLocationOverlay extends Overlay {
	private final MapView mapView;
	private Drawable marker;
	private boolean compass;
	private LocationData data;

	public MyLocationOverlay(MapView mapView) {
		this.mapView = mapView;
	}

	public void setMarker(Drawable marker) {
		this.marker = marker;
	}

	public void enableCompass() {
		compass = true;
	}

	public void setData(LocationData data) {
		this.data = data;
	}
}
