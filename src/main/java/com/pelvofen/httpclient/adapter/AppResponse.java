/*
 * Plain holder for one HTTP exchange: the result string, URL, parameters and headers, kept in
 * protected fields for subclasses and same-package code.
 */
package com.pelvofen.httpclient.adapter;

import java.util.Map;

/**
 * http返回结果
 * 
 * 
 */
public class AppResponse {
	protected String result;
	protected String url;
	protected String params;
	protected Map<String, String> headers;

	public AppResponse() {
	}

	public AppResponse(String result, String url, String params,
			Map<String, String> headers) {
		this.result = result;
		this.url = url;
		this.params = params;
		this.headers = headers;
	}
}
