/*
 * Stand-in for the Baidu map SDK's MyLocationOverlay: the layer that marks the user's position,
 * which the stand-in map does not draw.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

public class MyLocationOverlay extends Overlay {

	public MyLocationOverlay(MapView mapView) {
	}

	public void setMarker(Drawable marker) {
	}

	public void enableCompass() {
	}

	public void setData(LocationData data) {
	}
}
