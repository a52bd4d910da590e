/*
 * Stand-in for the Baidu map SDK's BMapManager (the SDK engine that a route search runs on):
 * the stand-in engine needs no set-up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

	public BMapManager(Context context) {
	}
}
