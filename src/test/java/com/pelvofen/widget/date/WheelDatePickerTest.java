/*
 * Checks that a WheelDatePicker attached to an activity reports the date set on its three
 * NumberPicker children, taken in child order as year, month and day. The date comes back both as
 * a "yyyy-MM-dd" string and as a long array.
 */
package com.pelvofen.widget.date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 滚轮选出的日期(疫苗、预产期用)
 */
@RunWith(RobolectricTestRunner.class)
public class WheelDatePickerTest {

	@Test
	public void returnsThePickedDate() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WheelDatePicker picker = new WheelDatePicker(activity, null);
		activity.setContentView(picker);
		((NumberPicker) picker.getChildAt(0)).setValue(2013);
		((NumberPicker) picker.getChildAt(1)).setValue(3);
		((NumberPicker) picker.getChildAt(2)).setValue(5);

		// Month 3 and day 5 come back zero-padded in the string, while the array keeps the plain
		// numbers.
		assertEquals("2013-03-05", picker.getTime());
		assertArrayEquals(new long[] { 2013, 3, 5 }, picker.getLongArrayTime());
	}
}
