/*
 * Stand-in for the Baidu route-search SDK's MKTransitRoutePlan: one bus plan (the stand-in's
 * plan is the one-step route from the start to the end).
 */
package com.baidu.mapapi.search;

public class MKTransitRoutePlan {
	private final MKRoute route;

	MKTransitRoutePlan(MKRoute route) {
		this.route = route;
	}

	public MKRoute getRoute(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("route " + index);
		}
		return route;
	}
}
