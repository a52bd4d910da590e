/*
 * Stand-in for the Baidu map SDK's TransitOverlay: the layer that draws a bus route plan,
 * which the stand-in map does not draw; its span is the extent of the plan's ends (0 without a
 * plan).
 */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends Overlay {
	private MKRoute route;

	public TransitOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKTransitRoutePlan plan) {
		route = plan.getRoute(0);
	}

	public int getLatSpanE6() {
		return route == null ? 0
				: Math.abs(route.getEnd().getLatitudeE6() - route.getStart().getLatitudeE6());
	}

	public int getLonSpanE6() {
		return route == null ? 0
				: Math.abs(route.getEnd().getLongitudeE6() - route.getStart().getLongitudeE6());
	}
}
