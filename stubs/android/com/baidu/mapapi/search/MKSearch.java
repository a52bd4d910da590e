/*
 * Stand-in for the Baidu route-search SDK's MKSearch (a route server): each search is answered
 * on the main thread, through the listener given to init, with a one-step route straight from
 * the start node to the end node. A search without init or without both points returns -1 and
 * sends no answer.
 */
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;

public class MKSearch {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	public int transitSearch(String city, final MKPlanNode start, MKPlanNode end) {
		final MKRoute route = route(start, end);
		if (route == null) {
			return -1;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetTransitRouteResult(
						new MKTransitRouteResult(start, new MKTransitRoutePlan(route)), 0);
			}
		});
		return 0;
	}

	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		final MKRoute route = route(start, end);
		if (route == null) {
			return -1;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetDrivingRouteResult(new MKDrivingRouteResult(new MKRoutePlan(route)), 0);
			}
		});
		return 0;
	}

	public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		final MKRoute route = route(start, end);
		if (route == null) {
			return -1;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetWalkingRouteResult(new MKWalkingRouteResult(new MKRoutePlan(route)), 0);
			}
		});
		return 0;
	}

	private MKRoute route(MKPlanNode start, MKPlanNode end) {
		if (listener == null || start == null || end == null || start.pt == null || end.pt == null) {
			return null;
		}
		return new MKRoute(start.pt, end.pt);
	}
}
