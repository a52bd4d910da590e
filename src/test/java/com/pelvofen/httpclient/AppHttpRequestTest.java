/*
 * Tests the paged HTTP request classes against a JDK HttpServer on a free local port. Its single
 * /api handler decodes the form-encoded requestData JSON, records it in sent, and answers either
 * with R=401 when TX is "ERR" or with one page of a 25-row list. Each test points the shared
 * client at that server, runs a request, waits for Callback's completion count, then checks the
 * recorded envelope, parsed rows, message code and toast. Callback holds the shared state: result
 * keeps the parsed rows, finishRequest counts calls and keeps msg.what, and getError(int) keeps
 * the server's code.
 */
package com.pelvofen.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppContext;
import zj.health.patient.TestServer;

/**
 * 分页请求、服务器错误码、网络不通, 对着测试里起的本机 HTTP 服务
 */
@RunWith(RobolectricTestRunner.class)
public class AppHttpRequestTest {
	private HttpServer server;
	private final List<JSONObject> sent = new ArrayList<JSONObject>();
	private Activity activity;
	private final Callback callback = new Callback();

	@Before
	public void setUp() throws Exception {
		// 25 行, 按 page_no/page_size 分页; TX=ERR 回 401
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/api", exchange -> {
			try {
				String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
				// The body is "requestData=" followed by URL-encoded JSON. The prefix is cut off
				// by its length before decoding, and a body without it ends in the 500 branch.
				JSONObject req = new JSONObject(URLDecoder.decode(body.substring("requestData=".length()), "UTF-8"));
				// The handler runs on the server's own thread, so additions to sent are
				// synchronized.
				synchronized (sent) {
					sent.add(req);
				}
				JSONObject res = new JSONObject();
				if ("ERR".equals(req.getString("TX"))) {
					res.put("R", 401).put("M", "请先登录");
				} else {
					// Worked example: page_no 2 with page_size 20 gives i from 20 up to min(25,
					// 40) = 25, so rows row20 to row24. page_count is (25 + 19) / 20 = 2, the
					// ceiling of 25 / 20.
					int no = req.getInt("page_no"), size = req.getInt("page_size");
					JSONArray list = new JSONArray();
					for (int i = (no - 1) * size; i < Math.min(25, no * size); i++) {
						list.put("row" + i);
					}
					res.put("R", 200).put("M", "").put("page_count", (25 + size - 1) / size).put("list", list);
				}
				byte[] out = res.toString().getBytes("UTF-8");
				exchange.sendResponseHeaders(200, out.length);
				OutputStream os = exchange.getResponseBody();
				os.write(out);
				os.close();
			} catch (Exception e) {
				// Any failure, such as a missing field, answers 500 with no body.
				exchange.sendResponseHeaders(500, -1);
			}
		});
		server.start();
		// Port 0 let the OS choose, so the real port is read back only after start.
		AppContext.appContext().getHttpClient().setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void pagedRequestSendsEnvelopeAndEndsAfterLastPage() {
		AppContext.session = "s1";
		AppHttpPageRequest<List<String>> request = new AppHttpPageRequest<List<String>>(activity, callback);
		request.setApiName("LIST");
		request.add("q", "abc");
		// requestInit fetches page 1, and each later request() fetches the next page. The envelope
		// carries TX, V, D, T, K, the session S, the added parameters and the default page size of
		// 20.
		request.requestInit();
		TestServer.waitFor(() -> callback.finished == 1);
		JSONObject req = sent.get(0);
		assertEquals("LIST", req.optString("TX"));
		assertEquals("1.0", req.optString("V"));
		assertTrue(req.has("D"));
		assertEquals("1", req.optString("T"));
		assertEquals("patient_android", req.optString("K"));
		assertEquals("s1", req.optString("S"));
		assertEquals("abc", req.optString("q"));
		assertEquals(1, req.optInt("page_no"));
		assertEquals(20, req.optInt("page_size"));
		assertEquals(20, callback.rows.size());
		// After page 1 of 2 the request is not at its end. After page 2, with 5 rows, it is.
		assertFalse(request.isEnd());

		request.request();
		TestServer.waitFor(() -> callback.finished == 2);
		assertEquals(2, sent.get(1).optInt("page_no"));
		assertEquals(5, callback.rows.size());
		assertEquals("row24", callback.rows.get(4));
		assertEquals(200, callback.what);
		assertTrue(request.isEnd());
	}

	@Test
	public void serverErrorCodeReachesErrorPath() {
		// request() is called without requestInit here. The 401 reaches both getError(int) and
		// msg.what, result is never called so rows stay null, and the server's M text becomes the
		// toast.
		AppHttpPageRequest<List<String>> request = new AppHttpPageRequest<List<String>>(activity, callback);
		request.setApiName("ERR");
		request.request();
		TestServer.waitFor(() -> callback.finished == 1);
		assertEquals(401, callback.errorCode);
		assertEquals(401, callback.what);
		assertNull(callback.rows);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unreachableServerReachesRequestFail() throws Exception {
		// Binding port 0 and closing the socket yields a local port with nothing listening. The
		// request then fails to connect and reports REQUEST_STATUS_ERROR with the network-failure
		// toast.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		AppContext.appContext().getHttpClient().setUrl("http://127.0.0.1:" + port + "/api");
		AppHttpPageRequest<List<String>> request = new AppHttpPageRequest<List<String>>(activity, callback);
		request.setApiName("LIST");
		request.request();
		TestServer.waitFor(() -> callback.finished == 1);
		assertEquals(HttpContants.REQUEST_STATUS_ERROR, callback.what);
		assertNull(callback.rows);
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aContextRequestCancelledBeforeItStartsDoesNothing() {
		AppContextHttpPageRequest<List<String>> request = new AppContextHttpPageRequest<List<String>>(activity, callback);
		// Cancelling before any request leaves finishRequest uncalled.
		request.cancel();
		assertEquals(0, callback.finished);
	}

	private static class Callback implements RequestCallback<List<String>> {
		List<String> rows;
		int finished, what, errorCode;

		@Override
		public void beforeRequest() {
		}

		@Override
		public void finishRequest(Message msg) {
			what = msg.what;
			finished++;
		}

		@Override
		public int getError() {
			return -1;
		}

		@Override
		public int getError(int code) {
			errorCode = code;
			return getError();
		}

		@Override
		public int getSuccess() {
			return 0;
		}

		@Override
		public void result(List<String> t) {
			rows = t;
		}

		@Override
		public List<String> parse(JSONObject obj) throws AppPaserException {
			List<String> ret = new ArrayList<String>();
			// Only success responses reach parse, and the handler always includes "list" in those.
			// A response without it would make list null here.
			JSONArray list = obj.optJSONArray("list");
			for (int i = 0; i < list.length(); i++) {
				ret.add(list.optString(i));
			}
			return ret;
		}
	}
}
