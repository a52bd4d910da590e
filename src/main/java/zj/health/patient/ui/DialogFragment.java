/*
 * Fragment base that starts an Analytics session in onResume and ends it in onPause. isUsable lets
 * subclasses check that the fragment is attached before they touch the Activity.
 */
package zj.health.patient.ui;

import android.support.v4.app.Fragment;

import com.pelvofen.analytics.Analytics;

/**
 * 列表 Fragment 的基类: 页面统计
 */
public abstract class DialogFragment extends Fragment {

    /**
     * 已依附到 Activity
     */
    public boolean isUsable() {
        // getActivity returns null before attach and after detach.
        return getActivity() != null;
    }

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
