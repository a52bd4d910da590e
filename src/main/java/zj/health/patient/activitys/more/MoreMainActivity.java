/*
 * After binding views, shows the app version and routes three rows: one to WebClientActivity, one
 * to UpdateUitl.update and one to the feedback form.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

    @InjectView(R.id.more_version_name)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);

        // Binding must follow setContentView and must come before version is used two lines below.
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.more_title);
        // Fills the version_info format string with AppContext.mVersion.
        version.setText(getString(R.string.version_info, AppContext.mVersion));
    }

    @OnClick(R.id.more_service_role)
    public void service(){
        // Opens WebClientActivity with no extras, so that activity alone decides which page it
        // shows.
        Intent service = new Intent(this, WebClientActivity.class);
        startActivity(service);

    }

    @OnClick(R.id.more_update)
    public void update(){
        UpdateUitl.update(this, true);
    }

    @OnClick(R.id.more_feedback)
    public void feedback(){
        Intent feedback = new Intent(this, FeedBackActivity.class);
        startActivity(feedback);

    }
}
