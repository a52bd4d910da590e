/*
 * Stand-in for the Baidu route-search SDK's MKWalkingRouteResult: the answer to a walking route
 * search (the stand-in's answers hold one plan).
 */
package com.baidu.mapapi.search;

public class MKWalkingRouteResult {
	private final MKRoutePlan plan;

	MKWalkingRouteResult(MKRoutePlan plan) {
		this.plan = plan;
	}

	public MKRoutePlan getPlan(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("plan " + index);
		}
		return plan;
	}
}
