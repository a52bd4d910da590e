/*
 * Stand-in for the Baidu route-search SDK's MKBusLineResult (a bus line's details): the stand-in
 * route server never answers with one.
 */
package com.baidu.mapapi.search;

public class MKBusLineResult {
	private MKRoute busRoute;
	private String busName;

	public MKRoute getBusRoute() {
		return busRoute;
	}

	public String getBusName() {
		return busName;
	}
}
