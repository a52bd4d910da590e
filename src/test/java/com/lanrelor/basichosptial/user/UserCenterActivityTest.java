/*
 * Tests the user centre, profile editing, password change and booking history with cancellation.
 * Each test first logs in through the login screen with login(), which returns the Intent for the
 * user centre that screen opened. Server state is read and changed directly through server.data
 * tables, and the client's state through AppContext statics and widgets. TestServer.waitFor idles
 * the main looper until asynchronous results appear.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.HospitalServer;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.TestServer;

/**
 * 用户中心 (资料, 退出), 修改资料, 修改密码, 预约记录与取消: 先经登录页登录
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {
	private static final String PHONE = "13800000000";
	private HospitalServer server;

	@Before
	public void setUp() {
		server = TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void centreShowsTheServersProfileAndLogsOut() throws Exception {
		Intent centre = login("123456");
		// 登录后服务器上的资料变了: 用户中心取回的是新的
		server.data("users").optJSONObject(0).put("real_name", "王大明");
		UserCenterActivity c = Robolectric.buildActivity(UserCenterActivity.class, centre).setup().get();
		TestServer.waitFor(() -> "王大明".equals(c.name.getText().toString()));
		assertEquals("王大明", AppContext.userInfo.real_name);
		// With a session in place, the centre hides its login button.
		assertEquals(View.GONE, c.login.getVisibility());

		c.logout.performClick();
		// These are checked right after the click without waiting, so logout takes effect
		// synchronously: the login flag is cleared, the auto_login setting is stored as "0" and
		// the centre finishes.
		assertFalse(AppContext.isLogin);
		assertEquals("0", AppConfig.getInstance(c).get("auto_login"));
		assertTrue(c.isFinishing());
	}

	@Test
	public void editedProfileIsShownBackInTheCentre() {
		UserCenterActivity c = Robolectric.buildActivity(UserCenterActivity.class, login("123456")).setup().get();
		c.findViewById(R.id.user_change_user_info).performClick();
		Intent edit = shadowOf(c).getNextStartedActivity();
		// The edit screen is built from the Intent the centre started and is prefilled from the
		// profile: the name and the male radio button.
		ActivityController<UpdateUserInfoActivity> ec = Robolectric.buildActivity(UpdateUserInfoActivity.class, edit).setup();
		UpdateUserInfoActivity info = ec.get();
		assertEquals("王小明", info.name.getText().toString());
		assertTrue(info.man.isChecked());

		info.name.setText("王晓明");
		info.address.setText("青禾市湖滨路1号");
		info.submit.performClick();
		TestServer.waitFor(info::isFinishing);
		ec.pause();
		assertEquals("王晓明", server.data("users").optJSONObject(0).optString("real_name"));

		// The edit screen's result code is handed back with null data. The centre then shows the
		// server's new name, and AppContext picks up the new address too.
		shadowOf(c).receiveResult(edit, shadowOf(info).getResultCode(), null);
		TestServer.waitFor(() -> "王晓明".equals(c.name.getText().toString()));
		assertEquals("青禾市湖滨路1号", AppContext.userInfo.address);
	}

	@Test
	public void changedPasswordIsTheOneThatLogsIn() {
		login("123456");
		// UpdatePassActivity gets no Intent and relies on the session from login. Logging in again
		// with the new password proves the server stored it, because login() times out and fails
		// if it is refused.
		ActivityController<UpdatePassActivity> pc = Robolectric.buildActivity(UpdatePassActivity.class).setup();
		UpdatePassActivity pass = pc.get();
		pass.oldPass.setText("123456");
		pass.newPass.setText("654321");
		pass.configPass.setText("654321");
		pass.submit.performClick();
		TestServer.waitFor(pass::isFinishing);
		pc.pause();

		AppContext.isLogin = false;
		login("654321");
		assertTrue(AppContext.isLogin);
	}

	@Test
	public void historyListOpensTheBookingWhichCanBeCancelled() {
		login("123456");
		UserRegisterHistoryActivity history = Robolectric.buildActivity(UserRegisterHistoryActivity.class).setup().get();
		ListView list = (ListView) history.findViewById(android.R.id.list);
		// 新的在前: 未就诊的预约, 再是已就诊的
		TestServer.waitFor(() -> list.getAdapter().getCount() >= 2);
		// Row 0 is the newest booking, the one not yet seen.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("呼吸内科 周建国", ((TextView) row.findViewById(R.id.key)).getText().toString());

		// The detail opened for that row offers cancel. Confirming the dialog hides the button and
		// shows the toast, and the booking stored at index 1 of orders gets status "1".
		list.performItemClick(row, 0, 0);
		UserRegisterDetailActivity detail = Robolectric.buildActivity(UserRegisterDetailActivity.class,
				shadowOf(history).getNextStartedActivity()).setup().get();
		TestServer.waitFor(() -> detail.list.getChildCount() > 0);
		assertEquals(View.VISIBLE, detail.submit.getVisibility());

		detail.submit.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestServer.waitFor(() -> detail.submit.getVisibility() == View.GONE);
		assertEquals("预约已取消", ShadowToast.getTextOfLatestToast());
		assertEquals("1", server.data("orders").optJSONObject(1).optString("status"));
	}

	@Test
	public void aSeenBookingHasNoCancelButton() {
		login("123456");
		// Opening the detail directly with id 1 shows a booking already seen, so submit stays GONE
		// once the rows load.
		Intent intent = new Intent().putExtra("id", 1L);
		UserRegisterDetailActivity detail = Robolectric.buildActivity(UserRegisterDetailActivity.class, intent)
				.setup().get();
		TestServer.waitFor(() -> detail.list.getChildCount() > 0);
		assertEquals(View.GONE, detail.submit.getVisibility());
	}

	/** 经登录页登录, 返回它打开的用户中心的 Intent */
	private static Intent login(String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.name.setText(PHONE);
		login.pass.setText(password);
		login.submit.performClick();
		// Waiting for the screen to finish means a refused password fails here by timeout, not
		// later.
		TestServer.waitFor(login::isFinishing);
		return shadowOf(login).getNextStartedActivity();
	}
}
