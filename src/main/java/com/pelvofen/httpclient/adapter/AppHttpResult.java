/*
 * Wraps a raw reply as a JSON object and rejects one that is not JSON or lacks the R result code,
 * in both cases with AppPaserException. Result code, message and page count are then read with
 * defaults of 0 or an empty string when absent or of the wrong type.
 */
package com.pelvofen.httpclient.adapter;

import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.httpclient.listener.AppHttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应信封: {"R": 结果码, "M": 消息, "page_count": 页数, ...数据}
 * 
 */
public class AppHttpResult implements AppHttpResponseListener {
	private final JSONObject data;

	public AppHttpResult(AppResponse res) throws AppPaserException {
		try {
			data = new JSONObject(res.result);
		} catch (JSONException e) {
			throw new AppPaserException("响应不是JSON对象", e);
		}
		if (!data.has("R")) {
			throw new AppPaserException("响应缺少结果码", null);
		}
	}

	@Override
	public int code() {
		return data.optInt("R");
	}

	@Override
	public String message() {
		return data.optString("M");
	}

	/**
	 * 页数, 没有时为0
	 */
	public int pageCount() {
		return data.optInt("page_count");
	}

	@Override
	public JSONObject data() {
		return data;
	}
}
