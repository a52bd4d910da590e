/*
 * Report search screen. onCreate sets the layout, binds the views through BK.inject and sets the
 * title. submit then checks the two inputs and opens one of three report screens, passing the
 * trimmed name and card number under "patientName" and "patientCode".
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/**
 * 报告查询: 输入姓名和就诊卡号, 选报告种类 (检查, 检验, 体检化验单, 体检检查单), 打开对应的报告页面
 */
public class ReportSearchActivity extends BaseActivity {

    @InjectView(R.id.report_search_name)
    EditText name;
    @InjectView(R.id.report_search_code)
    EditText code;
    @InjectView(R.id.report_search_type)
    RadioGroup type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_search);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; before this call, name, code and type are null.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.report_search_title);
    }

    @OnClick(R.id.submit)
    public void submit() {
        String patientName = name.getText().toString().trim();
        String patientCode = code.getText().toString().trim();
        // 依次校验, 只提示第一个未填的
        if (patientName.length() == 0) {
            Toaster.show(this, R.string.report_valid_name);
        } else if (patientCode.length() == 0) {
            Toaster.show(this, R.string.report_valid_code);
        } else {
            Intent intent;
            // The two list reports share ReportListActivity and differ only by the "type" extra: 0
            // for report_search_jc and 1 for report_search_jy. Any other checked id, including -1
            // when nothing is checked, falls through to ReportPhysicalExaminationActivity.
            switch (type.getCheckedRadioButtonId()) {
                case R.id.report_search_jc:
                    intent = new Intent(this, ReportListActivity.class).putExtra("type", 0);
                    break;
                case R.id.report_search_jy:
                    intent = new Intent(this, ReportListActivity.class).putExtra("type", 1);
                    break;
                case R.id.report_search_assay:
                    intent = new Intent(this, ReportPhysicalAssayActivity.class);
                    break;
                default:
                    intent = new Intent(this, ReportPhysicalExaminationActivity.class);
                    break;
            }
            intent.putExtra("patientName", patientName);
            intent.putExtra("patientCode", patientCode);
            startActivity(intent);
        }
    }
}
