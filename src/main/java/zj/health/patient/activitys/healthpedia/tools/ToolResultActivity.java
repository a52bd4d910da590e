/*
 * Displays a single text handed over by the tool screens. onCreate inflates and binds the layout,
 * then fills result. On a fresh start result comes from the launching intent; otherwise the saved
 * bundle is passed to Bundles. Finally the text is set on resultTV.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {

    @InjectView(R.id.tool_result_tv)
    TextView resultTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_result);
        BK.inject(this);
        // init must run before initUI, which reads result to fill the text view.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.tool_result);
    }

    String result;
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // If the intent carries no extra under RESULT_STRING, result stays null and the text
            // view gets null.
            result = getIntent().getStringExtra(ToolListActivity.RESULT_STRING);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving goes through Bundles, matching the restore path in init.
        Bundles.saveInstanceState(this, outState);
    }

    private void initUI() {
        resultTV.setText(result);
    }
}
