/*
 * Stand-in for the Baidu map SDK's TransitOverlay: the layer that draws a bus route plan,
 * which the stand-in map does not draw.
 */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends Overlay {

	public TransitOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKTransitRoutePlan plan) {
	}
}
