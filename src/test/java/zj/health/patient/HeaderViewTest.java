/*
 * Tests HeaderView's left button through Screen, a minimal BaseActivity that sets a list-fragment
 * layout and attaches a HeaderView titled "详情". Without setHome, a click only finishes the screen
 * and starts nothing. After setHome, it also starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 标题栏左按钮: 返回关闭当前页; 首页模式还回到首页 (已在栈中的首页被带到前台)
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderViewTest {

	@Test
	public void backClosesTheScreen() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		assertEquals("详情", screen.header.getTitle());

		screen.findViewById(R.id.header_left_small).performClick();

		assertTrue(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void homeClosesTheScreenAndReturnsToHome() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		screen.header.setHome();

		screen.findViewById(R.id.header_left_small).performClick();

		assertTrue(screen.isFinishing());
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		// Masking keeps only the CLEAR_TOP bit, so other flags on the Intent don't affect the
		// check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	public static class Screen extends BaseActivity {
		HeaderView header;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The content view is set before the HeaderView is built, and the tests click
			// header_left_small inside this layout.
			setContentView(R.layout.layout_list_fragment);
			header = new HeaderView(this).setTitle("详情");
		}
	}
}
