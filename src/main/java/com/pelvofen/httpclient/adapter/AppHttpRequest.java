/*
 * Single-shot request: fields collected with add are wrapped into the client's request envelope
 * under the chosen API name, posted as one form body, and the reply is wrapped as an
 * AppHttpResult. preRequest returns true, so every request() call goes out.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http 单次请求
 * 
 * 
 * @param <V>
 */
public class AppHttpRequest<V> extends AbsAppHttpRequest<AppHttpResult, V> {
	private String apiName;
	private JSONObject params;

	public AppHttpRequest(Activity activity, RequestCallback<V> callback) {
		super(activity, callback);
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	/**
	 * A key added twice keeps the last value; a put that throws JSONException is only logged, and
	 * that entry is left out.
	 */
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

	@Override
	public JSONObject getParams() {
		HttpClient client = getHttpClient();
		if (client == null || apiName == null) {
			throw new NullPointerException("client or apiName is null");
		}
		if (params == null) {
			params = new JSONObject();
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
		// The envelope is built under the client-wide lock that the other request paths also take,
		// so envelopes are assembled one at a time; the post itself runs outside the lock.
		synchronized (HttpClient.mLock) {
			requestData = getParams().toString();
		}
		return client.post(requestData, null);
	}
}
