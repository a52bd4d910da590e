/*
 * Paged request that keeps its own page cursor. Each call to getParams() writes page_no and
 * page_size into the parameters and then advances pageIndex. As a result, pageIndex always names
 * the next page to fetch. getParse() records the page count from each response, and isEnd()
 * compares the two to tell whether the last page has already been requested. requestInit() resets
 * the cursor and starts from page 1, while requestMax() asks for everything in one page.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;
import android.util.Log;

import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http 分页 请求
 * 
 * 
 * @param <V>
 */
public class AppContextHttpPageRequest<V> extends
		AbsAppContextHttpRequest<AppHttpResult, V> {
	private final static String TAG = "AppHttpPageRequest";
	private final static boolean DEBUG = HttpContants.DEBUG;
	private String apiName;
	/**
	 * Starts at HttpContants.PAGE_SIZE (20) and goes into every request as page_size.
	 */
	private int pageSize = HttpContants.PAGE_SIZE;
	/**
	 * One-based index of the next page; getParams() increments it after each use.
	 */
	private int pageIndex = 1;
	/**
	 * Zero until a response has been parsed, and isEnd() treats zero as an unknown page count.
	 */
	private int pageCount;
	public int resId;
	private JSONObject params;

	public AppContextHttpPageRequest(Context context,
			RequestCallback<V> callback) {
		super(context, callback);
	}

	/**
	 * Creates the parameter object on first use; a JSONException, for example from a non-finite
	 * number, is printed and the pair is skipped.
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

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public void setParams(JSONObject params) {
		// The given object is stored as is, so getParams() later adds page_no and page_size to the
		// caller's own JSONObject.
		this.params = params;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	@Override
	public JSONObject getParams() {
		HttpClient client = getHttpClient();
		if (client == null || apiName == null) {
			// apiName must be set before the request runs; a missing client or name throws here,
			// inside httpRequest.
			throw new NullPointerException("client or apiName is null");
		}

		if (params == null) {
			params = new JSONObject();
		}

		try {
			// Existing page_no and page_size entries are overwritten on each call.
			params.put("page_no", pageIndex);
			params.put("page_size", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 每次+1
		pageIndex++;
		// The cursor has already advanced, so calling getParams() twice skips a page: the first
		// call sends page 1 and the second sends page 2.
		return client.getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(AppResponse res) throws AppPaserException {
		AppHttpResult ret = new AppHttpResult(res);
		// Stored so isEnd() can compare it with the already advanced pageIndex.
		pageCount = ret.pageCount();
		if (DEBUG) {
			Log.d(TAG, "pageCount: " + pageCount);
			Log.d(TAG, "pageIndex: " + pageIndex);
		}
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
		boolean end = false;
		// With no page count known, the list has ended once any request has been made: pageIndex 1
		// means nothing was requested yet, while 2 means one page came back without a count.
		if (pageCount == 0) {
			if (pageIndex != 1) {
				end = true;
			}
		} else {
			// Example: with pageCount 3, the third request leaves pageIndex at 4, and 4 > 3 marks
			// the end; after the second request pageIndex is 3, which is not the end.
			if (pageIndex > pageCount) {
				end = true;
			}
		}

		return end;
	}

	public void requestMax() {
		// Integer.MAX_VALUE as the page size asks for all rows in a single page, and the new size
		// stays in effect for later requests.
		setPageSize(Integer.MAX_VALUE);
		requestInit();
	}

	/**
	 * First page
	 */
	public void requestInit() {
		// Both are reset before request(), so isEnd() reads false until the first response
		// arrives.
		pageCount = 0;
		pageIndex = 1;
		request();
	}

	@Override
	public AppResponse httpRequest() throws AppHttpException {
		HttpClient client = getHttpClient();
		String requestData;
		// Building the parameters holds HttpClient.mLock, so parameter construction never overlaps
		// with other requests that lock it; the post itself runs outside the lock.
		synchronized (HttpClient.mLock) {
			requestData = getParams().toString();
		}
		return client.post(requestData, null);
	}
}
