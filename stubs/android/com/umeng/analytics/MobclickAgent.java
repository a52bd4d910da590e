/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent), an outside analytics
 * service that no registry serves. It keeps only the calls that com.pelvofen.analytics.Analytics
 * makes and reports nothing anywhere: each call is logged at debug level.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void updateOnlineConfig(Context context) {
        Log.d(TAG, "updateOnlineConfig");
    }

    public static void openActivityDurationTrack(boolean open) {
        Log.d(TAG, "openActivityDurationTrack " + open);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "onPageEnd " + page);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String event) {
        Log.d(TAG, "onEvent " + event);
    }
}
