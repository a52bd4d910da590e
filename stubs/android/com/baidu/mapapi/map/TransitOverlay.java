/*
 * Stand-in for the Baidu map SDK's TransitOverlay: the layer that draws a bus route plan,
 * which the stand-in map does not draw; its span is that of the plan's route, as a
 * RouteOverlay's is.
 */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends RouteOverlay {

	public TransitOverlay(Activity activity, MapView mapView) {
		super(activity, mapView);
	}

	public void setData(MKTransitRoutePlan plan) {
		setData(plan.getRoute(0));
	}
}
