/*
 * Stand-in for the Baidu route-search SDK's MKRoutePlan: one driving or walking plan, made of
 * routes (the stand-in's plans hold one).
 */
package com.baidu.mapapi.search;

public class MKRoutePlan {
	private final MKRoute route;

	MKRoutePlan(MKRoute route) {
		this.route = route;
	}

	public MKRoute getRoute(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("route " + index);
		}
		return route;
	}
}
