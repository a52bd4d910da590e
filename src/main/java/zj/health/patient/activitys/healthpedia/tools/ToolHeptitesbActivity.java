/*
 * Turns the answers in five two-option radio groups into one explanatory string and shows it in
 * ToolResultActivity. init loads the string array once in onCreate. On each click, submit first
 * refreshes the five choice fields from the groups through getRgCheckState. It then matches the
 * resulting pattern against a fixed chain of cases to pick an index into that array, and passes
 * the chosen string under ToolListActivity.RESULT_STRING.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

/** 乙型病毒性肝炎筛查 **/
public class ToolHeptitesbActivity extends BaseActivity {

    @InjectView(R.id.tool_heptitesb_rg_a)
    RadioGroup rgA;
    @InjectView(R.id.tool_heptitesb_rg_b)
    RadioGroup rgB;
    @InjectView(R.id.tool_heptitesb_rg_c)
    RadioGroup rgC;
    @InjectView(R.id.tool_heptitesb_rg_d)
    RadioGroup rgD;
    @InjectView(R.id.tool_heptitesb_rg_e)
    RadioGroup rgE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_heptitiesb);
        BK.inject(this);
        // The result array must be loaded here, before any submit indexes it.
        init();
        new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
    }

    /**
     * Choice codes: L_B means a group's first child is checked, R_B means it is not, which covers
     * both the second option and nothing checked.
     */
    private static final int L_B = 1;
    private static final int R_B = 2;
    private int choiceA = L_B;
    private int choiceB = L_B;
    private int choiceC = L_B;
    private int choiceD = L_B;
    private int choiceE = L_B;

    /**
     * Strings from R.array.tool_heptitesb_result. submit indexes it up to 20, so the array needs
     * at least 21 entries or the matching case throws ArrayIndexOutOfBoundsException.
     */
    private String[] resultArray;

    private void init() {
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
    }

    /**
     * Only the first child of each group is read and cast to RadioButton, so that child must be a
     * RadioButton; a group with nothing checked reads as R_B.
     */
    private void getRgCheckState() {
        if (((RadioButton) rgA.getChildAt(0)).isChecked()) {
            choiceA = L_B;
        } else {
            choiceA = R_B;
        }

        if (((RadioButton) rgB.getChildAt(0)).isChecked()) {
            choiceB = L_B;
        } else {
            choiceB = R_B;
        }

        if (((RadioButton) rgC.getChildAt(0)).isChecked()) {
            choiceC = L_B;
        } else {
            choiceC = R_B;
        }

        if (((RadioButton) rgD.getChildAt(0)).isChecked()) {
            choiceD = L_B;
        } else {
            choiceD = R_B;
        }
        if (((RadioButton) rgE.getChildAt(0)).isChecked()) {
            choiceE = L_B;
        } else {
            choiceE = R_B;
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The choices are re-read on every submit, so the pattern reflects the groups at the
        // moment of the click rather than earlier values.
        getRgCheckState();
        String resultStirng;
        // Cases are tested top to bottom and the first match wins. The trailing comments spell the
        // pattern for groups A to E, with L for the first option. For example, A left, B right and
        // C, D, E left (LRLLL) picks index 10.
        if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) { // LLLLL
            resultStirng = resultArray[0];
        } else if ((choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B)) { // LLLLR
            resultStirng = resultArray[1];
        } else if ((choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B)) { // LLLRR
            resultStirng = resultArray[2];
        } else if ((choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == L_B)) { // LRLLL
            resultStirng = resultArray[10];
        } else if ((choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == R_B)) { // LRLRR
            resultStirng = resultArray[11];
        } else if ((choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B)) { // RLLLR
            resultStirng = resultArray[3];
        } else if ((choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == R_B)) { // LRLLR
            resultStirng = resultArray[4];
        } else if ((choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B)) { // RLLRR
            resultStirng = resultArray[12];
        } else if ((choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B)) { // RLRLR
            resultStirng = resultArray[13];
        } else if ((choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B)) { // RLLLL
            resultStirng = resultArray[5];
        } else if ((choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B)) { // RLLRL
            resultStirng = resultArray[6];
        } else if ((choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == L_B)) { // LRLLL
            resultStirng = resultArray[14];
        } else if ((choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B)) { // RLRRR
            resultStirng = resultArray[7];
        } else if ((choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == L_B)) { // RRLL
            resultStirng = resultArray[8];
        } else if ((choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == R_B)) { // RRLR
            resultStirng = resultArray[15];
        } else if ((choiceA == R_B && choiceB == R_B && choiceC == R_B && choiceD == L_B && choiceE == R_B)) { // RRRLR
            resultStirng = resultArray[16];
        } else if ((choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == L_B)) { // LLRLL
            resultStirng = resultArray[9];
        } else if ((choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B)) { // LLRLR
            resultStirng = resultArray[17];
        } else if ((choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B)) { // LLRRR
            resultStirng = resultArray[18];
        } else if ((choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == L_B)) { // LRLRL
            resultStirng = resultArray[19];
        } else if ((choiceA == L_B && choiceB == R_B && choiceC == R_B && choiceD == L_B)) { // LRRL
            resultStirng = resultArray[15];
        } else if ((choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B)) { // LLLRL
            resultStirng = resultArray[20];
        } else {
            resultStirng = resultArray[0];
        }
        Intent i = new Intent(ToolHeptitesbActivity.this, ToolResultActivity.class);
        i.putExtra(ToolListActivity.RESULT_STRING, resultStirng);
        startActivity(i);
    }
}
