/*
 * Drives the home screen through Robolectric with the test server running, clicking each tile and
 * checking the Intent that the activity's shadow captured instead of starting real screens. setUp
 * starts the server before building the activity, so requests made during setup can reach it, and
 * tearDown stops it; each test gets a fresh home instance. The login test continues into
 * LoginActivity, then pauses and resumes the same home controller so the login icon is re-read.
 * Helpers compare drawables by constant state and assert the class name of the next started
 * activity.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;

import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppContext;
import zj.health.patient.TestServer;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

/**
 * 首页: 八个入口与更多、登录, 登录后的图标, 按两次返回退出, exit=true 关闭首页
 * (头部图片从服务器取: HomeStartTest)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Kept so tests can replay lifecycle steps such as pause, resume and newIntent on the same
	 * home instance.
	 */
	private ActivityController<HomeActivity> controller;
	private HomeActivity home;

	@Before
	public void setUp() {
		TestServer.start();
		// setup() runs create, start and resume, so the layout and click handlers are in place
		// before any test clicks.
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		home = controller.get();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void tilesOpenTheirScreens() {
		assertOpens(R.id.home_item_2, ReportSearchActivity.class);
		assertOpens(R.id.home_item_3, SymptomCheckActivity.class);
		assertOpens(R.id.home_item_5, DepartmentListActivity.class);
		assertOpens(R.id.home_item_6, HospitalWebDetailActivity.class);
		assertOpens(R.id.home_item_7, ArticleTabCategroryActivity.class);
		assertOpens(R.id.home_item_8, HealthCategoryActivity.class);
		assertOpens(R.id.home_more, MoreMainActivity.class);
		assertOpens(R.id.home_login, LoginActivity.class);
		// 挂号与在线咨询: 只有提示
		for (int id : new int[] { R.id.home_item_1, R.id.home_item_4 }) {
			// These two tiles only show a toast; resetting the toast shadow first stops the
			// latest-toast check from seeing an earlier toast, and a null next Intent shows that
			// nothing was started.
			ShadowToast.reset();
			home.findViewById(id).performClick();
			assertEquals("该功能暂未开放, 敬请期待", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(home).getNextStartedActivity());
		}
	}

	@Test
	public void loginIconFollowsTheLogin() {
		ImageButton icon = (ImageButton) home.findViewById(R.id.home_login);
		// assertSame works on constant states, which drawables loaded from the same resource
		// share, while each getDrawable call returns a new Drawable object.
		assertSame(drawable(R.drawable.btn_user_unlogin_selector_nbyy), icon.getDrawable().getConstantState());
		home.findViewById(R.id.home_login).performClick();
		// The captured login Intent is used to build the real LoginActivity, so that activity
		// receives whatever extras home attached.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
		((EditText) login.findViewById(R.id.user_name)).setText("13800000000");
		((EditText) login.findViewById(R.id.user_pass)).setText("123456");
		login.findViewById(R.id.submit).performClick();
		// Login goes to the test server, so the test waits until the login activity finishes
		// itself before checking the global login flag.
		TestServer.waitFor(login::isFinishing);
		assertTrue(AppContext.isLogin);
		// 回到首页
		controller.pause().resume();
		// The same icon reference now shows the logged-in drawable, so home refreshes it on
		// resume; after that the login button leads to the user center.
		assertSame(drawable(R.drawable.btn_user_logined_selector_nbyy), icon.getDrawable().getConstantState());
		assertOpens(R.id.home_login, UserCenterActivity.class);
	}

	@Test
	public void backTwiceLeaves() {
		// One ACTION_DOWN back event is reused for both presses.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first press is consumed and returns true, but only warns; the second press follows
		// at once and finishes the activity.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}

	@Test
	public void exitIntentClosesHome() {
		// A plain relaunch Intent leaves home open; only the "exit" extra set to true makes the
		// new-intent path finish it.
		controller.newIntent(new Intent(home, HomeActivity.class));
		assertFalse(home.isFinishing());
		controller.newIntent(new Intent(home, HomeActivity.class).putExtra("exit", true));
		assertTrue(home.isFinishing());
	}

	/**
	 * Returns a resource drawable's constant state, for identity comparison with the state of an
	 * ImageButton's current drawable.
	 */
	private Object drawable(int id) {
		return home.getResources().getDrawable(id, null).getConstantState();
	}

	/**
	 * Each call consumes the next started Intent from the shadow, so successive calls see only
	 * their own click; if nothing was started, the null Intent makes this throw a
	 * NullPointerException instead of an assertion failure.
	 */
	private void assertOpens(int id, Class<? extends Activity> cls) {
		home.findViewById(id).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
	}
}
