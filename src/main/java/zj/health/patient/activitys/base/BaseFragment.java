/*
 * Ties an analytics session to the period a fragment is resumed, starting it in onResume and
 * ending it in onPause, passing the fragment itself.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

import com.pelvofen.analytics.Analytics;

/**
 * Fragment 基类: 页面统计
 */
public class BaseFragment extends Fragment {

	@Override
	public void onResume() {
		super.onResume();
		Analytics.onStartSession(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onEndSession(this);
	}
}
