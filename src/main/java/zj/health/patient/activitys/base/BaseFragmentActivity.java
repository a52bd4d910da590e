/*
 * Marks each resumed period of a FragmentActivity with an analytics session, starting it in
 * onResume and ending it in onPause, each after the superclass call.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.FragmentActivity;

import com.pelvofen.analytics.Analytics;

/**
 * 含 Fragment 的 Activity 的基类: 页面统计
 */
public class BaseFragmentActivity extends FragmentActivity {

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
