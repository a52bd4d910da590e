/*
 * Keeps one HospitalServer for the tests in a static field, so only one runs at a time. start
 * stops any earlier server, starts a new one on a free port with freshly loaded data, and points
 * the app's HTTP client at its url. waitFor repeatedly idles the Robolectric main looper and polls
 * a condition, which lets results posted from background requests reach the UI before the test
 * asserts.
 */
package zj.health.patient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.HospitalServer;

/**
 * 测试用: 起一个新的医院服务器替身, 让应用连它; 等待异步请求的结果
 */
public final class TestServer {
	private static HospitalServer server;

	private TestServer() {
	}

	/** 在 @Before 中调用: 新的服务器 (数据重新载入), 应用的服务器地址指向它 */
	public static HospitalServer start() {
		stop();
		server = HospitalServer.start(0);
		AppContext.appContext().getHttpClient().setUrl(server.url());
		return server;
	}

	/** 在 @After 中调用 */
	public static void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	/** 空转主线程直到条件成立, 约5秒不成立则失败 */
	public static void waitFor(BooleanSupplier condition) {
		// Checks the condition after each idle, so it is true on return. Polls about every 20 ms
		// until roughly 5 seconds of wall-clock time have passed, and fail ends the loop by
		// throwing an AssertionError.
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("等待超时");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Restores the interrupt flag before failing.
				Thread.currentThread().interrupt();
				fail("等待被中断");
			}
		}
	}
}
