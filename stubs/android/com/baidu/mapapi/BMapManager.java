/*
 * Stand-in for the Baidu map SDK's BMapManager (the SDK engine that a route search runs on):
 * the stand-in engine needs no set-up, so it only holds the context.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private final Context context;

	public BMapManager(Context context) {
		this.context = context;
	}
}
