/*
 * Robolectric tests of the appointment flow against the in-process HospitalServer. They cover
 * booking as a logged-in user with an SMS code, a guest being sent to login, a wrong code,
 * department filtering and full schedules. Helpers log in and walk from notice to departments to
 * schedules to the submit page by clicking list rows. Each started intent is handed to the next
 * built activity, while assertions read the data the server stores.
 */
package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.HospitalServer;
import zj.health.patient.AppContext;
import zj.health.patient.TestServer;

/**
 * 预约挂号, 都从预约须知开始: 须知 → 科室 → 门诊排班 → 提交 (时段, 验证码) → 预约信息
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {
	/**
	 * Serves as the login name, as the expected profile phone, and as the key for looking up the
	 * SMS code that was sent.
	 */
	private static final String PHONE = "13800000000";
	private HospitalServer server;

	@Before
	public void setUp() {
		// Kept so tests can read the codes and orders the server records.
		server = TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void loggedInUserBooksASlotAndGetsItsNumber() {
		login();
		RegisterSubmitActivity submit = openSubmit(0, 0);
		// 就诊人取自个人资料 (地址在 "address" 下)
		assertEquals("王小明", submit.patientName.getText().toString());
		assertEquals(PHONE, submit.patientPhone.getText().toString());
		assertEquals("110101199001011237", submit.idCard.getText().toString());
		assertEquals("青禾市滨河路88号", submit.address.getText().toString());
		assertTrue(submit.man.isChecked());

		// 从弹窗选第二个时段
		submit.times.performClick();
		// The time picker is a PopupWindow, so its list is found on the application's latest
		// popup.
		ListView slots = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.list_view);
		// Position 1 is the second slot, which the next line expects to read 08:30-09:00.
		slots.performItemClick(null, 1, 1);
		assertEquals("08:30-09:00", submit.times.getText().toString());

		submit.vfButton.performClick();
		// The code shows up on the server only after the request is handled, so the test waits for
		// it before typing it.
		TestServer.waitFor(() -> server.smsCode(PHONE) != null);
		// 60 秒内不能再取验证码
		assertFalse(submit.vfButton.isEnabled());
		assertTrue(submit.vfButton.getText().toString().endsWith("秒后重新获取"));
		submit.patientVf.setText(server.smsCode(PHONE));
		submit.submit.performClick();
		RegisterDetailActivity detail = next(submit, RegisterDetailActivity.class);

		JSONArray orders = server.data("orders");
		// The newest order is last in the server's list.
		JSONObject order = orders.optJSONObject(orders.length() - 1);
		assertEquals("S101", order.optString("schedult_id"));
		assertEquals("2", order.optString("queue_no"));
		// 记在登录用户名下, 即出现在其预约记录中
		assertEquals(PHONE, order.optString("user"));
		// Detail rows are read by position, so reordering the detail list breaks the checks on
		// rows 0, 2, 7, 8 and 9.
		assertEquals("心血管内科", value(detail, 0));
		assertEquals(order.optString("admit_date") + " 08:30-09:00", value(detail, 2));
		assertEquals(order.optString("seq_code"), value(detail, 7));
		assertEquals("15.00", value(detail, 8));
		assertEquals("门诊楼二楼心内科诊区", value(detail, 9));
	}

	@Test
	public void guestIsSentToLoginAndBooksAfterLoggingIn() {
		RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class).setup().get();
		note.findViewById(R.id.register_note_submit_1).performClick();
		Intent intent = shadowOf(note).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("from", 0));

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		fillLogin(login);
		TestServer.waitFor(login::isFinishing);
		// The same notice instance is clicked again, so it must read the login state at click
		// time, not when it was created.
		note.findViewById(R.id.register_note_submit_1).performClick();
		assertEquals(RegisterDepartListActivity.class.getName(),
				shadowOf(note).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wrongSmsCodeIsRefusedAndNothingIsBooked() {
		login();
		RegisterSubmitActivity submit = openSubmit(0, 0);
		int before = server.data("orders").length();
		submit.vfButton.performClick();
		TestServer.waitFor(() -> server.smsCode(PHONE) != null);
		// Picks a six-digit code that is certain to differ from the real one.
		submit.patientVf.setText(server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
		submit.submit.performClick();
		TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A refused code must start nothing, keep the page open and add no order.
		assertNull(shadowOf(submit).getNextStartedActivity());
		assertFalse(submit.isFinishing());
		assertEquals(before, server.data("orders").length());
	}

	@Test
	public void departmentFilterThatMatchesNothingEmptiesTheList() {
		login();
		RegisterDepartListActivity depts = openDepartments();
		ListView list = fragment(depts).getListView();
		EditText search = (EditText) depts.findViewById(R.id.search_edit);
		search.setText("眼科");
		// A filter with no match empties the adapter; clearing it must bring back all 7
		// departments.
		TestServer.waitFor(() -> list.getAdapter().getCount() == 0);
		search.setText("");
		TestServer.waitFor(() -> list.getAdapter().getCount() == 7);
	}

	@Test
	public void fullSchedulesCannotBeChosen() {
		login();
		RegisterDepartListActivity depts = openDepartments();
		ListView list = fragment(depts).getListView();
		list.performItemClick(null, 0, 0);
		// peek leaves the intent queued for next() to pop.
		assertEquals("心血管内科", shadowOf(depts).peekNextStartedActivity().getStringExtra("dept_name"));
		RegisterOutpatientListActivity schedules = next(depts, RegisterOutpatientListActivity.class);
		TestServer.waitFor(() -> schedules.tree.getCount() == 4);
		assertEquals("心血管内科", ((TextView) schedules.findViewById(R.id.header_title)).getText().toString());
		// 第四天的排班已无空闲时段: 显示可约 0, 不能点
		assertEquals("0", text(schedules.tree.getWrappedList(), 3, R.id.register_schedule_number));
		assertFalse(schedules.tree.getWrappedList().getAdapter().isEnabled(3));
	}

	private void login() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		fillLogin(login);
		// AppContext.isLogin is the signal that login has finished.
		TestServer.waitFor(() -> AppContext.isLogin);
		// 登录页自己打开的用户中心, 与预约无关
		assertEquals(UserCenterActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	private static void fillLogin(LoginActivity login) {
		((EditText) login.findViewById(R.id.user_name)).setText(PHONE);
		((EditText) login.findViewById(R.id.user_pass)).setText("123456");
		login.findViewById(R.id.submit).performClick();
	}

	private static RegisterDepartListActivity openDepartments() {
		RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class).setup().get();
		note.findViewById(R.id.register_note_submit_1).performClick();
		RegisterDepartListActivity depts = next(note, RegisterDepartListActivity.class);
		ListView list = fragment(depts).getListView();
		// The list loads from the server, so callers get the screen only once all 7 rows are
		// present.
		TestServer.waitFor(() -> list.getAdapter().getCount() == 7);
		return depts;
	}

	/** 须知 → 第 dept 个科室 → 第 row 个排班 → 提交页 */
	private static RegisterSubmitActivity openSubmit(int dept, int row) {
		RegisterDepartListActivity depts = openDepartments();
		// performItemClick with no view fires the list's item click listener for that position and
		// id.
		fragment(depts).getListView().performItemClick(null, dept, dept);
		RegisterOutpatientListActivity schedules = next(depts, RegisterOutpatientListActivity.class);
		// Waits for at least one schedule so the row click has a target.
		TestServer.waitFor(() -> schedules.tree.getCount() > 0);
		schedules.tree.getWrappedList().performItemClick(null, row, row);
		return next(schedules, RegisterSubmitActivity.class);
	}

	private static DepartListFragment fragment(RegisterDepartListActivity a) {
		return (DepartListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
	}

	private static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Waits for the start, pops it so the queue is empty for the next step, checks the class,
		// and builds the target with that intent so its extras carry over.
		TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static String text(ListView list, int position, int id) {
		// Inflates a fresh row through the adapter, so the row need not be visible.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static String value(RegisterDetailActivity detail, int row) {
		// getChildAt counts only laid-out children, so the rows read here must be on screen.
		return ((TextView) detail.list.getChildAt(row).findViewById(R.id.value)).getText().toString();
	}
}
