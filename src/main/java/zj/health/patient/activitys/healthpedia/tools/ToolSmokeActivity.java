/*
 * Computes a smoking figure from a time value, a count and a tar level, then opens
 * ToolResultActivity with the result text. onCreate sets the layout, binds the views through
 * BK.inject, loads three result text pieces into static fields and sets the header title. submit,
 * run by the bound button, checks the two inputs, maps the checked radio button to a factor and
 * builds the result string. Any failed check shows a long toast and returns without leaving the
 * screen.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {

	@InjectView(R.id.tool_smoke_edt_acount) EditText edtAcount;
	@InjectView(R.id.tool_smoke_ra_l) RadioButton radioLow;
	@InjectView(R.id.tool_smoke_ra_n) RadioButton radioNormal;
	@InjectView(R.id.tool_smoke_ra_h) RadioButton radioHigh;
	@InjectView(R.id.tool_smoke_edt_time) EditText edtTime;
	
	/**
	 * These strings are static, so every instance shares them and each init call rewrites them;
	 * submit reads them, so init must have run first.
	 */
	private static String SMOKE_TITLE_1;
	private static String SMOKE_TITLE_2;
	private static String SMOKE_TITLE_3;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_smoke);
		BK.inject(this);
		init();
		new HeaderView(this)
			.setTitle(getString(R.string.tool_smoke_selftest));
	}
	
	private void init(){
		SMOKE_TITLE_1 = SimpleResGeter.getString(ToolSmokeActivity.this, R.string.tool_smoke_result_title_1);
		SMOKE_TITLE_2 = SimpleResGeter.getString(ToolSmokeActivity.this, R.string.tool_smoke_result_title_2);
		SMOKE_TITLE_3 = SimpleResGeter.getString(ToolSmokeActivity.this, R.string.tool_smoke_result_title_3);
	}
	
	@OnClick(R.id.submit) public void submit(){
		// Both inputs are trimmed, so text of only spaces counts as empty; time is checked first,
		// so with both fields empty only the time message shows.
		String time = edtTime.getText().toString().trim();
		String acount = edtAcount.getText().toString().trim();
		if(time.length()==0){
			Toaster.showLong(ToolSmokeActivity.this,R.string.tool_smoke_input_notime);
		}else if(acount.length()==0){
			Toaster.showLong(ToolSmokeActivity.this,R.string.tool_smoke_input_noacount);
		}else{
			// Text that is not a number, such as a lone "." or "-", is asked for again like an
			// empty field.
			Float timeF = null, acountF;
			try {
				timeF = Float.parseFloat(time);
				acountF = Float.parseFloat(acount);
			} catch (NumberFormatException e) {
				Toaster.showLong(ToolSmokeActivity.this, timeF == null ? R.string.tool_smoke_input_notime
						: R.string.tool_smoke_input_noacount);
				return;
			}
			// Time is accepted from 0 to 90 and count from 0 to 60, both ends inclusive; for
			// example a time of 91 or -1 gets the wrong-time toast.
			if(timeF>90 || timeF<0){
				Toaster.showLong(ToolSmokeActivity.this,R.string.tool_smoke_input_wrongtime);
				return;
			}
			if(acountF < 0){
				Toaster.showLong(ToolSmokeActivity.this,R.string.tool_smoke_input_wrongacount_1);
				return;
			}
			if(acountF > 60){
				Toaster.showLong(ToolSmokeActivity.this,R.string.tool_smoke_input_wrongacount_2);
				return;
			}
			// The factor stays 1 when no button is checked; the checks run high, normal, low, so
			// if several were checked the last match, low with 5, wins.
			int tarcontentLv = 1;
			if(radioHigh.isChecked()){
				tarcontentLv = 11;
			}
			if(radioNormal.isChecked()){
				tarcontentLv = 7;
			}
			if(radioLow.isChecked()){
				tarcontentLv = 5;
			}
			// The float math runs left to right; for example time 10, count 20 and normal level 7
			// give 10*365 = 3650, *20 = 73000, /60 ≈ 1216.67, *7 ≈ 8516.67, /24 ≈ 354.86.
			Float reF = timeF * 365 * acountF / 60 * tarcontentLv/24;
			// The text is title 1, title 2, the float in Float's default string form, then title
			// 3, with no separators added.
			String resString = new StringBuilder(String.valueOf(SMOKE_TITLE_1))
				.append(SMOKE_TITLE_2).append(reF).append(SMOKE_TITLE_3).toString();
			Intent intent = new Intent(this,ToolResultActivity.class);
			intent.putExtra(ToolListActivity.RESULT_STRING, resString);
			startActivity(intent);
		}
	}
	
}
