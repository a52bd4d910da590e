/*
 * Starts an analytics session each time an activity resumes and ends it on pause, each call made
 * after the platform lifecycle method.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;

import com.pelvofen.analytics.Analytics;

/**
 * 所有 Activity 的基类: 页面统计
 */
public class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.onStartSession(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onEndSession(this);
	}
}
