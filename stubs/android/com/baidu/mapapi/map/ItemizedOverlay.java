/*
 * Stand-in for the Baidu map SDK's ItemizedOverlay: a layer of marked points, which the
 * stand-in map does not draw.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
	}

	public void addItem(Item item) {
	}
}
