/*
 * Parses "yyyy-MM-dd", adds 280 days and formats the result the same way, so 2014-03-05 gives
 * 2014-12-10; the Chinese 年月日 form parses to the same date.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * 预产期计算读日期选择器的 "yyyy-MM-dd", 加 280 天后再写成同样的格式
 */
public class DateUtilsTest {

	@Test
	public void readsThePickerTextAndWritesTheSameForm() {
		Date last = DateUtils.yearMonthDay("2014-03-05");
		Calendar cal = Calendar.getInstance();
		cal.setTime(last);
		cal.add(Calendar.DAY_OF_YEAR, 280);

		assertEquals("2014-12-10", DateUtils.yearMonthDay(cal.getTime()));
		assertEquals(last, DateUtils.yearMonthDay("2014年3月5日"));
	}
}
