/*
 * Estimates a due date by adding 280 days to the last-period date chosen on a wheel date picker,
 * then shows it in ToolResultActivity. submit refuses a date later than the current moment. It
 * formats the estimate through DateUtils.yearMonthDay and passes the text under
 * ToolListActivity.RESULT_STRING.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

/** 分娩计算器 **/
public class ToolChildbrithActivity extends BaseActivity {

    /**
     * Number of days added to the last-period date to get the estimate.
     */
    private static final int DURATION_TIME = 280;
    @InjectView(R.id.vaccine_wheel_date_picker)
    WheelDatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_childbrith);
        BK.inject(this);
        new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
    }

    @OnClick(R.id.submit)
    public void submit() {
        Date now = new Date();
        Date lastPeriodDate = DateUtils.yearMonthDay(datePicker.getTime());
        // A chosen date later than now only shows a toast, and no result screen opens.
        if (now.before(lastPeriodDate)) {
            Toaster.showLong(ToolChildbrithActivity.this, R.string.tool_childbrith_input_wrong);
            return;
        }
        String brithDay = getBobybrithDateString(lastPeriodDate);
        Intent i = new Intent(ToolChildbrithActivity.this, ToolResultActivity.class);
        i.putExtra(ToolListActivity.RESULT_STRING, brithDay);
        startActivity(i);
    }

    /* 最后一次月经到约分娩时长: 280天 */
    private String getBobybrithDateString(Date lastPeriodDate) {
        // Calendar.add on DAY_OF_YEAR carries into the following year, so day 300 plus 280 lands
        // on day 215 of the next year after a 365-day year.
        Calendar cal = Calendar.getInstance();
        cal.setTime(lastPeriodDate);
        cal.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
        return DateUtils.yearMonthDay(cal.getTime());
    }
}
