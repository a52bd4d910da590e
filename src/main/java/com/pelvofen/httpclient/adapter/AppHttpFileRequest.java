/*
 * Upload request on an Activity that sends a JSON parameter set together with a list of files.
 * add(), removeParams() and the file methods build up state on this object. When the request runs,
 * getParams() writes the current file count into the parameters and httpRequest() posts them with
 * the files.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http 文件上传请求
 * 
 * 
 * @param <V>
 */
public class AppHttpFileRequest<V> extends
		AbsAppHttpRequest<AppHttpResult, V> {
	private String apiName;
	private JSONObject params;
	/**
	 * Files are posted in insertion order; the same File can be added more than once.
	 */
	private ArrayList<File> files = new ArrayList<File>();

	public AppHttpFileRequest(Activity activity, RequestCallback<V> callback) {
		super(activity, callback);
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public void setParams(JSONObject params) {
		this.params = params;
	}

	public void removeParams(String key) {
		// Creates an empty parameter object when none exists, so later calls can assume params is
		// non-null.
		if (params == null) {
			params = new JSONObject();
		}
		params.remove(key);
	}

	public void add(String key, Object value) {
		if (params == null) {
			params = new JSONObject();
		}
		try {
			params.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void addFile(File file) {
		files.add(file);
	}

	public void cleanFile() {
		// Replaces the list instead of clearing it, so a list already handed to a post is left
		// unchanged.
		files = new ArrayList<File>();
	}

	public boolean remove(int index) {
		// Returns false for an out-of-range index instead of throwing; for a valid index it is
		// true, since list entries are not null unless null was added.
		return index >= 0 && index < files.size()
				&& files.remove(index) != null;
	}

	public boolean remove(File file) {
		// A null file returns false without touching the list; otherwise the first equal entry is
		// removed.
		return file == null ? false : files.remove(file);
	}

	@Override
	public JSONObject getParams() {
		HttpClient client = getHttpClient();
		if (client == null || apiName == null) {
			throw new NullPointerException("client or apiName is null");
		}

		if (params == null) {
			params = new JSONObject();
		}

		// 设置 参数文件个数
		if (files != null && !files.isEmpty()) {
			try {
				params.put("file_count", files.size());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			params.remove("file_count");
		}
		return client.getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(AppResponse res) throws AppPaserException {
		return new AppHttpResult(res);
	}

	@Override
	public boolean preRequest() {
		return true;
	}

	@Override
	public AppResponse httpRequest() throws AppHttpException {
		HttpClient client = getHttpClient();
		String requestData;
		// Parameters are built under HttpClient.mLock like the paged request, and then the same
		// files list is passed to the post.
		synchronized (HttpClient.mLock) {
			requestData = getParams().toString();
		}
		return client.post(requestData, files);
	}
}
