/*
 * Parses loosely separated year-month-day text into a Date at midnight, and formats a Date back as
 * yyyy-MM-dd.
 */
package zj.health.patient.uitls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 年月日
 */
public final class DateUtils {
	/**
	 * Any run of non-digits separates the parts, and find() ignores text around the date, so "生日:
	 * 2014年3月5日" also parses.
	 */
	private static final Pattern YEAR_MONTH_DAY = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");

	private DateUtils() {
	}

	/**
	 * 解析 "2014-03-05" (分隔符不限, 如 "2014年3月5日") 为当天 0 点;
	 * 月份大于 12 或日期超出当月等不存在的日期抛出 IllegalArgumentException
	 */
	public static Date yearMonthDay(String text) {
		Matcher m = text == null ? null : YEAR_MONTH_DAY.matcher(text);
		if (m == null || !m.find()) {
			throw new IllegalArgumentException("not a date: " + text);
		}
		Calendar cal = Calendar.getInstance();
		cal.clear();
		// Non-lenient, so "2014-02-30" is rejected when getTime() validates instead of rolling
		// over to March 2; clear() leaves the time at 0:00 in the default time zone.
		cal.setLenient(false);
		// Calendar months start at 0, so "3" becomes index 2.
		cal.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
		return cal.getTime();
	}

	/**
	 * 格式化为 "yyyy-MM-dd"
	 */
	public static String yearMonthDay(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}
}
