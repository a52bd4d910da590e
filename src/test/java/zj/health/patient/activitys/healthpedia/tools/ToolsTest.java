/*
 * Exercises the four health calculators with no server running. Each test opens a tool through its
 * button on ToolListActivity, types or picks values and presses submit. It then either finds a
 * toast with no activity started, or builds ToolResultActivity from the started intent and reads
 * its text. A failed submit must start nothing, because result takes the next queued intent and
 * would otherwise read the wrong one.
 */
package zj.health.patient.activitys.healthpedia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 四个计算器: 从小工具列表进入, 合理的输入在结果页显示结果, 超出范围的输入提示各自的文字
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void bmiShowsTheBandAndRejectsAHeightOutOfRange() {
		ToolBMIActivity bmi = open(R.id.tool_btn_bmi, ToolBMIActivity.class);
		// A height of 90 with a weight of 65 is rejected, so the range check fires before any
		// result page opens.
		type(bmi, R.id.tool_bmi_edt_high, "90");
		type(bmi, R.id.tool_bmi_edt_weight, "65");
		bmi.findViewById(R.id.submit).performClick();
		assertToast(bmi, R.string.tool_bmi_input_wrong);
		// 只有一个小数点: 不是数, 同样提示
		type(bmi, R.id.tool_bmi_edt_high, ".");
		bmi.findViewById(R.id.submit).performClick();
		assertToast(bmi, R.string.tool_bmi_input_wrong);

		// Only the height changes here; the weight of 65 typed earlier is still in its field.
		type(bmi, R.id.tool_bmi_edt_high, "170");
		bmi.findViewById(R.id.submit).performClick();
		assertEquals(bmi.getString(R.string.tool_bmi_result_2), result(bmi));
	}

	@Test
	public void dueDateIs280DaysAfterTheLastPeriodAndNotFromTheFuture() {
		ToolChildbrithActivity due = open(R.id.tool_btn_childbrith, ToolChildbrithActivity.class);
		// Children 0, 1 and 2 of the picker are used as the year, month and day wheels; a year
		// after the current one is a date in the future and is refused.
		ViewGroup picker = (ViewGroup) due.findViewById(R.id.vaccine_wheel_date_picker);
		((NumberPicker) picker.getChildAt(0)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
		due.findViewById(R.id.submit).performClick();
		assertToast(due, R.string.tool_childbrith_input_wrong);

		((NumberPicker) picker.getChildAt(0)).setValue(2024);
		((NumberPicker) picker.getChildAt(1)).setValue(1);
		((NumberPicker) picker.getChildAt(2)).setValue(1);
		// From 2024-01-01, 280 days land on 2024-10-07. 2024 is a leap year, so Jan 1 plus 274
		// days is Oct 1, and 6 more days give Oct 7.
		due.findViewById(R.id.submit).performClick();
		assertEquals("2024-10-07", result(due));
	}

	@Test
	public void hepatitisBPatternIsInterpreted() {
		ToolHeptitesbActivity hb = open(R.id.tool_btn_septitesB, ToolHeptitesbActivity.class);
		// HBsAg +, 抗-HBs -, HBeAg +, 抗-HBe -, 抗-HBc +
		positive(hb, R.id.tool_heptitesb_rg_a);
		// Groups b and d are left untouched, so they keep whatever the layout selects by default.
		positive(hb, R.id.tool_heptitesb_rg_c);
		positive(hb, R.id.tool_heptitesb_rg_e);
		hb.findViewById(R.id.submit).performClick();
		assertTrue(result(hb).contains("大三阳"));
	}

	@Test
	public void smokeShowsTheTarIntakeAndRejectsTooManyCigarettes() {
		ToolSmokeActivity smoke = open(R.id.tool_btn_smoke, ToolSmokeActivity.class);
		type(smoke, R.id.tool_smoke_edt_time, "20");
		// 61 cigarettes a day is over the allowed count and gives the second too-many message; the
		// years field keeps 20 for the later submits.
		type(smoke, R.id.tool_smoke_edt_acount, "61");
		smoke.findViewById(R.id.submit).performClick();
		assertToast(smoke, R.string.tool_smoke_input_wrongacount_2);
		// A lone minus sign is not a number and is reported as no count entered.
		type(smoke, R.id.tool_smoke_edt_acount, "-");
		smoke.findViewById(R.id.submit).performClick();
		assertToast(smoke, R.string.tool_smoke_input_noacount);

		type(smoke, R.id.tool_smoke_edt_acount, "10");
		smoke.findViewById(R.id.submit).performClick();
		// 20 年 × 365 × 10 支 / 60 × 7 (中) / 24
		String text = result(smoke);
		// 20 × 365 × 10 = 73000, then / 60 ≈ 1216.67, × 7 ≈ 8516.67 and / 24 ≈ 354.86, so the
		// result text must contain that figure.
		assertTrue(text, text.contains("354.86"));
	}

	private static <T extends Activity> T open(int button, Class<T> tool) {
		ToolListActivity list = Robolectric.buildActivity(ToolListActivity.class).setup().get();
		list.findViewById(button).performClick();
		// Takes the intent the button started and checks that it names the expected tool, then
		// builds that tool from it so any extras reach the tool.
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(tool.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(tool, intent).setup().get();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Clicks child 1 of the radio group, which these tests treat as the positive answer.
	 */
	private static void positive(Activity activity, int group) {
		((RadioGroup) activity.findViewById(group)).getChildAt(1).performClick();
	}

	private static void assertToast(Activity activity, int message) {
		assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
		// Checking that no activity started proves the rejected submit never reached the result
		// page.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** 打开结果页, 读出显示的结果 (页面重建 (如旋转) 后仍是它) */
	private static String result(Activity tool) {
		// Consumes the next queued started intent, so it must be called exactly once per
		// successful submit.
		Intent intent = shadowOf(tool).getNextStartedActivity();
		ActivityController<ToolResultActivity> screen = Robolectric.buildActivity(ToolResultActivity.class, intent).setup();
		String shown = ((TextView) screen.get().findViewById(R.id.tool_result_tv)).getText().toString();
		screen.recreate();
		assertEquals(shown, ((TextView) screen.get().findViewById(R.id.tool_result_tv)).getText().toString());
		return shown;
	}
}
