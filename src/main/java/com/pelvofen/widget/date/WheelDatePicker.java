/*
 * Three NumberPicker wheels for year, month and day, each made by addWheel with equal weight and
 * with this view as its value listener. The wheels start at the device's current date. A change on
 * the year or month wheel recomputes the day wheel's maximum. getLongArrayTime reads the three
 * values, and getTime formats them.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 滚轮日期选择: 年、月、日三个滚轮, 默认今天。
 * 换年或换月时, 日的范围随当月天数变化。
 */
public class WheelDatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

	/**
	 * Inclusive bounds of the year wheel.
	 */
	private static final int MIN_YEAR = 1900;
	private static final int MAX_YEAR = 2100;

	private final NumberPicker year;
	private final NumberPicker month;
	private final NumberPicker day;

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		Calendar now = Calendar.getInstance();
		year = addWheel(MIN_YEAR, MAX_YEAR, now.get(Calendar.YEAR));
		// Calendar months count from 0, while the wheel shows 1 to 12.
		month = addWheel(1, 12, now.get(Calendar.MONTH) + 1);
		day = addWheel(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
	}

	private NumberPicker addWheel(int min, int max, int value) {
		NumberPicker wheel = new NumberPicker(getContext());
		wheel.setMinValue(min);
		wheel.setMaxValue(max);
		wheel.setValue(value);
		wheel.setOnValueChangedListener(this);
		// Blocks focus on the picker's inner text field, so a value is picked by scrolling and not
		// by typing.
		wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return wheel;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (picker != day) {
			// 日的上限跟着所选年月走, 如 3月31日 换到 2月 变为 2月28日(闰年29日)
			Calendar cal = Calendar.getInstance();
			// clear() drops the current time fields, so only the chosen year, the month and day 1
			// decide the month length.
			cal.clear();
			cal.set(year.getValue(), month.getValue() - 1, 1);
			// NumberPicker lowers its current value when it is above the new maximum, so an
			// invalid day is pulled down to the last valid one.
			day.setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
	}

	/**
	 * 所选日期, 格式 yyyy-MM-dd
	 */
	public String getTime() {
		long[] t = getLongArrayTime();
		// Zero-pads the year to four digits and the month and day to two, so month 3 becomes 03;
		// Locale.US keeps the digits ASCII.
		return String.format(Locale.US, "%04d-%02d-%02d", t[0], t[1], t[2]);
	}

	/**
	 * 所选日期: {年, 月(1-12), 日}
	 */
	public long[] getLongArrayTime() {
		return new long[] { year.getValue(), month.getValue(), day.getValue() };
	}
}
