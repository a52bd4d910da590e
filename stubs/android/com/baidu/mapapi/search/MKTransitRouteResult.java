/*
 * Stand-in for the Baidu route-search SDK's MKTransitRouteResult: the answer to a bus route
 * search (the stand-in's answers hold one plan).
 */
package com.baidu.mapapi.search;

public class MKTransitRouteResult {
	private final MKPlanNode start;
	private final MKTransitRoutePlan plan;

	MKTransitRouteResult(MKPlanNode start, MKTransitRoutePlan plan) {
		this.start = start;
		this.plan = plan;
	}

	public MKTransitRoutePlan getPlan(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("plan " + index);
		}
		return plan;
	}

	public MKPlanNode getStart() {
		return start;
	}
}
