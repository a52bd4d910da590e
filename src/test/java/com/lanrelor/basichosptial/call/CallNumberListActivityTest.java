/*
 * Robolectric tests of the queue-number screen, run against the in-process test server that is
 * started before each test and stopped after it. One test opens the screen from the registration
 * notice, checks the tab titles and each page's rows, and pulls to refresh. The other switches
 * pages before the data arrives and checks that the data survives. Helpers find pager pages by tag
 * and read rows through the ListView's adapter.
 */
package com.lanrelor.basichosptial.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.TestServer;
import zj.health.patient.ui.ItemListRefreshFragment;

/**
 * 排队叫号 (预约须知的第二个按钮): 每个标签页 (label_type = 页序号) 显示替身的叫号, 下拉刷新取到往前走的号
 */
@RunWith(RobolectricTestRunner.class)
public class CallNumberListActivityTest {

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void tabsShowTheNumbersOfEachTypeAndPullRefreshes() {
		RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class).setup().get();
		note.findViewById(R.id.register_note_submit_2).performClick();
		Intent intent = shadowOf(note).getNextStartedActivity();
		assertEquals(CallNumberListActivity.class.getName(), intent.getComponent().getClassName());
		CallNumberListActivity a = Robolectric.buildActivity(CallNumberListActivity.class, intent).setup().get();
		// The first child of tabs is the strip holding one view per tab, so four children means
		// four tabs.
		ViewGroup strip = (ViewGroup) a.tabs.getChildAt(0);
		assertEquals(4, strip.getChildCount());
		assertEquals("取药", ((TextView) strip.getChildAt(3)).getText().toString());

		CallNumberFragment first = page(a, 0);
		TestServer.waitFor(() -> rows(first) == 3);
		assertEquals("内科诊区 A015", row(first, 0));
		assertEquals("妇儿诊区 C021", row(first, 2));

		strip.getChildAt(3).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		CallNumberFragment drugs = page(a, 3);
		TestServer.waitFor(() -> rows(drugs) == 2);
		assertEquals("西药房 Y045", row(drugs, 0));
		assertEquals("中药房 Z006", row(drugs, 1));

		// 下拉刷新: 叫号已往前走一号
		pull((PullToRefreshListView) drugs.getView().findViewById(R.id.pull_refresh_list));
		// Both numbers moving up by one after the pull shows the rows were reloaded in place.
		TestServer.waitFor(() -> "西药房 Y046".equals(row(drugs, 0)));
		assertEquals("中药房 Z007", row(drugs, 1));
	}

	@Test
	public void aTabLeftBeforeItsNumbersArriveTakesThemLater() {
		CallNumberListActivity a = Robolectric.buildActivity(CallNumberListActivity.class).setup().get();
		CallNumberFragment first = page(a, 0);
		// 号码未到就翻到 "取药" (无动画): 第一页的视图被拆掉, 它的号码稍后才到
		((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(3, false);
		shadowOf(Looper.getMainLooper()).idle();
		// Jumping three pages without animation puts page 0 outside the pager's default offscreen
		// limit of one, so its view is destroyed while the fragment is kept.
		assertNull(first.getView());
		// rows() needs the ListView, which is gone now, so this check reads the fragment's items
		// list instead.
		TestServer.waitFor(() -> loaded(first) == 3);
		// 回到第一页: 号码都在
		((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(0, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, rows(first));
	}

	/** 已载入的条数 (视图不在时也有) */
	private static int loaded(CallNumberFragment f) {
		try {
			// Reads the private items field declared on ItemListRefreshFragment; renaming that
			// field makes this helper throw AssertionError.
			java.lang.reflect.Field items = ItemListRefreshFragment.class.getDeclaredField("items");
			items.setAccessible(true);
			return ((java.util.List<?>) items.get(f)).size();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static CallNumberFragment page(CallNumberListActivity a, int position) {
		// FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so this
		// finds a page only after the pager has added it.
		return (CallNumberFragment) a.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
	}

	private static int rows(CallNumberFragment f) {
		ListView list = f.getListView();
		// Header and footer views count in the wrapping adapter, so they are subtracted; a null
		// adapter means no data yet and gives 0.
		return list.getAdapter() == null ? 0
				: list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static String row(CallNumberFragment f, int position) {
		ListView list = f.getListView();
		// Shifts past the headers and inflates a fresh row, so the row need not be on screen.
		View v = list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
		return ((TextView) v.findViewById(R.id.call_number_depart)).getText() + " "
				+ ((TextView) v.findViewById(R.id.call_number_text)).getText();
	}

	/** 手指从列表顶部往下拉再松开 */
	private static void pull(PullToRefreshListView ptr) {
		// Down at y=50, then twenty moves from 80 to 650 in steps of 30 at times t+y, then up at
		// 650: a 600-pixel downward drag.
		long t = SystemClock.uptimeMillis();
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
		for (int y = 80; y <= 650; y += 30) {
			ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
	}
}
