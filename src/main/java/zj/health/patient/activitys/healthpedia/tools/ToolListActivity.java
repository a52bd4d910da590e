/*
 * Shows a menu of four tools and opens the matching activity when one of its buttons is tapped. It
 * also defines RESULT_STRING, the extra key through which the tool screens hand their text to
 * ToolResultActivity.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/** 小工具列表 **/
public class ToolListActivity extends BaseActivity {

    /**
     * Shared intent extra key: the BMI, due-date and hepatitis B screens write their text under
     * it, and ToolResultActivity reads it back.
     */
    public static final String RESULT_STRING = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolmian);
        // Must come after setContentView so the button views exist when their click handlers are
        // wired.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.tool_title);
    }

    @OnClick(R.id.tool_btn_septitesB)
    public void hepatitisB() {// 乙型病毒性肝炎筛查
        Intent i = new Intent(ToolListActivity.this, ToolHeptitesbActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.tool_btn_childbrith)
    public void childbrith() {// 分娩计算器
        Intent i = new Intent(ToolListActivity.this, ToolChildbrithActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.tool_btn_smoke)
    public void smoke() { // 您春节回家准备戒烟吗？
        Intent i = new Intent(ToolListActivity.this, ToolSmokeActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.tool_btn_bmi)
    public void bmi() {
        Intent i = new Intent(ToolListActivity.this, ToolBMIActivity.class);
        startActivity(i);
    }

}
