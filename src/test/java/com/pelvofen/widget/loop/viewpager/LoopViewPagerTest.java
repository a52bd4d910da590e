/*
 * Verifies AutoLoopViewPager's automatic page change with a three-page TextView adapter. Each step
 * advances the main looper by 4 seconds, then draws 40 frames of 16 ms. After each step, the
 * current item, the linked note TextView and the page at the pager's scroll position must match
 * the expected page, and the page to its right must be the next one modulo 3. pageAt finds pages
 * by their left edge rather than by child index.
 */
package com.pelvofen.widget.loop.viewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 首页轮播(AutoLoopViewPager): 自动翻过最后一页后回到第一页
 */
@RunWith(RobolectricTestRunner.class)
public class LoopViewPagerTest {

	@Test
	public void autoChangeWrapsFromLastPageToFirst() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView note = new TextView(activity);
		AutoLoopViewPager pager = new AutoLoopViewPager(activity, null);
		root.addView(note);
		// A fixed height of 200 px gives the pager a size to lay out, and a width to step by in
		// pageAt.
		root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
		activity.setContentView(root);
		pager.setNoteText(note);
		pager.setAdapter(new Pages(3));
		pager.setChange(true);
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));

		// The third step goes from the last page, 2, back to 0.
		int[] expected = { 1, 2, 0 };
		for (int page : expected) {
			// 每 4 秒翻一页; 再逐帧绘制让翻页动画走完
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
			for (int frame = 0; frame < 40; frame++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
				root.draw(canvas);
			}
			assertEquals(page, pager.getCurrentItem());
			assertEquals("第" + page + "页", note.getText().toString());
			assertEquals("第" + page + "页", pageAt(pager, 0).getText().toString());
			// 向后滑也有下一页
			assertEquals("第" + (page + 1) % 3 + "页", pageAt(pager, 1).getText().toString());
		}
	}

	/** pager 里显示的那一页(offset 0), 或它后面的一页(offset 1) */
	private static TextView pageAt(ViewGroup pager, int offset) {
		// The shown page's left edge equals scrollX, and the following page starts one width
		// later. For example, scrollX 640 with width 320 looks for left 640, then 960.
		int left = pager.getScrollX() + offset * pager.getWidth();
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == left) {
				return (TextView) pager.getChildAt(i);
			}
		}
		// Fails when no child is laid out at that edge, such as when the following page was never
		// created.
		throw new AssertionError("no page at " + left);
	}

	private static class Pages extends PagerAdapter {
		private final int count;

		Pages(int count) {
			this.count = count;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The page view is added to the container and returned as its own key.
			// isViewFromObject matches by identity, and destroyItem removes that same view.
			TextView page = new TextView(container.getContext());
			page.setText(getPageTitle(position));
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// These titles are both the page text and the note text the test compares against.
			return "第" + position + "页";
		}
	}
}
