/*
 * Stand-in for the Baidu map SDK's LocationData: the user's position and heading for
 * MyLocationOverlay.
 */
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
	public float direction;
}
