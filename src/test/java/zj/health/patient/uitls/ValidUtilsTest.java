/*
 * Checks the validation rules: an 11-digit number starting with 13 passes, while one starting with
 * 12 or one of 10 digits fails; a six-character password passes, while five characters or a space
 * fail.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 登录、注册、预约所依赖的校验规则
 */
@RunWith(RobolectricTestRunner.class)
public class ValidUtilsTest {

	@Test
	public void phonePasswordAndIdCardRules() {
		assertTrue(ValidUtils.isValidPhoneNumber("13800138000"));
		assertFalse(ValidUtils.isValidPhoneNumber("12800138000"));
		assertFalse(ValidUtils.isValidPhoneNumber("1380013800"));

		assertTrue(ValidUtils.isValidPass("abc123"));
		assertFalse(ValidUtils.isValidPass("abc12"));
		assertFalse(ValidUtils.isValidPass("abc 123"));

		// 18 位须校验码正确 (末位 X 不分大小写)
		assertTrue(ValidUtils.isValidIdCard(edit("11010519491231002X")));
		assertTrue(ValidUtils.isValidIdCard(edit("11010519491231002x")));
		// The same digits with a different final character fail the check-digit rule.
		assertFalse(ValidUtils.isValidIdCard(edit("110105194912310021")));
		// A 15-digit number is accepted too.
		assertTrue(ValidUtils.isValidIdCard(edit("110105491231002")));
	}

	private static EditText edit(String text) {
		EditText edit = new EditText(RuntimeEnvironment.getApplication());
		edit.setText(text);
		return edit;
	}
}
