/*
 * Application subclass that resets the login state and builds the HttpClient once per process in
 * onCreate, then serves the client and the session to the AbsHttpContext base. Login status,
 * session, user info and version name are public statics shared across screens. A map manager is
 * created lazily, and an in-memory symptom list lives as long as the process.
 */
package zj.health.patient;

import android.content.pm.PackageManager;
import android.provider.Settings;

import com.baidu.mapapi.BMapManager;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import java.util.ArrayList;

import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * Application: 持有 HttpClient 与登录 session
 */
public class AppContext extends AbsHttpContext {
	/**
	 * 是否已登录
	 */
	public static boolean isLogin;
	/**
	 * 登录 session, 随请求发送 (S)
	 */
	public static String session;
	/**
	 * 登录用户的资料 (登录或用户中心取得后)
	 */
	public static UserModel userInfo;
	/**
	 * 版本名
	 */
	public static String mVersion;
	private HttpClient httpClient;
	private BMapManager mBMapManager;
	/**
	 * 症状自查: 已选的症状 (再添加症状时暂存)
	 */
	private final ArrayList<ListItemPossibleSymptomModel> symptomList = new ArrayList<ListItemPossibleSymptomModel>();

	@Override
	public void onCreate() {
		super.onCreate();
		// 进程启动时未登录
		isLogin = false;
		session = null;
		try {
			// The version name is also passed to the HttpClient; if the package lookup fails, it
			// is left empty.
			mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			mVersion = "";
		}
		// Device identifier from secure settings, sent to the client together with the server URL
		// and key from resources.
		String device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		httpClient = new HttpClient(getString(R.string.server_url), mVersion, device,
				getString(R.string.server_key));
	}

	public static AppContext appContext() {
		// Casts the base class's application instance to this type.
		return (AppContext) getAppContext();
	}

	@Override
	public HttpClient getHttpClient() {
		return httpClient;
	}

	@Override
	public String getSession() {
		return session;
	}

	/**
	 * 百度地图引擎 (路线搜索 MKSearch.init 用), 第一次用时创建
	 */
	public BMapManager getBaiduMap() {
		if (mBMapManager == null) {
			// Created on first use, not in onCreate.
			mBMapManager = new BMapManager(this);
		}
		return mBMapManager;
	}

	public ArrayList<ListItemPossibleSymptomModel> getSymptomList() {
		// Returns the live list, so callers' changes alter the shared selection.
		return symptomList;
	}

	public void addSymptom(ArrayList<ListItemPossibleSymptomModel> list) {
		// Appends without removing duplicates.
		symptomList.addAll(list);
	}

	public void cleanSymptom() {
		symptomList.clear();
	}
}
