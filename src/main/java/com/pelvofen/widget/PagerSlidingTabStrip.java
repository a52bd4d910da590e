/*
 * Builds one TextView tab per page of an attached ViewPager and keeps the strip in step with that
 * pager. setViewPager must be called after the pager has its adapter. It installs a PageListener,
 * replacing any listener set on the pager the same way, copies the current item into the shared
 * position fields, and builds the tabs. During a swipe, onPageScrolled stores the page and
 * fraction, scrolls the strip and triggers onDraw, which slides the indicator between neighbouring
 * tabs. onPageSelected recolours the tabs. Tab clicks only call pager.setCurrentItem, so every
 * state change arrives through the listener.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签条: 每页一个标签(文字取 adapter 的 getPageTitle), 点击标签翻到该页,
 * 翻页时选中标签变色, 下方指示条跟着滑动, 标签条滚动使选中标签可见。
 * 不超过4个标签时平分宽度, 多了可横向滚动。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * Up to this many tabs share the width equally with weight 1; with more tabs, each keeps its
	 * text width and the strip scrolls.
	 */
	private static final int MAX_EXPAND_TABS = 4;
	private static final int TEXT_COLOR = 0xFF666666;
	private static final int TEXT_COLOR_SELECTED = 0xFF1E88E5;
	private static final int UNDERLINE_COLOR = 0xFFDDDDDD;

	/**
	 * Sole child of the scroll view; it holds the tabs in page order, so a child index equals a
	 * page position.
	 */
	private final LinearLayout tabsContainer;
	private final Paint rectPaint = new Paint();
	private final int indicatorHeight;
	private final int underlineHeight;
	private final int tabPadding;

	private ViewPager pager;
	/**
	 * With currentPositionOffset, these hold the page at the left of the current swipe and the
	 * 0..1 fraction toward the next page, as reported by onPageScrolled; onDraw reads both.
	 */
	private int currentPosition;
	private float currentPositionOffset;
	/**
	 * Page whose tab is coloured as selected; only setViewPager and onPageSelected change it.
	 */
	private int selectedPosition;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stretches the tab container to the full width, so weighted tabs fill the strip when they
		// fit.
		setFillViewport(true);
		// Scroll views skip onDraw by default; the underline and indicator are drawn there.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		float density = getResources().getDisplayMetrics().density;
		// Converts dp to pixels with rounding: at density 1.5, 3dp gives (int) 5.0 = 5 px and 16dp
		// gives (int) 24.5 = 24 px.
		indicatorHeight = (int) (3 * density + 0.5f);
		underlineHeight = (int) (1 * density + 0.5f);
		tabPadding = (int) (16 * density + 0.5f);
		rectPaint.setAntiAlias(true);
		rectPaint.setStyle(Paint.Style.FILL);
	}

	/**
	 * pager 要先设好 adapter
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		pager.setOnPageChangeListener(new PageListener());
		currentPosition = selectedPosition = pager.getCurrentItem();
		currentPositionOffset = 0;
		// Runs after selectedPosition is set, so the first tab styling already marks the current
		// page.
		addTabs();
	}

	private void addTabs() {
		// Removes old tabs, so a second setViewPager call rebuilds the tabs instead of appending
		// to them.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		int count = adapter.getCount();
		boolean expand = count <= MAX_EXPAND_TABS;
		for (int i = 0; i < count; i++) {
			// A final copy per iteration gives each click listener its own page index.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setFocusable(true);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// When expand holds, zero width with weight 1 splits the container evenly; otherwise
			// each tab takes its text width plus tabPadding.
			tabsContainer.addView(tab, expand
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		updateTabStyles();
	}

	private void updateTabStyles() {
		int count = tabsContainer.getChildCount();
		for (int i = 0; i < count; i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setSelected(i == selectedPosition);
			tab.setTextColor(i == selectedPosition ? TEXT_COLOR_SELECTED : TEXT_COLOR);
		}
	}

	private void scrollToChild(int position, float offset) {
		View tab = tabsContainer.getChildAt(position);
		// A position with no tab, such as one past the end, leaves the scroll unchanged.
		if (tab == null) {
			return;
		}
		// 选中标签停在左侧第二个标签位置附近
		int x = tab.getLeft() + (int) (offset * tab.getWidth()) - tab.getWidth();
		scrollTo(Math.max(0, x), 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = tabsContainer.getChildCount();
		// Skips the layout preview and an empty strip; the empty check also keeps
		// getChildAt(currentPosition) below from returning null.
		if (isInEditMode() || count == 0) {
			return;
		}
		int height = getHeight();
		rectPaint.setColor(UNDERLINE_COLOR);
		// Drawn in content coordinates, the same as the tab edges, across the whole container
		// width, so the bars scroll with the tabs.
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

		// 指示条在当前标签和下一标签之间按滑动比例插值
		View current = tabsContainer.getChildAt(currentPosition);
		float left = current.getLeft();
		float right = current.getRight();
		// Example: with offset 0.25, a current tab spanning 0 to 100 and a next tab spanning 100
		// to 220, left = 25 + 0 = 25 and right = 55 + 75 = 130. On the last tab there is no next
		// tab, so the indicator stays under it.
		if (currentPositionOffset > 0f && currentPosition < count - 1) {
			View next = tabsContainer.getChildAt(currentPosition + 1);
			left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
			right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
		}
		rectPaint.setColor(TEXT_COLOR_SELECTED);
		canvas.drawRect(left, height - indicatorHeight, right, height, rectPaint);
	}

	/**
	 * Receives the pager's callbacks; after setViewPager it is the only writer of the position
	 * fields.
	 */
	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			currentPosition = position;
			currentPositionOffset = positionOffset;
			scrollToChild(position, positionOffset);
			invalidate();
		}

		@Override
		public void onPageSelected(int position) {
			selectedPosition = position;
			updateTabStyles();
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// When a swipe settles, the offset is reset so the indicator rests exactly under the
			// current item's tab, even if the last onPageScrolled left a fraction.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				currentPosition = pager.getCurrentItem();
				currentPositionOffset = 0;
				scrollToChild(currentPosition, 0);
				invalidate();
			}
		}
	}
}
