/*
 * Builds paged requests. Each getParams call stamps the current page_no and page_size into the
 * shared params and then advances pageIndex. getParse records page_count from the reply so isEnd
 * can tell when to stop. requestInit resets to page one, requestMax does the same with an
 * unbounded page size, and a plain request() fetches the next page.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http 分页 请求 (Activity)
 * 
 * 
 * @param <V>
 */
public class AppHttpPageRequest<V> extends AbsAppHttpRequest<AppHttpResult, V> {
	private String apiName;
	private int pageSize = HttpContants.PAGE_SIZE;
	private int pageIndex = 1;
	/**
	 * Zero until a reply carries page_count, and set back to zero by requestInit.
	 */
	private int pageCount;
	private JSONObject params;

	public AppHttpPageRequest(Activity activity, RequestCallback<V> callback) {
		super(activity, callback);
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

	public void setApiName(String apiName) {
		this.apiName = apiName;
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
		try {
			// Because pageIndex advances after it is sent, it names the next page to fetch; after
			// the first request following requestInit it is 2.
			params.put("page_no", pageIndex);
			params.put("page_size", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 每次+1
		pageIndex++;
		return client.getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(AppResponse res) throws AppPaserException {
		AppHttpResult ret = new AppHttpResult(res);
		pageCount = ret.pageCount();
		return ret;
	}

	@Override
	public boolean preRequest() {
		return true;
	}

	/**
	 * 判断是最后一页
	 * 
	 * @return
	 */
	public boolean isEnd() {
		// 没有页数时, 请求过一页即为最后一页
		if (pageCount == 0) {
			return pageIndex != 1;
		}
		// Example: with page_count 3, after fetching pages 1, 2 and 3 pageIndex is 4, so 4 > 3
		// reports the end; after page 2 it is 3 and more remain.
		return pageIndex > pageCount;
	}

	/**
	 * 一页取全部
	 */
	public void requestMax() {
		pageSize = Integer.MAX_VALUE;
		requestInit();
	}

	/**
	 * First page
	 */
	public void requestInit() {
		pageCount = 0;
		pageIndex = 1;
		request();
	}

	@Override
	public AppResponse httpRequest() throws AppHttpException {
		HttpClient client = getHttpClient();
		String requestData;
		synchronized (HttpClient.mLock) {
			requestData = getParams().toString();
		}
		return client.post(requestData, null);
	}
}
