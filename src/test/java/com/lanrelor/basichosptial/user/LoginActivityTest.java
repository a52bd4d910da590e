/*
 * Exercises login, remember-password and auto-login, password reset and sign-up through the real
 * activities against a freshly started HospitalServer whose seeded user is PHONE with password
 * 123456. Results are read from AppContext's static login state, from toasts, from the fields a
 * new LoginActivity prefills out of stored settings, and from the server's data tables. Because
 * AppContext's fields are static, a test that needs a second cold-start login clears isLogin and
 * session itself.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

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
import zj.health.patient.AppContext;
import zj.health.patient.TestServer;

/**
 * 登录 (含记住密码/自动登录), 注册, 找回密码: 经页面与服务器替身
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	private static final String PHONE = "13800000000";
	private HospitalServer server;

	@Before
	public void setUp() {
		// Keeps the returned server so tests can read its users table and the SMS codes it issued.
		server = TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void rightPasswordLogsInAndOpensTheUserCentre() {
		LoginActivity login = fill(Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE, "123456");
		login.submit.performClick();
		// The login screen finishing is the success signal. After it, the static AppContext holds
		// the session and the fetched profile, and the user centre was launched.
		TestServer.waitFor(login::isFinishing);

		assertTrue(AppContext.isLogin);
		assertNotNull(AppContext.session);
		assertEquals("王小明", AppContext.userInfo.real_name);
		assertEquals(UserCenterActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		LoginActivity login = fill(Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE, "654321");
		login.submit.performClick();
		// The wait is for the server's own message shown as a toast. The screen stays open and
		// launches nothing.
		TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

		assertFalse(AppContext.isLogin);
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void rememberedPasswordLogsInByItselfOnTheNextStart() {
		LoginActivity first = fill(Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE, "123456");
		// 勾自动登录也勾上记住密码
		first.auto.performClick();
		// Checking auto login also turns on remember password, and this is asserted before
		// submitting.
		assertTrue(first.rember.isChecked());
		first.submit.performClick();
		TestServer.waitFor(first::isFinishing);

		// Clearing the static login state makes the next LoginActivity behave like a cold start.
		// It prefills the stored phone and password and logs in with no click, finishing by
		// itself.
		AppContext.isLogin = false;
		AppContext.session = null;
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(PHONE, next.name.getText().toString());
		assertEquals("123456", next.pass.getText().toString());
		TestServer.waitFor(next::isFinishing);
		assertTrue(AppContext.isLogin);
		assertEquals(UserCenterActivity.class.getName(),
				shadowOf(next).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void uncheckingRememberForgetsTheStoredPassword() {
		LoginActivity first = fill(Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE, "123456");
		// One click turns remember on, so the second screen shows the stored password. A click on
		// that screen turns it off, and after that login the third screen has an empty password
		// and an unchecked box.
		first.rember.performClick();
		first.submit.performClick();
		TestServer.waitFor(first::isFinishing);
		LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("123456", second.pass.getText().toString());

		second.rember.performClick();
		assertFalse(second.rember.isChecked());
		second.submit.performClick();
		TestServer.waitFor(second::isFinishing);
		LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("", third.pass.getText().toString());
		assertFalse(third.rember.isChecked());
	}

	@Test
	public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
		LoginActivity login = fill(Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE, "");
		// The find-password link opens a dialog, and its positive button asks the server for a
		// reset. Success is shown by the user_pass_sent toast.
		login.findViewById(R.id.user_password_find).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestServer.waitFor(() -> login.getString(R.string.user_pass_sent).equals(ShadowToast.getTextOfLatestToast()));

		// The new password is generated on the server side, so it is read straight from the first
		// users row and then used to log in.
		String newPass = server.data("users").optJSONObject(0).optString("password");
		fill(login, PHONE, newPass).submit.performClick();
		TestServer.waitFor(login::isFinishing);
		assertTrue(AppContext.isLogin);
	}

	@Test
	public void signUpWithTheSmsCodeReturnsToLoginWithThePhone() {
		String phone = "13900000001";
		ActivityController<UserRegisterActivity> c = Robolectric.buildActivity(UserRegisterActivity.class).setup();
		UserRegisterActivity register = c.get();
		register.name.setText(phone);
		// Tapping number requests an SMS code. server.smsCode(phone) stays null until the server
		// has issued one, which is what the test waits for.
		register.number.performClick();
		TestServer.waitFor(() -> server.smsCode(phone) != null);

		register.user_ver.setText(server.smsCode(phone));
		register.pass.setText("abc123");
		register.Configpass.setText("abc123");
		assertTrue(register.submit.isEnabled());
		register.submit.performClick();
		// peekNextStartedActivity looks without consuming, so the Intent is still there for
		// getNextStartedActivity below.
		TestServer.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
		c.pause();

		Intent back = shadowOf(register).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
		ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
		// Delivering the returned Intent through newIntent makes a fresh LoginActivity fill its
		// name field with the new phone. The users table grows from the single seeded row to 2.
		login.newIntent(back);
		assertEquals(phone, login.get().name.getText().toString());
		assertEquals(2, server.data("users").length());
	}

	@Test
	public void signUpWithAWrongCodeIsRefused() {
		String phone = "13900000002";
		ActivityController<UserRegisterActivity> c = Robolectric.buildActivity(UserRegisterActivity.class).setup();
		UserRegisterActivity register = c.get();
		register.name.setText(phone);
		register.number.performClick();
		TestServer.waitFor(() -> server.smsCode(phone) != null);

		// A code other than the one issued gets the server's refusal toast. Nothing is launched
		// and users stays at 1.
		register.user_ver.setText("wrong1");
		register.pass.setText("abc123");
		register.Configpass.setText("abc123");
		register.submit.performClick();
		TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		c.pause();

		assertNull(shadowOf(register).getNextStartedActivity());
		assertEquals(1, server.data("users").length());
	}

	/**
	 * Returns the same activity so a caller can chain submit.performClick().
	 */
	private static LoginActivity fill(LoginActivity login, String phone, String pass) {
		login.name.setText(phone);
		login.pass.setText(pass);
		return login;
	}
}
