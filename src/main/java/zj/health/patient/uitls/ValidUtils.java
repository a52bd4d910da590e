/*
 * Checks form input against regular expressions, with a checksum for 18-digit ID numbers; null
 * strings fail each string check.
 */
package zj.health.patient.uitls;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public final class ValidUtils {
	/**
	 * 手机号: 1 开头, 第二位 3-9, 共 11 位
	 */
	private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
	/**
	 * 密码: 6-16 位, 不含空白
	 */
	private static final Pattern PASS = Pattern.compile("\\S{6,16}");
	private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	/**
	 * 身份证: 18 位 (末位可为 X) 或旧的 15 位数字
	 */
	private static final Pattern ID_18 = Pattern.compile("\\d{17}[\\dXx]");
	private static final Pattern ID_15 = Pattern.compile("\\d{15}");
	private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String ID_CHECKS = "10X98765432";

	private ValidUtils() {
	}

	public static boolean isValidPhoneNumber(String phone) {
		// Phone numbers and email addresses are trimmed first, but passwords are not, so
		// surrounding spaces make a password fail.
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	public static boolean isValidPass(String pass) {
		return pass != null && PASS.matcher(pass).matches();
	}

	/**
	 * 18 位的还须校验码正确 (GB 11643: 前 17 位加权和 mod 11)
	 */
	public static boolean isValidIdCard(EditText editText) {
		String id = editText.getText().toString().trim();
		// Fifteen-digit numbers pass on format alone, with no checksum.
		if (ID_15.matcher(id).matches()) {
			return true;
		}
		if (!ID_18.matcher(id).matches()) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
		}
		// A remainder of 0 expects '1' and a remainder of 2 expects 'X'; a lowercase x is
		// upper-cased first.
		return Character.toUpperCase(id.charAt(17)) == ID_CHECKS.charAt(sum % 11);
	}

	/**
	 * 两次输入相同 (如密码与确认密码)
	 */
	public static boolean isSame(String a, String b) {
		return a != null && a.equals(b);
	}

	public static boolean isValidEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}
}
