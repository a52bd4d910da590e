/*
 * Stand-in for the Baidu location SDK's LocationClientOption: the stand-in device's answer
 * does not depend on the options, so it keeps none.
 */
package com.baidu.location;

public class LocationClientOption {

	public void setOpenGps(boolean openGps) {
	}

	public void setAddrType(String addrType) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int scanSpan) {
	}

	public void disableCache(boolean disableCache) {
	}

	public void setPoiNumber(int poiNumber) {
	}

	public void setPoiDistance(int poiDistance) {
	}

	public void setPoiExtraInfo(boolean poiExtraInfo) {
	}
}
