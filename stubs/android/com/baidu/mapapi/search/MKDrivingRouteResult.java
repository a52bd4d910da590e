/*
 * Stand-in for the Baidu route-search SDK's MKDrivingRouteResult: the answer to a driving route
 * search (the stand-in's answers hold one plan).
 */
package com.baidu.mapapi.search;

public class MKDrivingRouteResult {
	private final MKRoutePlan plan;

	MKDrivingRouteResult(MKRoutePlan plan) {
		this.plan = plan;
	}

	public MKRoutePlan getPlan(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("plan " + index);
		}
		return plan;
	}
}
