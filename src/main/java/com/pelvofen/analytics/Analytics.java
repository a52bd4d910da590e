/*
 * Wraps the Umeng MobclickAgent for page and event statistics behind static methods. Activities,
 * framework fragments and support fragments are each tracked as pages named by their full class
 * name. Each start call therefore needs the matching end call so the page names pair up. Events
 * are sent by name and can also be written to a private SharedPreferences file. Two static
 * switches, set through debug() and save(), control logging and that saving, while getDeviceInfo
 * builds a JSON device identity independently of the tracking calls.
 */
package com.pelvofen.analytics;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 友盟统计
 */
public final class Analytics {
    private final static String TAG = "Analytics";
    private final static String TAG_EVENT = "Analytics_event";
    /**
     * Set through debug(); when true, each page start and each event name is written to logcat.
     */
    private static boolean DEBUG = false;
    /**
     * Set through save(); when true, onEvent(Context, String) also stores each event name in the
     * EVENT_FILE preferences.
     */
    private static boolean SAVE_EVENT = false;
    private final static String EVENT_FILE = "event_file";

    public static void debug(boolean debug) {
        DEBUG = debug;
    }

    public static void save(boolean save) {
        SAVE_EVENT = save;
    }

    /**
     * 更新在线配置
     *
     * @param context
     */
    public static void update(Context context) {
        MobclickAgent.updateOnlineConfig(context);
    }

    /**
     * 统计 @link{activity}
     *
     * @param context
     */
    public static void onStartSession(Context context) {
        if (DEBUG) {
            Log.d(TAG, context.getClass().getName());
        }
        // Activity duration tracking is switched off only for FragmentActivity hosts, and only
        // before their page starts; for other contexts the agent setting is left as it is.
        if (context instanceof FragmentActivity) {
            MobclickAgent.openActivityDurationTrack(false);
        }
        // The same class name goes to onPageStart here and to onPageEnd in onEndSession, so both
        // calls must receive the same context type; any exception from the agent is printed and
        // dropped.
        try {
            MobclickAgent.onPageStart(context.getClass().getName());
            MobclickAgent.onResume(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束统计 @link{activity}
     *
     * @param context
     */
    public static void onEndSession(Context context) {
        try {
            MobclickAgent.onPageEnd(context.getClass().getName());
            MobclickAgent.onPause(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计 @link{Fragment}
     *
     * @param fragment
     */
    public static void onStartSession(Fragment fragment) {
        if (DEBUG) {
            Log.d(TAG, fragment.getClass().getName());
        }
        try {
            // Unlike the Context overload, no onResume is sent; only the page named by the
            // fragment class is started.
            MobclickAgent.onPageStart(fragment.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束统计 @link{Fragment}
     *
     * @param fragment
     */
    public static void onEndSession(Fragment fragment) {
        try {
            MobclickAgent.onPageEnd(fragment.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计 @link{android.support.v4.app.Fragment}
     *
     * @param fragment
     */
    public static void onStartSession(android.support.v4.app.Fragment fragment) {
        if (DEBUG) {
            Log.d(TAG, fragment.getClass().getName());
        }
        try {
            MobclickAgent.onPageStart(fragment.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束统计 @link{android.support.v4.app.Fragment}
     *
     * @param fragment
     */
    public static void onEndSession(android.support.v4.app.Fragment fragment) {
        try {
            MobclickAgent.onPageEnd(fragment.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 事件统计
     *
     * @param context
     * @param object
     */
    public static void onEvent(Context context, Object object) {
        try {
            // The event name is the simple class name, so an instance of a class named LoginClick
            // is sent as LoginClick; a null object throws here and is caught below.
            final String event = object.getClass().getSimpleName();
            onEvent(context, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 事件统计
     *
     * @param context
     * @param event
     */
    public static void onEvent(Context context, String event) {
        if (DEBUG) {
            Log.d(TAG_EVENT, event);
        }
        if (SAVE_EVENT) {
            SharedPreferences sp = context.getSharedPreferences(EVENT_FILE, Context.MODE_PRIVATE);
            // The key is the event name and the value repeats it, so event "share" is stored as
            // "share;share;;0". A later call with the same name overwrites the entry, and commit()
            // writes synchronously on the calling thread.
            sp.edit().putString(event, event + ";" + event + ";" + ";" + 0).commit();
        }
        // This send is not wrapped in try/catch, so an exception from the agent reaches the caller
        // of this overload.
        MobclickAgent.onEvent(context, event);
    }

    /**
     * Returns a JSON string with keys mac and device_id. device_id falls back from the telephony
     * device ID to the Wi-Fi MAC, then to Settings.Secure.ANDROID_ID, whenever the earlier value
     * is null or empty. Any exception is printed and the method returns null.
     */
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);

            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
