/*
 * Computes a body mass index from an entered height and weight and opens ToolResultActivity with
 * one of four category strings. The height is treated as centimetres, since it is divided by 100
 * before use. onCreate inflates the layout before BK.inject so the fields can be bound. bmi then
 * validates both inputs, derives the index, picks a category and passes its text under
 * ToolListActivity.RESULT_STRING.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/** 体质指数监测 **/
public class ToolBMIActivity extends BaseActivity {

    @InjectView(R.id.tool_bmi_edt_high)
    EditText edtHigh;
    @InjectView(R.id.tool_bmi_edt_weight)
    EditText edtWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_bmi);
        // Injection must follow setContentView because the views are looked up in the inflated
        // layout.
        BK.inject(this);
        new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));
    }

    @OnClick(R.id.submit)
    public void bmi(Button button) {
        String hStr = edtHigh.getText().toString().trim();
        String wStr = edtWeight.getText().toString().trim();
        // The empty checks run before parsing so each missing field gets its own message; input of
        // only spaces counts as empty after trim.
        if (hStr.length() == 0) {
            Toaster.showLong(ToolBMIActivity.this, R.string.tool_bmi_input_nohigh);
            return;
        }
        if (wStr.length() == 0) {
            Toaster.showLong(ToolBMIActivity.this, R.string.tool_bmi_input_noweight);
            return;
        }
        float height, weight;
        try {
            height = Float.parseFloat(hStr);
            weight = Float.parseFloat(wStr);
        } catch (NumberFormatException e) {
            Toaster.showLong(ToolBMIActivity.this, R.string.tool_bmi_input_wrong);
            return;
        }
        // Accepted ranges are 100 to 250 for height and 30 to 120 for weight, both inclusive; the
        // height bound also keeps height/100 at 1 or more, so the division below never divides by
        // zero.
        if ((height < 100f || height > 250f) || (weight < 30 || weight > 120f)) {
            Toaster.showLong(ToolBMIActivity.this, R.string.tool_bmi_input_wrong);
            return;
        }
        // Height is turned into metres and divided twice: 170 and 65 give 65 / 1.7 / 1.7 ≈ 22.5.
        float bmi = weight / (height / 100) / (height / 100);
        Intent i = new Intent(ToolBMIActivity.this, ToolResultActivity.class);
        String resultString;
        // Categories are tested in order and the first match wins: below 18.5, then up to 24
        // inclusive, then above 24 and below 28, and 28 or more falls to the last string. 22.5
        // picks result_2, while 160 and 80 give 31.25 and pick result_4.
        if (bmi < 18.5) {
            resultString = getApplicationContext().getString(R.string.tool_bmi_result_1);
        } else if (bmi >= 18 && bmi <= 24) {
            resultString = getApplicationContext().getString(R.string.tool_bmi_result_2);
        } else if (bmi > 24 && bmi < 28) {
            resultString = getApplicationContext().getString(R.string.tool_bmi_result_3);
        } else {
            resultString = getApplicationContext().getString(R.string.tool_bmi_result_4);
        }
        i.putExtra(ToolListActivity.RESULT_STRING, resultString);
        startActivity(i);
    }
}
