/*
 * Stand-in for the Baidu location SDK's LocationClient (the phone's location device): it knows
 * one location, set with setStandInLocation (none until set, like a device without a fix), and
 * reports it to the registered listeners on the main thread after start() and requestLocation().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static BDLocation sLocation;

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			BDLocation location = sLocation;
			if (!started || location == null) {
				return;
			}
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(location);
			}
		}
	};

	public LocationClient(Context context) {
	}

	/**
	 * The location the stand-in device reports from now on.
	 */
	public static void setStandInLocation(double latitude, double longitude) {
		sLocation = new BDLocation(latitude, longitude);
	}

	public void setAK(String ak) {
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
		handler.post(report);
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(report);
	}

	public void requestLocation() {
		handler.post(report);
	}
}
